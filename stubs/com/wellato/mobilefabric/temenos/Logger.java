// Stand-in for the adapter host SDK's Logger: hands on to java.util.logging.
package com.wellato.mobilefabric.temenos;

import java.util.logging.Level;

public final class Logger {

    public static final String T = "EmailAdapter";

    private final java.util.logging.Logger logger;

    private Logger(Class<?> type) {
        logger = java.util.logging.Logger.getLogger(type.getName());
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(type);
    }

    /** The error level. */
    public Logger E() {
        return this;
    }

    public void errorLog(String tag, String message, Throwable thrown) {
        logger.log(Level.SEVERE, tag + ": " + message, thrown);
    }
}
