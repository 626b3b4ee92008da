package net.minecraft;

/** Stand-in for Minecraft's TextRenderer; the text renderer draws nothing itself. */
public class class_327 {}
