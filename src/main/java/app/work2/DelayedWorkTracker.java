/*
 * Holds a scheduler, an alarms object and an initially empty pending map. TAG is also passed along
 * by ScheduleWorkRunnable when it runs.
 */
package app.work2;

import d.t;

import java.util.HashMap;

import app.work.h_2;
import app.work2.c;

public final class DelayedWorkTracker {
    public static final String TAG = h_2.e("DelayedWorkTracker");

    public final c scheduler;
    public final t alarms;
    public final HashMap pending;

    public DelayedWorkTracker(c scheduler, t alarms) {
        this.scheduler = scheduler;
        this.alarms = alarms;
        this.pending = new HashMap();
    }
}
