package app.work2;

import d2.p_2;

import app.work.h_2;

/**
 * When run, passes the tracker's TAG and a message naming the work spec's a field to h_2.c().a,
 * then gives the work spec to the tracker's scheduler through its e method.
 */
public final class ScheduleWorkRunnable implements Runnable {
    public final DelayedWorkTracker tracker;
    public final p_2 workSpec;

    public ScheduleWorkRunnable(DelayedWorkTracker workTracker, p_2 workSpec) {
        this.tracker = workTracker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        h_2.c().a(DelayedWorkTracker.TAG,
                String.format("Scheduling work %s", workSpec.a));
        tracker.scheduler.e(workSpec);
    }
}
