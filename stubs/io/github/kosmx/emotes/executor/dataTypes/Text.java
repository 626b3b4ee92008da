package io.github.kosmx.emotes.executor.dataTypes;

/** Stand-in for Emotecraft's platform-neutral text. */
public record Text(String string) {}
