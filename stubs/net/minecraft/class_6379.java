package net.minecraft;

/** Stand-in for Minecraft's Selectable (narration is not stood in for). */
public interface class_6379 {}
