package io.github.kosmx.emotes.executor.dataTypes.screen.widgets;

/** Stand-in for Emotecraft's platform-neutral button handle. */
public interface IButton {}
