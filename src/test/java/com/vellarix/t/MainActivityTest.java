/*
 * Starts MainActivity under Robolectric and checks it from outside: the ViewPager2 holds three
 * pages that the radio buttons select, the "uuid" preference keeps its value across a second
 * launch, and "token_baidu" is filled after launch but stays empty when MainPresenter.getToken
 * gets an answer without a token.
 */
package com.vellarix.t;

import static com.vellarix.t.TestSupport.await;
import static com.vellarix.t.TestSupport.idle;
import static com.vellarix.t.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.vellarix.t.ui.mime.main.MainActivity;
import com.vellarix.t.ui.mime.main.MainPresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launch (pages, radio buttons, uuid) and the token stored on launch. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsThreePagesThatTheRadioButtonsSwitchAndKeepsTheUuid() {
        MainActivity activity = start(MainActivity.class);
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Buttons and pages pair by index: rb_two goes to page 1, rb_my to page 2 and rb_one to
        // page 0, so the last step moves the pager back from the end.
        int[] buttons = {R.id.rb_two, R.id.rb_my, R.id.rb_one};
        int[] pages = {1, 2, 0};
        for (int i = 0; i < buttons.length; i++) {
            ((RadioButton) activity.findViewById(buttons[i])).setChecked(true);
            idle();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        String uuid = SharedPreferencesUtil.getString(activity, "uuid", "");
        assertFalse(uuid.isEmpty());
        start(MainActivity.class);
        // The second launch must leave the stored uuid as it was.
        assertEquals(uuid, SharedPreferencesUtil.getString(activity, "uuid", ""));
    }

    @Test
    public void launchStoresTheIssuedTokenAndAnAnswerWithoutTokenStoresNothing() {
        MainActivity activity = start(MainActivity.class);
        await(() -> !SharedPreferencesUtil.getString(activity, "token_baidu", "").isEmpty());

        // Emptied first, so the final check proves the token-less answer wrote nothing; the newest
        // dialog closing is taken as the end of the request.
        SharedPreferencesUtil.putString(activity, "token_baidu", "");
        new MainPresenter(activity).getToken("", "");
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", SharedPreferencesUtil.getString(activity, "token_baidu", ""));
    }
}
