/*
 * Launches MainActivity under Robolectric with native graphics and a 360x740 dp xhdpi screen,
 * which is 720x1480 px at the 2x density. It then prints every visible text in the view tree and
 * draws the decor view into a PNG. The looper is drained first, so the printout and the image
 * include content posted after setup.
 */
package com.vellarix.t;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellarix.t.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): launches the launcher activity with its Application under Robolectric,
 * prints the texts its main screen shows and saves the screen as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // setup() drives the activity through create, start, resume and visible, so its views are
        // attached and laid out.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs all work queued on the main looper, such as list loads posted back, before anything
        // is read or drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        print(root);
        // createBitmap throws for a zero width or height, so this relies on setup having laid out
        // the decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // In NATIVE graphics mode this draw produces real pixels rather than an empty bitmap.
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist, because FileOutputStream does not create folders.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/main-screen.png");
    }

    private static void print(View view) {
        // A view that is hidden, or fully clipped off-screen, is skipped along with its whole
        // subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        // EditText is a TextView, so typed text is printed too, but hints are not, because only
        // getText is read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
