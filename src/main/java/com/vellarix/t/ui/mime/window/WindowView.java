/*
 * Keeps a single floating overlay with a scrolling script, shared across the app through
 * getInstance. show adds the view_window layout to the WindowManager once, setEn fills it with a
 * script and restarts scrolling from the top, and the close button removes it. A non-null binding
 * means the overlay is on screen, and both setEn and close need it.
 */
package com.vellarix.t.ui.mime.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.vellarix.t.R;
import com.vellarix.t.databinding.ViewWindowBinding;
import com.vellarix.t.entitys.LinesEntity;
import com.vellarix.t.widget.view.AutoScroll;

/** Floating mode: one overlay window (view_window) showing a script that scrolls on its own. */
public class WindowView {

    /**
     * Created lazily on the first getInstance call; this code never clears it, so every later
     * caller gets the same object.
     */
    private static WindowView instance;
    private WindowManager windowManager;
    private ViewWindowBinding binding;
    private AutoScroll scroll;

    public static WindowView getInstance() {
        if (instance == null) {
            instance = new WindowView();
        }
        return instance;
    }

    /** Adds the overlay unless it is already shown. */
    public void show(Context context) {
        if (binding != null) {
            return;
        }
        // The application context is used so the overlay holds no reference to the activity that
        // opened it.
        Context app = context.getApplicationContext();
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.view_window, null, false);
        binding.tvClose.setOnClickListener(v -> close());
        scroll = new AutoScroll(binding.scrollView);
        // TYPE_APPLICATION_OVERLAY is required from API 26, and earlier versions use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // The window is full width and 300 dp tall; with density 2.0 the height is 600 px.
        // FLAG_NOT_FOCUSABLE keeps key input away from the overlay and lets touches outside it
        // reach the windows beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (300 * app.getResources().getDisplayMetrics().density), type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Pins the window to the top edge of the screen.
        params.gravity = Gravity.TOP;
        windowManager.addView(binding.getRoot(), params);
    }

    public void setEn(LinesEntity en) {
        binding.tvName.setText(en.getName());
        binding.tvContent.setText(en.getContext());
        // Returns to the top before scrolling starts, so a new script begins from its first line.
        binding.scrollView.scrollTo(0, 0);
        scroll.start();
    }

    private void close() {
        scroll.stop();
        windowManager.removeView(binding.getRoot());
        // Setting binding to null lets the next show create a fresh window.
        binding = null;
    }
}
