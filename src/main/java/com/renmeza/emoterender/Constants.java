/*
 * Holds the shared mod identifier, the bracketed prefix put before every log message, and a
 * java.util.logging logger named after that identifier.
 */
package com.renmeza.emoterender;

import java.util.logging.Logger;

public final class Constants {
    public static final String MOD_ID = "creationecr";
    public static final String LOG_PREFIX = "[" + MOD_ID + "]: ";
    public static final Logger LOGGER = Logger.getLogger(MOD_ID);

    private Constants() {}
}
