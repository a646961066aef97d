package com.tencent.navi.surport.logutil;

import android.content.Context;
import android.util.Log;

/**
 * Logging facade of the SDK, written through android.util.Log. Every call takes a tag, a report
 * level (how important the line is for the SDK's own reports; kept with the record) and the
 * message, optionally with a Throwable whose stack trace is appended.
 */
public class TLog {

    /**
     * write() obtains and releases within one call, so more than one item is needed only when
     * threads log at the same time.
     */
    private static final RecyclablePool<LogItem> POOL = new RecyclablePool<LogItem>(16) {
        @Override
        protected LogItem create() {
            return new LogItem();
        }
    };

    /**
     * Volatile, since setContext and isInitialized may run on different threads.
     */
    private static volatile Context appContext;

    /**
     * Called once by TencentNavi.init; keeps the application context.
     */
    public static void setContext(Context context) {
        if (context == null) {
            appContext = null;
            return;
        }
        // Falls back to the given context when no application context is returned.
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    /**
     * True after setContext was given a context.
     */
    public static boolean isInitialized() {
        return appContext != null;
    }

    public static void d(String tag, int level, String msg) {
        write(LogItem.DEBUG, tag, level, msg, null);
    }

    public static void i(String tag, int level, String msg) {
        write(LogItem.INFO, tag, level, msg, null);
    }

    public static void e(String tag, int level, String msg) {
        write(LogItem.ERROR, tag, level, msg, null);
    }

    public static void e(String tag, int level, Throwable t) {
        // The message is empty, so print shows the stack trace alone.
        write(LogItem.ERROR, tag, level, "", t);
    }

    public static void e(String tag, int level, String msg, Throwable t) {
        write(LogItem.ERROR, tag, level, msg, t);
    }

    /**
     * The parts are joined into the message, e.g. ("load failed: ", path).
     */
    public static void e(String tag, int level, Throwable t, Object... parts) {
        write(LogItem.ERROR, tag, level, join(parts), t);
    }

    /**
     * The parts are joined into the message; a Throwable among them shows as its toString().
     */
    public static void e(String tag, int level, Object[] parts) {
        write(LogItem.ERROR, tag, level, join(parts), null);
    }

    /**
     * A null array gives an empty message. A null part appends as "null".
     */
    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    private static void write(int logLevel, String tag, int reportLevel, String msg, Throwable t) {
        LogItem item = POOL.obtain();
        item.setLogTime(System.currentTimeMillis());
        item.setThreadId(Thread.currentThread().getId());
        item.setLogLevel(logLevel);
        item.setReportLevel(reportLevel);
        item.setTag(tag);
        // print calls isEmpty() on the message, so null must not get through.
        item.setMessage(msg == null ? "null" : msg);
        item.setTrace(t);
        print(item);
        // Released only after print, because recycle() clears the fields print reads.
        POOL.release(item);
    }

    private static void print(LogItem item) {
        int priority;
        // Any level other than "D", "W" or "E" prints at INFO.
        switch (item.getLogLevel()) {
            case "D":
                priority = Log.DEBUG;
                break;
            case "W":
                priority = Log.WARN;
                break;
            case "E":
                priority = Log.ERROR;
                break;
            default:
                priority = Log.INFO;
                break;
        }
        String text = item.getMessage();
        if (item.getTrace() != null) {
            String trace = Log.getStackTraceString(item.getTrace());
            // getStackTraceString gives "" for UnknownHostException, so the throwable itself is
            // always named
            if (trace.isEmpty()) {
                trace = String.valueOf(item.getTrace());
            }
            // Message and trace are separated by a newline. An empty message gives the trace
            // alone.
            text = text.isEmpty() ? trace : text + "\n" + trace;
        }
        // A null tag prints as "TLog".
        Log.println(priority, item.getTag() == null ? "TLog" : item.getTag(), text);
    }
}
