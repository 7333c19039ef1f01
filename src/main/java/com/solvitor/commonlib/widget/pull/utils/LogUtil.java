/*
 * Logging helper whose `i` method takes a message and produces no output.
 */
package com.solvitor.commonlib.widget.pull.utils;

public class LogUtil {
    private static final boolean DEBUG = false;

    public static void i(String message) {
    }
}
