/*
 * Drives a promotion countdown for one home section row. Each run computes the time left until the
 * component's timedPromotionEndDate and writes it into the remainingTime and timerText holders. It
 * shows the text in the holder's timerText view and posts itself again one second later on
 * host.handler. The container's visibility is finally set from showTimer, so a false or null flag
 * keeps the timer hidden even while it counts. Anyone holding the same Ref objects sees the last
 * computed values.
 */
package app.home2;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.view.View;

import com.ixvoro.alyousifi.R;

import app.model.CmsComponentModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import m6.AppContextHolder;

/**
 * Updates a promotion countdown and reposts itself on host.handler every second. It stops when
 * the end date is reached or when the callback is removed from that handler.
 */
public final class CountdownRunnable implements Runnable {
    /**
     * Component whose timedPromotionEndDate, in the pattern yyyy-MM-dd'T'HH:mm:ssZ, marks the end
     * of the countdown.
     */
    public final CmsComponentModel data;
    /**
     * Milliseconds left at the latest run; written on every run that parses the end date.
     */
    public final LongRef remainingTime;
    public final ObjectRef<String> timerText;
    public final HomeSectionAdapter.HomeSectionHolder viewHolder;
    public final HomeSectionAdapter host;
    /**
     * Only Boolean.TRUE shows the container at the end of a run; false or null hide it.
     */
    public final Boolean showTimer;

    public CountdownRunnable(CmsComponentModel data, LongRef remainingTime, ObjectRef<String> timerText, HomeSectionAdapter.HomeSectionHolder viewHolder, HomeSectionAdapter host, Boolean showTimer) {
        this.data = data;
        this.remainingTime = remainingTime;
        this.timerText = timerText;
        this.viewHolder = viewHolder;
        this.host = host;
        this.showTimer = showTimer;
    }

    @Override
    public final void run() {
        try {
            CharSequence charSequence = this.data.timedPromotionEndDate;
            // A null or empty end date skips the computation, but the runnable is still reposted
            // below.
            if (charSequence != null && charSequence.length() > 0) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                // A date that doesn't match the pattern throws ParseException, which is caught
                // below; the runnable still reposts.
                Date eventDate = format.parse(this.data.timedPromotionEndDate.toString());
                Intrinsics.checkNotNullExpressionValue(eventDate, "format.parse(data.timedP\u2026motionEndDate.toString())");
                // The current time is formatted and parsed back with the same pattern. That drops
                // milliseconds, so both dates are compared at whole-second precision.
                String currentTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(new Date());
                Date currentDate = format.parse(currentTime);
                Intrinsics.checkNotNullExpressionValue(currentDate, "format.parse(currentTime)");
                // Once the end is reached this is zero or negative. The container is then hidden
                // and the runnable is not reposted.
                this.remainingTime.element = eventDate.getTime() - currentDate.getTime();
                if (this.remainingTime.element <= 0) {
                    viewHolder.container.setVisibility(View.GONE);
                    return;
                }
                LongRef longRef = remainingTime;
                // Each unit is taken modulo the next larger one. For example, 93,784,000 ms gives
                // 4 s, 3 min, 2 h and 1 day. Days wrap at 365, so 400 days shows as 35.
                long second = TimeUnit.MILLISECONDS.toSeconds(longRef.element) % 60;
                long minute = TimeUnit.MILLISECONDS.toMinutes(remainingTime.element) % 60;
                long hours = TimeUnit.MILLISECONDS.toHours(remainingTime.element) % 24;
                long days = TimeUnit.MILLISECONDS.toDays(remainingTime.element) % 365;
                // Under one day the text is hours:minutes:seconds, for example "02:03:04".
                if (days <= 0) {
                    ObjectRef<String> objectRef4 = timerText;
                    String minuteString2 = String.format("%02d", Arrays.copyOf(new Object[]{hours}, 1));
                    Intrinsics.checkNotNullExpressionValue(minuteString2, "format(format, *args)");
                    String secondString2 = String.format("%02d", Arrays.copyOf(new Object[]{minute}, 1));
                    Intrinsics.checkNotNullExpressionValue(secondString2, "format(format, *args)");
                    String thirdString = String.format("%02d", Arrays.copyOf(new Object[]{second}, 1));
                    Intrinsics.checkNotNullExpressionValue(thirdString, "format(format, *args)");
                    objectRef4.element = minuteString2 + ':' + secondString2 + ':' + thirdString;
                    viewHolder.timerText.setText(String.valueOf(timerText.element));
                } else if ((days <= 0) && (hours <= 0)) {
                    ObjectRef<String> objectRef3 = timerText;
                    String dayString = String.format("%02d", Arrays.copyOf(new Object[]{days}, 1));
                    Intrinsics.checkNotNullExpressionValue(dayString, "format(format, *args)");
                    String hourString = String.format("%02d", Arrays.copyOf(new Object[]{hours}, 1));
                    Intrinsics.checkNotNullExpressionValue(hourString, "format(format, *args)");
                    String minuteString = String.format("%02d", Arrays.copyOf(new Object[]{minute}, 1));
                    Intrinsics.checkNotNullExpressionValue(minuteString, "format(format, *args)");
                    String secondString = String.format("%02d", Arrays.copyOf(new Object[]{second}, 1));
                    Intrinsics.checkNotNullExpressionValue(secondString, "format(format, *args)");
                    objectRef3.element = dayString + "2131951738" + hourString + ':' + minuteString + ':' + secondString;
                    viewHolder.timerText.setText(String.valueOf(timerText.element));
                } else if ((int) days != 1) {
                    ObjectRef<String> objectRef = timerText;
                    String dayString = String.format("%02d", Arrays.copyOf(new Object[]{days}, 1));
                    Intrinsics.checkNotNullExpressionValue(dayString, "format(format, *args)");
                    Context context = AppContextHolder.context;
                    objectRef.element = dayString + (context != null ? context.getString(R.string.days) : null) + String.format("%02d", Arrays.copyOf(new Object[]{hours}, 1)) + ':' + String.format("%02d", Arrays.copyOf(new Object[]{minute}, 1)) + ':' + String.format("%02d", Arrays.copyOf(new Object[]{second}, 1));
                    viewHolder.timerText.setText(String.valueOf(timerText.element));
                    // This VISIBLE is overridden by the showTimer check after the repost.
                    viewHolder.container.setVisibility(View.VISIBLE);
                } else {
                    ObjectRef<String> objectRef2 = timerText;
                    String dayString = String.format("%02d", Arrays.copyOf(new Object[]{days}, 1));
                    Intrinsics.checkNotNullExpressionValue(dayString, "format(format, *args)");
                    Context context = AppContextHolder.context;
                    objectRef2.element = dayString + (context != null ? context.getString(R.string.day) : null) + String.format("%02d", Arrays.copyOf(new Object[]{hours}, 1)) + ':' + String.format("%02d", Arrays.copyOf(new Object[]{minute}, 1)) + ':' + String.format("%02d", Arrays.copyOf(new Object[]{second}, 1));
                    viewHolder.timerText.setText(String.valueOf(timerText.element));
                }
            }
        } catch (ParseException e) {
            // A parse failure only prints the stack trace; the countdown tries again on the next
            // tick.
            e.printStackTrace();
        }
        // Until the end date is reached, the repost happens on every tick before the visibility update.
        host.handler.postDelayed(this, 1000);
        // Runs after the repost, so the countdown continues every second even when this hides the
        // container.
        if (!Intrinsics.areEqual(this.showTimer, Boolean.TRUE)) {
            viewHolder.container.setVisibility(View.GONE);
        } else {
            viewHolder.container.setVisibility(View.VISIBLE);
        }
    }
}
