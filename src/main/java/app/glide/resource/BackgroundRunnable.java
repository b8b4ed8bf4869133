/*
 * Wraps a task so it runs on the current thread after that thread's priority drops to Android
 * background level.
 */
package app.glide.resource;

public final class BackgroundRunnable implements Runnable
{
    public final Runnable runnable;

    public BackgroundRunnable(Runnable runnable)
    {
        this.runnable = runnable;
    }

    @Override
    public final void run()
    {
        // The lowered priority stays on the thread after the wrapped task finishes.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
