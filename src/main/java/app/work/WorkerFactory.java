package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

public abstract class WorkerFactory {

    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    /**
     * @param appContext   The application {@link Context}
     * @param workerClassName   The fully qualified class name of Worker to create
     * @param workerParameters  The {@link WorkerParameters} for this worker
     * @return A {@link ListenableWorker} or {@code null} if the class can't be instantiated.
     */
    public final ListenableWorker createWorker2(
            Context appContext,
            String workerClassName,
            WorkerParameters workerParameters) {

        // Stays null on any failure; problems are logged, not thrown.
        ListenableWorker worker =  null;

        Class<? extends ListenableWorker> clazz = null;
        try {
            // asSubclass throws for classes that do not extend ListenableWorker. Catching
            // Throwable also covers a missing class and linkage errors.
            clazz =
                    Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable exception) {
            Logger.get().error(TAG, "Invalid class: " + workerClassName, exception);
        }
        if (clazz != null) {
            try {
                // The worker needs a constructor taking exactly (Context, WorkerParameters). A
                // missing or inaccessible constructor is logged, and null is returned.
                Constructor<? extends ListenableWorker> constructor =
                        clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
                worker =
                        constructor.newInstance(appContext, workerParameters);
            } catch (Throwable exception) {
                Logger.get().error(TAG, "Could not instantiate " + workerClassName, exception);
            }
        }

        // Validate that the worker was not already used.
        if (worker != null && worker.m) {
            // This is the only exception that reaches the caller; every other failure yields null.
            throw new IllegalStateException(
                    String.format(
                            "WorkerFactory (%s) returned an instance of a ListenableWorker"
                                    + " (%s) which has already been invoked. createWorker() must"
                                    + " always return a new instance of a ListenableWorker.",
                            getClass().getName(),
                            workerClassName));
        }

        return worker;
    }
}
