/*
 * Scrolls a view on the main thread by re-posting itself: every 50 ms run moves the view 2 px
 * down, about 40 px per second, until stop removes the pending post.
 */
package com.vellarix.t.widget.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Scrolls a view down by 2 px every 50 ms while started: the script in the three play modes. */
public class AutoScroll implements Runnable {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;

    public AutoScroll(View view) {
        this.view = view;
    }

    public void start() {
        // Any pending post is removed before a new one is queued, so a second start cannot run two
        // chains at once and double the speed.
        stop();
        handler.postDelayed(this, 50);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        view.scrollBy(0, 2);
        handler.postDelayed(this, 50);
    }
}
