/*
 * Routes Logger2 calls into LogManager after install has made an instance of this class the
 * Logger2 instance. Each level method maps to a LogManager level and goes through log. log asks
 * getLogMode for a bit mask, and writeLog turns that mask into the two boolean flags of
 * LogManager.log. The Throwable overloads append Android's stack trace text to the message first.
 */
package unnamed;

import android.util.Log;

import com.cmcm.cmgame.log.LogManager;

public class GameLogger extends Logger2 {
    /**
     * Sink that getLogMode consults for per-level, per-tag decisions when write logging is off.
     */
    public static LogManager.LogSink logger = new LogSettings();

    /**
     * Replaces the Logger2 instance, so later logging goes through this class.
     */
    public static void install() {
        Logger2.setInstance(new GameLogger());
    }

    @Override
    public void debug(String tag, String message) {
        log(LogManager.LogSink.LogLevel.DEBUG, tag, message);
    }

    @Override
    public void warn(String tag, String message) {
        log(LogManager.LogSink.LogLevel.WARN, tag, message);
    }

    @Override
    public void verbose(String tag, String message) {
        log(LogManager.LogSink.LogLevel.ERROR, tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable tr) {
        log(LogManager.LogSink.LogLevel.ERROR, tag, message + '\n' + Log.getStackTraceString(tr));
    }

    @Override
    public void info(String tag, String message) {
        log(LogManager.LogSink.LogLevel.INFO, tag, message);
    }

    @Override
    public void warn(String tag, String message, Throwable tr) {
        // Delegates to the two-argument warn, so the trace is logged at WARN.
        warn(tag, message + '\n' + Log.getStackTraceString(tr));
    }

    public void log(LogManager.LogSink.LogLevel level, String tag, String message) {
        writeLog(level, tag, message, getLogMode(level, tag));
    }

    @Override
    public boolean isEnabled() {
        return SpHelper.isWriteLogOpen();
    }

    // The mode is a bit set of 2 and 4; 6 sets both
    public int getLogMode(LogManager.LogSink.LogLevel level, String tag) {
        // When SpHelper.isWriteLogOpen() is true, every message gets both bits. Otherwise the bits
        // come from the static logger sink, but only while LogManager.fileLoggingEnabled is set,
        // and mode 0 drops the message.
        if (isEnabled()) {
            return 6;
        } else if (LogManager.fileLoggingEnabled) {
            int mode = 0;
            // Example: a message that is file-loggable but not loggable gives mode 4, which
            // writeLog sends as log(level, tag, message, false, true).
            if (logger.isFileLoggable(level, tag)) {
                mode |= 4;
            }
            if (logger.isLoggable(level, tag)) {
                mode |= 2;
            }
            return mode;
        } else {
            return 0;
        }
    }

    public void writeLog(LogManager.LogSink.LogLevel level, String tag, String message, int mode) {
        // Bit 2 sets the fourth argument of LogManager.log and bit 4 sets its fifth; checking 6
        // first sends both flags in one call rather than two.
        if ((mode & 6) == 6) {
            LogManager.log(level, tag, message, true, true);
        } else if ((mode & 2) == 2) {
            LogManager.log(level, tag, message, true, false);
        } else if ((mode & 4) == 4) {
            LogManager.log(level, tag, message, false, true);
        }
    }
}
