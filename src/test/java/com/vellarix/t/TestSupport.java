/*
 * Wraps Robolectric so each step that acts (starting an activity, or clicking a view, a dialog
 * button or a popup entry) runs the main looper's queued work before returning, and the tests can
 * assert at once. Work finishing off the main thread is waited for with await, which polls in real
 * time. A screen another one asked for is started from the intent Robolectric recorded, so it gets
 * the same extras.
 */
package com.vellarix.t;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Shared steps of the tests: looper, dialogs, popups, started activities, toasts. */
public final class TestSupport {

    private TestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (io-thread work, the speech server, ffmpeg). */
    public static void await(BooleanSupplier condition) {
        // 60 s wall-clock limit per wait; idle runs before each check so callbacks posted by
        // background work get run, with 50 ms sleeps between polls.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    public static void grantStorageAndCamera() {
        shadowOf(app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO");
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    /** Starts the activity that the given one asked for last (startActivity or a result launcher). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call sees the following
        // start.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return start(type, next);
    }

    public static void click(View root, int id) {
        // The first view with that id in a depth-first search of root is clicked; an absent id
        // gives a NullPointerException.
        root.findViewById(id).performClick();
        idle();
    }

    /** Presses a button of the newest AlertDialog (the confirm dialogs, the album picker). */
    public static void pressDialog(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        idle();
    }

    public static void confirm() {
        pressDialog(AlertDialog.BUTTON_POSITIVE);
    }

    /** Taps an entry of the popup shown last (the create menu, the folder menu, the mode picker). */
    public static void choosePopup(int id) {
        // Only the newest popup is reached, so call this right after the tap that opens it.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        idle();
    }

    public static String toast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The page fragment of that type that the pagers added to the activity. */
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // The first match wins, and only fragments added straight to the activity's manager are
        // searched, not those of child managers.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }
}
