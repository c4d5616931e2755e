/*
 * Checks the main screen's pages and the tutorial screens by starting activities with TestSupport,
 * finding each page fragment with page, and reading the intents they start from the shadow
 * activity. The videos test parses the zaoqiao.json asset with Gson and compares the list and the
 * player against entry 1. The settings test sets the static App.viterbi_app_channel to "huawei"
 * before starting a second MainActivity, so that launch sees it.
 */
package com.vellarix.t;

import static android.view.View.MeasureSpec.*;
import static com.vellarix.t.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.*;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.vellarix.t.common.App;
import com.vellarix.t.entitys.VideoEntity;
import com.vellarix.t.ui.mime.course.LinesCourseActivity;
import com.vellarix.t.ui.mime.course.WordCourseActivity;
import com.vellarix.t.ui.mime.extract.WordListActivity;
import com.vellarix.t.ui.mime.main.MainActivity;
import com.vellarix.t.ui.mime.main.fra.*;
import com.vellarix.t.ui.mime.play.VideoPlayActivity;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;

/** The videos page, the settings page, the tutorials and the empty third page. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Takes the next intent the activity started and checks its target class;
     * getNextStartedActivity removes it, so calls in a row see successive starts, and a null
     * (nothing started) ends in a NullPointerException.
     */
    private static Intent next(Activity a, Class<?> type) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    // The videos page lists zaoqiao.json; a tap plays that entry.
    @Test
    public void videosPageListsTheEntriesAndPlaysTheTappedOne() throws Exception {
        VideoEntity[] all = new Gson().fromJson(new InputStreamReader(app().getAssets().open("zaoqiao.json"),
                "UTF-8"), VideoEntity[].class);
        MainActivity a = start(MainActivity.class);
        ((RadioButton) a.findViewById(R.id.rb_two)).setChecked(true);
        RecyclerView r = page(a, TwoMainFragment.class).getView().findViewById(R.id.recycler);
        await(() -> {
            // Each poll measures the list 1000 px wide with height spec 0 (UNSPECIFIED) and lays
            // it out at the measured height, so view holders exist for
            // findViewHolderForAdapterPosition.
            r.measure(makeMeasureSpec(1000, EXACTLY), 0);
            r.layout(0, 0, 1000, r.getMeasuredHeight());
            return r.getAdapter().getItemCount() == all.length;
        });
        assertEquals(all[1].getTitle(), ((TextView) r.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_title)).getText().toString());
        r.findViewHolderForAdapterPosition(1).itemView.performClick();
        VideoPlayActivity p = follow(a, VideoPlayActivity.class);
        assertEquals(all[1].getTitle(), p.getTopicTitle().getText().toString());
        VideoView v = p.findViewById(R.id.video_view);
        assertEquals("android.resource://" + a.getPackageName() + "/raw/" + all[1].getVideo(),
                shadowOf(v).getVideoURIString());
        assertNotEquals(0, a.getResources().getIdentifier(all[1].getVideo(), "raw", a.getPackageName()));
    }

    // The switch reaches the statistics stand-in; rows open feedback/about/agreement/privacy; huawei hides it.
    @Test
    public void settingsSwitchAndRowsAndHuaweiChannel() {
        MainActivity a = start(MainActivity.class);
        View my = page(a, MyMainFragment.class).getView();
        // Each click must flip personal_type in vtb_event, to false after the first and true after
        // the second; the default is the opposite of the expected value, so an unwritten key
        // fails.
        for (boolean on : new boolean[]{false, true}) {
            click(my, R.id.st_gxh);
            assertEquals(on, a.getSharedPreferences("vtb_event", 0).getBoolean("personal_type", !on));
        }
        click(my, R.id.ll_mine_message);
        next(a, FeedbackActivity.class);
        click(my, R.id.ll_mine_about_us);
        next(a, AboutActivity.class);
        click(my, R.id.ll_mine_tiaokuan);
        assertEquals("agreement", next(a, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        // Set before a fresh launch so the new MyMainFragment is built with it; the page of h, not
        // of a, is checked afterwards.
        App.viterbi_app_channel = "huawei";
        MainActivity h = start(MainActivity.class);
        my = page(h, MyMainFragment.class).getView();
        assertEquals(View.GONE, my.findViewById(R.id.ll_gxh).getVisibility());
        click(my, R.id.ll_mine_yinsi);
        Intent i = next(h, UserPrivacyOrAgreementActivity.class);
        assertEquals("privacy", i.getStringExtra("type"));
        assertEquals("huawei", i.getStringExtra("channelType"));
    }

    // Both tutorials have the yellow toolbar; the document one shows its image and the app name.
    @Test
    public void tutorialsHaveTheYellowToolbarAndTheDocumentOneItsImage() {
        WordListActivity l = start(WordListActivity.class);
        click(l.getWindow().getDecorView(), R.id.tv_course);
        WordCourseActivity w = follow(l, WordCourseActivity.class);
        // LinesCourseActivity is started directly and WordCourseActivity through
        // WordListActivity's tv_course, and both get the same toolbar checks.
        for (WrapperBaseActivity<?, ?> t : new WrapperBaseActivity<?, ?>[]{start(LinesCourseActivity.class), w}) {
            assertEquals(ContextCompat.getColor(t, R.color.colorYellowF38),
                    ((ColorDrawable) t.getToolBar().getBackground()).getColor());
            assertEquals(ContextCompat.getColor(t, R.color.colorWhiteFFF), t.getTopicTitle().getCurrentTextColor());
        }
        ImageView image = w.findViewById(R.id.imageView8);
        // getCreatedFromResId gives the resource the drawable was loaded from.
        assertEquals(R.mipmap.aa_launch, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(w.getString(R.string.app_name), ((TextView) w.findViewById(R.id.tv_name)).getText().toString());
    }

    // The third page opens and its clicks do nothing.
    @Test
    public void thirdPageOpensAndClicksDoNothing() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThreeMainFragment f = ThreeMainFragment.newInstance();
        // The fragment sits alone in a bare FragmentActivity; commitNow attaches it at once, so
        // getView is set for the checks.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        assertTrue(f.getView().isShown());
        // A view click and a direct onClick call must both start nothing and show no toast.
        f.getView().performClick();
        f.onClick(f.getView());
        idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNull(toast());
    }
}
