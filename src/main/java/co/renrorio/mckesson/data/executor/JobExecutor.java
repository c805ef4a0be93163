/*
 * Runs each submitted Runnable on a pool of daemon threads named "android_0", "android_1" and so
 * on. A null Runnable is refused with an IllegalArgumentException before it reaches the pool.
 */
package co.renrorio.mckesson.data.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A small thread pool for the use cases' work.
 */
public class JobExecutor implements ThreadExecutor {

    private final ThreadPoolExecutor threadPoolExecutor;

    public JobExecutor() {
        ThreadFactory threadFactory = new ThreadFactory() {
            private int counter = 0;

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "android_" + counter++);
                // Daemon threads do not keep the JVM running when only they are left.
                thread.setDaemon(true);
                return thread;
            }
        };
        // Three core threads take work first. Because the LinkedBlockingQueue has no bound,
        // further work waits in it rather than starting threads up to the maximum of five.
        threadPoolExecutor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        threadPoolExecutor.execute(runnable);
    }
}
