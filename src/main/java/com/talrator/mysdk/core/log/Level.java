package com.talrator.mysdk.core.log;

/**
 * Severity of a log call, handed to every Handler.
 */
public enum Level {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
