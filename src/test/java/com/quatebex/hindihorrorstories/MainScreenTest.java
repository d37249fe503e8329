/*
 * Robolectric tests of the main screen. Each test first calls AppRun.reset and AppRun.startServer,
 * then builds a fresh MainActivity. The tests drive the toolbar, drawer, dialogs, search, alarms
 * and broadcasts, and check the intents, dialogs, toasts, logs and notifications that result.
 * Helpers advance the main looper in simulated time, and frames() also lays out and draws the
 * window so the drawer's animation can finish. Started intents are read with
 * getNextStartedActivity, which takes each one off the queue, so they are checked in the order
 * they were started.
 */
package com.quatebex.hindihorrorstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.quatebex.hindihorrorstories.activities.MainActivity;
import com.quatebex.hindihorrorstories.activities.SearchResultsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import model.Song;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * scheduledNoon replaces this with the activity it builds under another default time zone.
     */
    MainActivity activity;
    /**
     * This controller is kept so a test can drive the first activity's lifecycle, as
     * adsLoadAndFirebaseSubscribesAtStart does.
     */
    ActivityController<MainActivity> screen;

    @Before
    public void start() throws Exception {
        AppRun.reset();
        AppRun.startServer();
        // setup() takes the activity through create, start and resume, and AppRun.settle runs only
        // after that.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        AppRun.settle(activity);
    }

    /** Lets the drawer's animation run: time goes on and the window is drawn, as frames would. */
    void frames() {
        // The decor view is the root of the whole window, so drawing it draws the drawer too.
        View root = activity.getWindow().getDecorView();
        // The bitmap only gives the draw calls a surface; its pixels are never read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // Forty passes of 20 ms move the clock 800 ms. Each pass lays the window out at exactly
        // 480 by 800 before drawing.
        for (int i = 0; i < 40; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    void openDrawerFromTheToolbar() {
        // Every ImageButton child of the toolbar is clicked, not only the first.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        frames();
    }

    void assertStoreOpened(String prefix) {
        // Idling first lets any start that the click posted run before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(prefix + "details?id=com.example.hindihorrorstories", intent.getDataString());
    }

    @Test
    public void navigationButtonOpensTheDrawerAndBackClosesItBeforeTheQuitDialog() {
        openDrawerFromTheToolbar();
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The review request failed (no Play Store), so back goes straight to the drawer handling.
        assertTrue(ShadowLog.getLogsForTag("task").get(0).msg.contains("review error"));
        // With the drawer open, the first back press only closes it, so no dialog exists yet.
        activity.onBackPressed();
        frames();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(null, ShadowDialog.getLatestDialog());
        // The second back press, with the drawer closed, shows the quit dialog. It is an appcompat
        // AlertDialog, and its text is read from android.R.id.message.
        activity.onBackPressed();
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        assertEquals(activity.getString(R.string.quit_message), ((TextView) quit.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void quitDialogRatesInTheStoreAppOrElseOnTheWeb() {
        // Back with the drawer closed shows the quit dialog, and its negative button rates the
        // app.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertStoreOpened("market://");
        // Without an app for market: links, the web page opens instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        // After checkActivities(true), startActivity fails for any intent that no activity
        // resolves, so the market: link finds no app. The browser registered below resolves only
        // this exact https intent, so openPlayStore must fall back to it for the second check to
        // pass.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.hindihorrorstories"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.openPlayStore();
        assertStoreOpened("https://play.google.com/store/apps/");
    }

    @Test
    public void searchFromTheToolbarFiltersTheStoriesByTitleInAnyCase() {
        // performIdentifierAction runs the search item as a tap would. Robolectric does not create
        // the activity this starts, so it is built here from the started intent.
        activity.toolbar.getMenu().performIdentifierAction(R.id.search, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultsActivity.class.getName(), intent.getComponent().getClassName());
        SearchResultsActivity search = Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().get();
        // Results are read right after each setText with no looper idling, so filtering must
        // happen within the text change itself.
        search.searchView.query.setText("GUFA");
        // The capitalised "GUFA" still matches "Andheri Gufa", so matching ignores case.
        assertEquals(1, search.filteredSongs.size());
        assertEquals("Andheri Gufa", search.filteredSongs.get(0).title);
        assertEquals(1, search.resultsList.getAdapter().getItemCount());
        search.searchView.query.setText("ka");
        // "ka" matches Purani Haveli Ka Raaz and Chudail Ka Saaya, each of which has a capital K.
        assertEquals(2, search.filteredSongs.size());
        search.searchView.query.setText("");
        // An empty query leaves the list empty instead of showing every story.
        assertEquals(0, search.resultsList.getAdapter().getItemCount());
        search.searchView.home.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void drawerRateAppOpensTheStoreAndClosesTheDrawer() {
        openDrawerFromTheToolbar();
        // The rate item is run from the open drawer. The store must open, and once frames have run
        // the drawer must be closed.
        activity.navigationView.getMenu().performIdentifierAction(R.id.rateApp, 0);
        assertStoreOpened("market://");
        frames();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void rateDialogOfTheFirstPlayAllRatesAndCloses() {
        activity.playAllButton.performClick();
        // The rating dialog is a framework android.app.AlertDialog, which ShadowAlertDialog
        // records. The appcompat quit dialog is instead read through ShadowDialog, which records
        // any Dialog.
        android.app.AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // rateUs and closeRateAlert are views in the dialog's own layout and are clicked directly.
        rate.findViewById(R.id.rateUs).performClick();
        assertStoreOpened("market://");
        rate.findViewById(R.id.closeRateAlert).performClick();
        assertFalse(rate.isShowing());
    }

    @Test
    public void adsLoadAndFirebaseSubscribesAtStart() {
        assertNotNull(activity.interstitialAd);
        assertTrue(ShadowLog.getLogsForTag("MyApp").get(0).msg.startsWith("Adapter name: "));
        // The app-open ad loaded after the first start; it shows when the app comes back.
        screen.pause().stop().restart().start();
        assertFalse(ShadowLog.getLogsForTag("AppOpenManager").isEmpty());
        // The FirebaseMessaging used here exposes its subscriptions as a topics field.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("notification"));
    }

    /** A zone whose clock now shows an hour in [from, from + 8]. */
    static TimeZone zoneAt(int from) {
        // Only the UTC hour is used; minutes are dropped.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Example: at 10:00 UTC, zoneAt(2) gives floorMod(2 + 4 - 10 + 12, 24) - 12 = -4. That is
        // GMT-4, where it is 06:00, the middle of [2, 10]. Offsets stay within -12 to +11, and the
        // four-hour margin on each side absorbs an hour change during the test.
        int offset = Math.floorMod(from + 4 - utcHour + 12, 24) - 12;
        // %+d always writes a sign, as in GMT-4 or GMT+8.
        return TimeZone.getTimeZone(String.format("GMT%+d", offset));
    }

    long scheduledNoon(TimeZone zone) {
        // This changes the JVM-wide default zone before a new MainActivity schedules its reminder,
        // so the caller must restore it.
        TimeZone.setDefault(zone);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        return alarm.triggerAtTime;
    }

    @Test
    public void reminderIsAtNoonTodayBeforeNoonAndTomorrowAfter() {
        // TimeZone.setDefault would otherwise leak into every later test in the same JVM.
        TimeZone saved = TimeZone.getDefault();
        try {
            // from 2 puts the local clock near 06:00, before noon; from 14 puts it near 18:00,
            // after noon.
            for (int from : new int[]{2, 14}) {
                Calendar alarm = Calendar.getInstance(zoneAt(from));
                alarm.setTimeInMillis(scheduledNoon(zoneAt(from)));
                Calendar now = Calendar.getInstance(zoneAt(from));
                assertEquals(12, alarm.get(Calendar.HOUR_OF_DAY));
                assertEquals(0, alarm.get(Calendar.MINUTE));
                // Before noon the reminder is expected today, after noon tomorrow. DAY_OF_YEAR
                // compares calendar days in that zone.
                now.add(Calendar.DATE, from < 12 ? 0 : 1);
                assertEquals(now.get(Calendar.DAY_OF_YEAR), alarm.get(Calendar.DAY_OF_YEAR));
            }
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void reminderNotificationOpensTheMainScreen() throws Exception {
        // This fires the alarm by sending its PendingIntent directly. Idling then lets the
        // receiver run and post the reminder.
        shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        // The content PendingIntent keeps the intent it wraps, which must open MainActivity.
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void goingOfflineSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The broadcast is sent by hand so
        // that the registered receiver sees the change.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
