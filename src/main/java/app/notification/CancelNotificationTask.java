/*
 * Wraps one cancel call as a Runnable. Each run passes the notification id captured at
 * construction to cancel on the service's s field.
 */
package app.notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationTask implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationTask(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        service.s.cancel(notificationId);
    }
}
