package net.minecraft;

/** Stand-in for Minecraft's EntityModel. */
public abstract class class_583 {}
