// Stand-in for the mediation service's background worker (an ad service, not rebuilt): one worker thread.
package app.ads.core.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    public static class Worker {
        private static final Worker instance = new Worker();
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public static Worker getInstance() {
            return instance;
        }

        public void execute(Runnable task) {
            executor.execute(task);
        }
    }
}
