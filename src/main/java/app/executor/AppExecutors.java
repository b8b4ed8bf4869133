/*
 * Runs app work through a SerialExecutor wrapped around the executor passed to the constructor,
 * and keeps a separate path to the main thread. execute always hands tasks to the serial wrapper.
 * Work that must touch views goes through mainThreadExecutor, which posts each command to a
 * Handler on the main Looper.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import e2.SerialExecutor;

import java.util.concurrent.Executor;

public final class AppExecutors implements TaskExecutor {
    public final SerialExecutor serialExecutor;

    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(); // пул прилегающего к main потоку

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppExecutors(Executor serialExecutor) {
        this.serialExecutor = new SerialExecutor(serialExecutor);
    }

    @Override
    public void execute(Runnable runnable) {
        //сериализируем задачи в фоновый пул
        serialExecutor.execute(runnable);
    }

    private final class MainThreadExecutor implements Executor {

        @Override
        public void execute(Runnable command) {
            // The command runs later on the main thread, never inline on the caller's thread, even
            // when called from the main thread.
            mainHandler.post(command);
        }
    }
}
