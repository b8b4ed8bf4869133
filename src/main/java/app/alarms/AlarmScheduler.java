/*
 * Schedules an exact wall-clock AlarmManager alarm for a work spec. It either reuses the alarm id
 * held in the g_2 that dao.a returns for that spec, or takes a new id from a counter kept in the
 * work database. Both branches of setAlarm end in setExactAlarm, and the reuse branch calls
 * cancelExistingAlarm first. Both helpers build the PendingIntent from the same request code and
 * the same a_2.c intent, so a cancel can match the PendingIntent that an earlier schedule created.
 */
package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import d2.d_2;
import d2.f_2;
import d2.g_2;
import d2.i_2;

import e2.e_2;

import app.work.h_2;

import v1.j_2;

public final class AlarmScheduler {

    public static final String TAG = h_2.e("Alarms");

    public static void setAlarm(
            Context context,
            j_2 workManager,
            String workSpecId,
            long triggerAtMillis) {

        WorkDatabase database = workManager.c;

        i_2 dao = (i_2) database.u();

        g_2 existingAlarm =
                dao.a(workSpecId);

        // A found g_2 keeps its id b: the old PendingIntent is cancelled and a fresh one is set
        // under that same id.
        if (existingAlarm != null) {
            cancelExistingAlarm(context, workSpecId, existingAlarm.b);
            setExactAlarm(context, workSpecId, existingAlarm.b, triggerAtMillis);
        } else {
            int alarmId;

            // Take the stored id for this alarm and persist the following one.
            synchronized (e_2.class) {

                // Holding the e_2.class lock stops two callers in this process from reading the
                // same counter value. nextId stays 0 when the stored id is Integer.MAX_VALUE, so
                // the counter wraps to 0 instead of overflowing to a negative id.
                int nextId = 0;

                // The counter read and write sit between c() and m(). m() is in finally, so it
                // runs even if either one throws, and q() is reached only after the write returns.
                database.c();
                try {
                    Long value = ((f_2) database.t()).a("next_alarm_manager_id");
                    // Example: a stored 7 gives alarmId 7 and writes 8, while no stored value
                    // gives 0 and writes 1.
                    alarmId = (value != null) ? value.intValue() : 0;

                    if (alarmId != Integer.MAX_VALUE) {
                        nextId = alarmId + 1;
                    }
                    ((f_2) database.t()).b(new d_2("next_alarm_manager_id", nextId)
                    );
                    database.q();
                } finally {
                    database.m();
                }
            }

            dao.b(
                    new g_2(workSpecId, alarmId)
            );

            setExactAlarm(context, workSpecId, alarmId, triggerAtMillis);
        }
    }

    public static void cancelExistingAlarm(Context context,String workSpecId, int alarmId) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // With FLAG_NO_CREATE, getService returns null instead of creating a PendingIntent when
        // none matches the request code and intent. An id that was never scheduled is therefore
        // skipped.
        PendingIntent intent =
                PendingIntent.getService(
                        context,
                        alarmId,
                        androidx.work.impl.background.systemalarm.a_2.c(context, workSpecId),
                        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
                );

        if (intent != null && alarmManager != null) {
            h_2.c().a(TAG,
                    String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                            workSpecId, alarmId));
            alarmManager.cancel(intent);
        }
    }

    public static void setExactAlarm(Context context,String workSpecId,int alarmId,long triggerAtMillis) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras with those
        // of the new intent.
        PendingIntent intent =
                PendingIntent.getService(
                        context,
                        alarmId,
                        androidx.work.impl.background.systemalarm.a_2.c(context, workSpecId),
                        PendingIntent.FLAG_UPDATE_CURRENT |
                                PendingIntent.FLAG_IMMUTABLE
                );
        // If there is no AlarmManager service, nothing is scheduled and no error is raised.
        // RTC_WAKEUP reads triggerAtMillis as epoch milliseconds and wakes the device.
        if (alarmManager != null) {
            alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            triggerAtMillis,
                            intent
                    );
        }
    }
}
