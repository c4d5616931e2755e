// Stand-in for com.viterbi.basecore (an ad/statistics service; not served by any registry here): records nothing remote.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() { return INSTANCE; }
    public void statEventFirst(Activity a) {}

    public void statEventPersonalType(Activity a, boolean on) {
        a.getSharedPreferences("vtb_event", 0).edit().putBoolean("personal_type", on).apply();
    }

    public void statEventTab(Activity a, String tab) {}
    public void statEventActivity(Activity a) {}
    public void statEventExpress(Activity a, ViewGroup container) {}
    public void statEventCommon(Activity a, EventCallback callback) { callback.eventFinish(); }
}
