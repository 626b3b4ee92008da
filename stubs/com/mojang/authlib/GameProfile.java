package com.mojang.authlib;

/** Stand-in for Mojang's GameProfile. */
public class GameProfile {
    private final String name;

    /**
     * Takes only a name; Mojang's GameProfile constructor also takes a UUID.
     */
    public GameProfile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
