package com.talrator.mysdk.core.log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Named logger. All loggers share one list of handlers, which starts with a MemoryLogHandler so
 * that lines logged before the other handlers are added can be replayed to them and read by the
 * crash reporter.
 */
public class Logger {

    private static final List<Handler> handlers = new CopyOnWriteArrayList<>();

    static {
        handlers.add(new MemoryLogHandler());
    }

    private final String name;

    private Logger(String name) {
        this.name = name;
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName());
    }

    public static Logger getLogger(String name) {
        return new Logger(name);
    }

    /**
     * Adds a handler. It is counted before the handlers already present are told about it.
     */
    public static void addHandler(Handler handler) {
        List<Handler> present = new ArrayList<>(handlers);
        handlers.add(handler);
        for (Handler h : present) {
            h.onAnotherHandlerAdded(handler);
        }
    }

    public static int getNumberOfHandlers() {
        return handlers.size();
    }

    /**
     * Returns the first handler of the given type, or null.
     */
    public static <T> T getHandlerOfType(Class<T> type) {
        for (Handler h : handlers) {
            if (type.isInstance(h)) {
                return type.cast(h);
            }
        }
        return null;
    }

    public void v(String tag, String message) {
        log(Level.VERBOSE, tag, message);
    }

    public void d(String tag, String message) {
        log(Level.DEBUG, tag, message);
    }

    public void i(String tag, String message) {
        log(Level.INFO, tag, message);
    }

    public void w(String tag, String message) {
        log(Level.WARN, tag, message);
    }

    public void e(String tag, String message) {
        log(Level.ERROR, tag, message);
    }

    private void log(Level level, String tag, String message) {
        for (Handler h : handlers) {
            h.onLog(level, name, tag, message);
        }
    }
}
