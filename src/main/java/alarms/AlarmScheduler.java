/*
 * Schedules an exact wake-up alarm for a work id, and cancels one by its system id. scheduleAlarm
 * first looks up the stored system id for the work id. If one exists, it cancels the old alarm and
 * re-arms with the same request code. Otherwise it draws a fresh number from the
 * "next_alarm_manager_id" preference under a class-wide lock, records the pairing, and arms with
 * that number. cancelAlarm only cancels a PendingIntent that already matches both the request code
 * and the intent built for the work id.
 */
package alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import app.work.WorkRuntime;

import logging.Logger;

import data.Preference;
import data.PreferenceDao;
import data.PreferenceDaoBase;
import data.SystemIdInfo;
import data.SystemIdInfoDao;

import sync.AlarmLock;

public final class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void scheduleAlarm(
            Context context,
            WorkRuntime workRuntime,
            String id,
            long alarmTime) {

        WorkDatabase workDatabase = workRuntime.workDatabase;
        SystemIdInfoDao systemIdInfoDao = (SystemIdInfoDao) workDatabase.k();

        SystemIdInfo workSpecId = systemIdInfoDao.getSystemIdInfo(id);
        if (workSpecId != null) {
            // Cancelling first clears any pending alarm built from the same request code and
            // work-id intent before the new trigger time is set.
            cancelAlarm(workSpecId.systemId, context, id);
            int systemId = workSpecId.systemId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes its extras, so
            // re-arming with the same request code replaces the earlier alarm rather than adding a
            // second.
            PendingIntent pendingIntent = PendingIntent.getService(context, systemId,
                    androidx.work.impl.background.systemalarm.a_2.b(context, id),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                // RTC_WAKEUP reads alarmTime as wall-clock milliseconds since the epoch and wakes
                // the device; when the AlarmManager is null nothing is scheduled.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
            }

        } else {
            int nextAlarmManagerId;
            // Locking on AlarmLock.class makes reading and advancing the counter one step for
            // callers of this method in this process, so two of them cannot take the same number.
            synchronized (AlarmLock.class) {
                workDatabase.c();
                try {
                    Long value = ((PreferenceDao) workDatabase.j()).getLongValue("next_alarm_manager_id");
                    // A missing preference starts the count at 0. For example, a stored 41 gives
                    // this alarm 41 and stores 42; a stored Integer.MAX_VALUE gives MAX_VALUE and
                    // stores 0.
                    int nextId = (value != null) ? value.intValue() : 0;
                    nextAlarmManagerId = nextId;
                    // Wrap around instead of overflowing
                    nextId = nextId == Integer.MAX_VALUE ? 0 : nextId + 1;
                    PreferenceDaoBase dao = workDatabase.j();
                    Preference preference = new Preference("next_alarm_manager_id", nextId);
                    PreferenceDao preferenceDao = (PreferenceDao) dao;
                    preferenceDao.insertPreference(preference);
                    workDatabase.h();
                } finally {
                    // Sits in finally so it follows c() even when the read or the insert throws.
                    workDatabase.f();
                }
            }
            // The pairing is saved outside the lock; the next call for this id then takes the
            // branch above and reuses nextAlarmManagerId.
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(id, nextAlarmManagerId));
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = PendingIntent.getService(context, nextAlarmManagerId,
                    androidx.work.impl.background.systemalarm.a_2.b(context, id),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
            }
        }
    }

    /**
     * alarmId must be the request code the alarm was armed with, and workSpecId must yield the
     * same intent, or no match is found.
     */
    public static void cancelAlarm(int alarmId, Context context, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent when none matches, so
        // the call does nothing for alarms that were never set.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG,
                    String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                            workSpecId, alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }
}
