/*
 * Runs a repeating status notification driven by an alarm broadcast. refreshStatusNote checks the
 * enabled preference and a purchase check, then either shuts the note down or re-arms the alarm
 * and launches a background update job. scheduleStatusNote arms a one-shot alarm whose broadcast
 * goes to UtilityRx, and cancelStatusNote removes notification 4 and that alarm. formatField
 * renders one signal reading as text for a widget slot. Two helpers are created lazily by
 * StatusNoteInitializer with tags 0 and 1.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.mellaren.networkwidget.R;
import com.mellaren.networkwidget.UtilityRx;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StatusNoteManager {

    /**
     * Keeps the application context instead of the one passed in, so holding this manager does not
     * retain a shorter-lived context.
     */
    public final Context appContext;

    public final LazyValue noteState;

    /**
     * Created on first use; refreshStatusNote reads it as a NetworkStatusChecker.
     */
    public final LazyValue oneStateFlow;

    /**
     * Fixed to Locale.US, so the 24-hour time prints with ASCII digits whatever the device locale.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public StatusNoteManager(final Context context) {
        super();
        appContext = context.getApplicationContext();
        noteState = new LazyValue(new StatusNoteInitializer(this, 0));
        oneStateFlow = new LazyValue(new StatusNoteInitializer(this, 1));
    }

    public final String formatField(WidgetSlot field, int imageLine, CellSignal s) {
        // imageLine picks the text: 0 gives a localized description of level and type. 1 gives the
        // raw value cast to int, which drops any fraction toward zero, so -87.6 would print as
        // -87. 2 gives the level, or the "na" string when the slot holds no values. Any other
        // number gives an empty string.
        switch (imageLine) {
            case 0:
                return SignalUtils.getSignalDescription(s.getLevel(), s.getType()).getText(appContext);
            case 1:
                return String.valueOf((int) s.getRawValue());
            case 2:
                if (!field.values.isEmpty()) {
                    return String.valueOf(s.getLevel());
                }
                return appContext.getString(R.string.na);
            default:
                return "";
        }
    }

    public final void cancelStatusNote() {
        ((NotificationManager) appContext.getSystemService("notification")).cancel(4);
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService("alarm");
        Intent intent = new Intent(appContext.getApplicationContext(), UtilityRx.class).setAction("com.mellaren.networkwidget.action_status_note");
        // FLAG_NO_CREATE returns null when no matching intent exists, so cancelling with nothing
        // scheduled does nothing. The lookup matches only because this intent has the same
        // component, action and request code 0 as the one in scheduleStatusNote.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext.getApplicationContext(), 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    /**
     * Refreshes the status note in the background, or turns it off and cancels it when it may no longer be shown.
     * @param refreshAll passed on to the update job
     * @param pending "PendingResult" if invoked from a broadcast receiver
     */
    public final void refreshStatusNote(final boolean refreshAll, final BroadcastReceiver.PendingResult pending) {
        SharedPreferences settings = PreferencesUtils.getPreferences(appContext);
        // When the note is disabled no async work will run, so the broadcast's PendingResult is
        // finished here; errors from finish(), such as a second finish, are ignored.
        boolean onePurchase = settings.getBoolean("key_status_note_enabled", false);
        if (!onePurchase) {
            if (pending != null) {
                try {
                    pending.finish();
                } catch (Exception ignored) {
                }
            }
        } else {
            boolean hasPurchaseType = ((NetworkStatusChecker) oneStateFlow.getValue()).hasPurchaseType();
            if (!hasPurchaseType) {
                // Turning the preference off first means alarms that still fire stop at the check
                // above; then the notification and alarm are cancelled.
                SharedPreferences.Editor edit = PreferencesUtils.getPreferences(appContext).edit();
                edit.putBoolean("key_status_note_enabled", false);
                edit.apply();
                cancelStatusNote();
                if (pending != null) {
                    try {
                        pending.finish();
                    } catch (Exception ignored) {
                    }
                }
            } else {
                // The next alarm is armed with the saved interval before the update starts. The
                // PendingResult goes to the coroutine instead of being finished here.
                scheduleStatusNote(appContext, true);
                CoroutineBuilders.launch(
                        CoroutineBuilders.scopeOf(appContext),
                        BackgroundDispatcher.INSTANCE,
                        null,
                        new UpdateInfoCoroutine(pending, this, refreshAll, null),
                        2);
            }
        }
    }

    public static final void scheduleStatusNote(final Context context, boolean isEnabled) {
        SharedPreferences settings = PreferencesUtils.getPreferences(context);
        // Returns without arming anything when the note is disabled.
        if (settings.getBoolean("key_status_note_enabled", false)) {
            int interval;
            // isEnabled true uses the saved interval in seconds, default 900; false always uses 60
            // seconds.
            if (isEnabled) {
                settings = PreferencesUtils.getPreferences(context);
                interval = settings.getInt("update_interval_key", 900);
            } else {
                interval = 60;
            }
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            Intent intent = (new Intent(context.getApplicationContext(), UtilityRx.class)).setAction("com.mellaren.networkwidget.action_status_note");
            // FLAG_CANCEL_CURRENT drops any earlier intent with the same match, so an alarm set
            // earlier through it no longer delivers.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Multiplying by 1000L keeps the product in long, so large intervals cannot overflow
            // int. ELAPSED_REALTIME counts from boot and does not wake the device; with the
            // default the trigger is now plus 900000 ms.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, interval * 1000L + SystemClock.elapsedRealtime(), pendingIntent);
        }
    }
}
