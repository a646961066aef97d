package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The one thread pool the SDK runs its background work on (route searches, network tasks).
 * Threads are created on demand, kept a short while when idle, and are daemons so they never
 * keep the process alive.
 */
public class BackgroundExecutor {

    /**
     * A cached pool has no thread limit: every task that finds no idle thread gets a new one.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            // Threads are named navi-bg-1, navi-bg-2 and so on. The counter is atomic because
            // newThread may be called from several threads at once.
            Thread thread = new Thread(r, "navi-bg-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    public static ExecutorService get() {
        return EXECUTOR;
    }

    /**
     * Same pool as {@link #get()}.
     */
    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
