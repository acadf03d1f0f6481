/*
 * Sends one log message to logcat, to an in-memory text buffer, or to both. Each destination needs
 * both the caller's flag and the matching static switch to be true. For example, log(WARN, "t",
 * "m", true, true) writes to logcat only, because file logging is off unless enabled.
 */
package com.cmcm.cmgame.log;

import android.util.Log;

/** Writes SDK log lines to logcat and, when file logging is on, keeps them in memory for a dump. */
public class LogManager {
    /**
     * Only consoleLoggingEnabled has an initializer, so fileLoggingEnabled starts false and
     * consoleLoggingEnabled starts true.
     */
    public static boolean fileLoggingEnabled, consoleLoggingEnabled = true;
    public static final StringBuilder fileLog = new StringBuilder();

    public static void log(LogSink.LogLevel level, String tag, String msg, boolean console, boolean file) {
        if (console && consoleLoggingEnabled) {
            // CORE has no logcat priority of its own, so it falls through to Log.DEBUG along with
            // DEBUG.
            Log.println(level == LogSink.LogLevel.ERROR ? Log.ERROR : level == LogSink.LogLevel.WARN ? Log.WARN
                    : level == LogSink.LogLevel.INFO ? Log.INFO : Log.DEBUG, tag, msg);
        }
        if (file && fileLoggingEnabled) {
            // StringBuilder is not thread-safe, so appends from several threads lock on the buffer
            // itself.
            synchronized (fileLog) {
                // The enum prints its name, so a line reads "WARN tag msg" followed by a newline.
                fileLog.append(level).append(' ').append(tag).append(' ').append(msg).append('\n');
            }
        }
    }

    public interface LogSink {
        enum LogLevel { CORE, DEBUG, INFO, WARN, ERROR }

        boolean isFileLoggable(LogLevel level, String tag);

        boolean isLoggable(LogLevel level, String tag);
    }
}
