/*
 * Supplies threads for an executor; the constructor flag picks the "WM.task-" prefix when true and
 * "androidx.work-" otherwise.
 */
package app.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates threads named with a prefix followed by a running number.
 */
public final class WorkThreadFactory implements ThreadFactory {
    public final boolean useTaskPrefix;
    public final AtomicInteger threadCounter = new AtomicInteger(0);

    public WorkThreadFactory(boolean bl) {
        this.useTaskPrefix = bl;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        boolean bl = this.useTaskPrefix;
        // incrementAndGet numbers threads from 1 and keeps numbers unique under concurrent calls;
        // with the flag false the second thread is named androidx.work-2.
        return new Thread(runnable, new StringBuilder(bl ? "WM.task-" : "androidx.work-").append(this.threadCounter.incrementAndGet()).toString());
    }
}
