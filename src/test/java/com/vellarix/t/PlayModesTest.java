/*
 * Drives the scripts page, LinesFragment, into its three play modes: con_create opens a popup
 * whose con_01, con_02 and con_03 entries lead to StandardInscriptionActivity, a floating overlay
 * window and CameraActivity. Overlays are found in the shadow window manager's view list,
 * scrolling is read after advancing the main looper clock, and the camera comes from
 * CameraActivity's private field by reflection.
 */
package com.vellarix.t;

import static com.vellarix.t.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellarix.t.dao.DatabaseManager;
import com.vellarix.t.entitys.LinesEntity;
import com.vellarix.t.ui.mime.camera.CameraActivity;
import com.vellarix.t.ui.mime.inscription.StandardInscriptionActivity;
import com.vellarix.t.ui.mime.main.MainActivity;
import com.vellarix.t.ui.mime.main.fra.LinesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The scripts list's mode picker starts standard, floating-window and camera mode. */
@RunWith(RobolectricTestRunner.class)
public class PlayModesTest {

    /**
     * Name the overlay must show when the page's con_create card is played.
     */
    private static final String TUTORIAL = "新手教程,如何使用全能提词器";

    /**
     * Returns MainActivity with the chosen mode's start recorded, ready for follow or for reading
     * the intent.
     */
    private static MainActivity tutorial(int mode) {
        MainActivity main = start(MainActivity.class);
        click(page(main, LinesFragment.class).getView(), R.id.con_create);
        choosePopup(mode);
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int scrolled(Activity a) {
        // idleFor moves the looper's clock 2 s ahead and runs what was scheduled in that time, so
        // each call reads scrollY after another 2 s of playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return a.findViewById(R.id.scroll_view).getScrollY();
    }

    private static List<View> windows() {
        Object wm = app().getSystemService(Context.WINDOW_SERVICE);
        // Only added views that contain tv_close count as overlays, which leaves out any other
        // window.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().stream()
                .filter(v -> v.findViewById(R.id.tv_close) != null).collect(Collectors.toList());
    }

    // A saved row's start -> standard mode shows it scrolling; start/pause toggles the scroll.
    @Test
    public void savedScriptScrollsInStandardModeAndPauses() {
        LinesEntity e = new LinesEntity();
        e.setName("台词一");
        // new char[300] is 300 NUL chars, each replaced by the line, giving 300 lines: long enough
        // to scroll.
        e.setContext(new String(new char[300]).replace("\0", "一行台词\n"));
        e.setPath("");
        DatabaseManager.getInstance(app()).getLinesDao().insert(e);
        MainActivity main = start(MainActivity.class);
        RecyclerView list = page(main, LinesFragment.class).getView().findViewById(R.id.recycler);
        // The row is awaited rather than read at once, as the list may fill after launch.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView, R.id.con_create);
        choosePopup(R.id.con_01);
        StandardInscriptionActivity a = follow(main, StandardInscriptionActivity.class);
        assertEquals("台词一", text(a, R.id.tv_name));
        assertEquals(e.getContext(), text(a, R.id.tv_content));
        int y = scrolled(a);
        assertTrue(y > 0);
        // tv_start toggles: after one tap scrollY must stay at y for 2 s, and after the next it
        // must pass y.
        click(a.getWindow().getDecorView(), R.id.tv_start);
        assertEquals(y, scrolled(a));
        click(a.getWindow().getDecorView(), R.id.tv_start);
        assertTrue(scrolled(a) > y);
    }

    // No grant -> settings page asked for, a refusal toasts; granted -> one closable overlay.
    @Test
    public void floatingWindowAsksForTheGrantThenShowsOneClosableOverlay() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = tutorial(R.id.con_02);
        // With drawing over apps off, the floating mode must open the overlay settings page for
        // this package through a result request.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:" + main.getPackageName(), asked.getDataString());
        // Even RESULT_OK leaves the setting off, so the refusal toast shows and no overlay is
        // added: the result code is not taken as a grant.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        idle();
        assertEquals("权限授予失败，无法开启悬浮窗", toast());
        assertTrue(windows().isEmpty());

        ShadowSettings.setCanDrawOverlays(true);
        View card = page(main, LinesFragment.class).getView();
        // Choosing the floating mode twice must still leave one overlay.
        for (int i = 0; i < 2; i++) {
            click(card, R.id.con_create);
            choosePopup(R.id.con_02);
        }
        List<View> shown = windows();
        assertEquals(1, shown.size());
        assertEquals(TUTORIAL, ((TextView) shown.get(0).findViewById(R.id.tv_name)).getText().toString());
        click(shown.get(0), R.id.tv_close);
        assertTrue(windows().isEmpty());
    }

    // Camera mode previews once the surface exists, shows the script, records to video/*.mp4.
    @Test
    public void cameraModePreviewsShowsTheScriptAndRecordsAnMp4() throws Exception {
        grantStorageAndCamera();
        CameraActivity a = follow(tutorial(R.id.con_03), CameraActivity.class);
        assertTrue(text(a, R.id.tv_content).startsWith("1:首先点击"));
        java.lang.reflect.Field f = CameraActivity.class.getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(a);
        assertFalse(shadowOf(camera).isPreviewing());
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) a.findViewById(R.id.surface_view))
                .getFakeSurfaceHolder();
        // Robolectric's fake holder does not call callbacks on its own, so surfaceCreated is fired
        // by hand on each registered one to start the preview.
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) cb.surfaceCreated(holder);
        assertTrue(shadowOf(camera).isPreviewing());
        View root = a.getWindow().getDecorView();
        click(root, R.id.tv_record);
        assertEquals("停止录制", text(a, R.id.tv_record));
        click(root, R.id.tv_record);
        assertEquals("开始录制", text(a, R.id.tv_record));
        File dir = new File(a.getExternalFilesDir(null), "video");
        // The saved path must be <external files>/video/<digits>.mp4; the toast text is the
        // failure message.
        assertTrue(toast(), toast().matches("视频已保存：" + dir.getAbsolutePath() + "/\\d+\\.mp4"));
    }

    // Camera or microphone refused -> toast and the screen closes.
    @Test
    public void cameraModeClosesWhenThePermissionIsRefused() {
        CameraActivity a = follow(tutorial(R.id.con_03), CameraActivity.class);
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED, so both requested permissions come back refused.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{-1, -1});
        idle();
        assertEquals("需要相机和录音权限才能拍摄", toast());
        assertTrue(a.isFinishing());
    }
}
