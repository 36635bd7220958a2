package androidx.appcompat;

/**
 * Stand-in for the ad SDK's background-task helper that R8 merged under this name (the ad SDK is
 * not served): runs the task on a new thread of the given priority.
 */
public class f {

    public static void c(Runnable task, int priority) {
        Thread thread = new Thread(task);
        thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
        thread.start();
    }
}
