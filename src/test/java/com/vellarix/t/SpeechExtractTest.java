/*
 * Runs the audio and video recognition flows end to end. A ContentProvider registered under the
 * "media" authority serves whatever rows the tests add, real clips come from the test resources
 * and silent clips from the host's ffmpeg binary, and outcomes are read from the ExtractActivity
 * editor or from toasts. The static media list and last cursor are shared by the provider and the
 * tests, and setUp empties the list and registers the provider again before each test.
 */
package com.vellarix.t;

import static com.vellarix.t.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellarix.t.ui.mime.extract.AudioListActivity;
import com.vellarix.t.ui.mime.extract.ExtractActivity;
import com.vellarix.t.ui.mime.main.MainActivity;
import com.vellarix.t.ui.mime.main.fra.OneMainFragment;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

/** Audio and video to text through ffmpeg and the speech server, the audio list's filter, the errors. */
@RunWith(RobolectricTestRunner.class)
public class SpeechExtractTest {
    /**
     * Column order of every row array; query maps any projection onto it by name, so a projection
     * may only name these columns (another gives index -1 and an exception).
     */
    static final List<String> COLS = Arrays.asList("_id", "_data", "artist", "title", "duration", "_size", "_display_name");
    static final List<Object[]> media = new ArrayList<>();
    /**
     * The cursor returned last, kept so a test can check the app closed it.
     */
    static Cursor last;

    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Selection, arguments and sort order are ignored: every stored row comes back, so any
         * filtering the tests check is done by the app.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            String[] cols = p == null ? COLS.toArray(new String[0]) : p;
            MatrixCursor c = new MatrixCursor(cols);
            for (Object[] r : media) {
                Object[] v = new Object[cols.length];
                for (int i = 0; i < cols.length; i++) v[i] = r[COLS.indexOf(cols[i])];
                c.addRow(v);
            }
            return last = c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        media.clear();
        Robolectric.setupContentProvider(Media.class, "media");
    }

    static void row(String path, long ms) {
        // The id is the list size before adding, artist is null, title "t", size 1 and display
        // name the file name; e.g. the first row("/m/a.mp3", 3000) gets id 0 and a.mp3.
        media.add(new Object[]{(long) media.size(), path, null, "t", ms, 1L, new File(path).getName()});
    }

    static String copy(String name) throws Exception {
        File f = new File(app().getFilesDir(), "my " + name); // a space in the path stays one argument
        Files.copy(SpeechExtractTest.class.getResourceAsStream("/audio/" + name), f.toPath());
        return f.getPath();
    }

    static String silence(int seconds) throws Exception {
        File f = new File(app().getFilesDir(), seconds + ".wav");
        // The lavfi anullsrc source gives 16 kHz mono silence cut to the given seconds; -y
        // overwrites, output goes to a .log beside the file, and a non-zero exit fails the test.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "anullsrc=r=16000:cl=mono", "-t",
                "" + seconds, f.getPath()).redirectErrorStream(true).redirectOutput(new File(f + ".log")).start().waitFor());
        return f.getPath();
    }

    static MainActivity home() {
        grantStorageAndCamera();
        MainActivity main = start(MainActivity.class);
        await(() -> !SharedPreferencesUtil.getString(main, "token_baidu", "").isEmpty());
        return main;
    }

    static void tap(MainActivity main, int id) {
        click(page(main, OneMainFragment.class).getView(), id);
    }

    static RecyclerView list(AudioListActivity a) {
        RecyclerView rv = a.findViewById(R.id.recycler);
        // Loading ends with rows shown or with tv_warn visible, so the wait also ends for an empty
        // list.
        await(() -> rv.getChildCount() > 0 || a.findViewById(R.id.tv_warn).getVisibility() == View.VISIBLE);
        return rv;
    }

    /** Taps that row of the audio list the activity opened, confirms and hands the result back. */
    static void pick(Activity from, int row) {
        AudioListActivity a = follow(from, AudioListActivity.class);
        list(a).getChildAt(row).performClick();
        idle();
        confirm();
        // The result is handed back by hand, since Robolectric does not pass one activity's result
        // to another; a.getIntent() lets the shadow match the pending request.
        shadowOf(from).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        idle();
    }

    static void assertRecognised(ExtractActivity editor) {
        TextView in = editor.findViewById(R.id.et_input);
        await(() -> in.getText().length() > 0);
        // (?s) lets . cross newlines, so any of the four words anywhere in the text passes.
        assertTrue(in.getText().toString(), in.getText().toString().matches("(?s).*(hello|world|test|speech).*"));
    }

    @Test // Home tv_03 -> audio list -> confirmed pick -> text in the editor
    public void homeAudioPickPutsRecognisedTextInEditor() throws Exception {
        row(copy("speech.wav"), 4000);
        MainActivity main = home();
        tap(main, R.id.tv_03);
        pick(main, 0);
        assertRecognised(follow(main, ExtractActivity.class));
    }

    @Test // Home tv_02 -> album stand-in -> text in the editor
    public void homeVideoPickPutsRecognisedTextInEditor() throws Exception {
        row(copy("speech.mp4"), 4000);
        MainActivity main = home();
        tap(main, R.id.tv_02);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertRecognised(follow(main, ExtractActivity.class));
    }

    @Test // The audio list: only mp3/wav/m4a/ogg/aac of 3 s or more are listed; tv_warn when none is; the cursor is closed
    public void audioListKeepsSupportedClipsOfThreeSecondsAndWarnsWhenNone() {
        // Five supported clips at exactly 3000 ms are kept; f.flac is dropped for its type despite
        // 9000 ms and g.wav for 2999 ms, so the count is 5.
        for (String n : "a.mp3 b.wav c.m4a d.ogg e.aac".split(" ")) row("/m/" + n, 3000);
        row("/m/f.flac", 9000);
        row("/m/g.wav", 2999);
        AudioListActivity a = start(AudioListActivity.class);
        assertEquals(5, list(a).getAdapter().getItemCount());
        assertTrue(last.isClosed());
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.tv_warn).getVisibility());
        media.subList(0, 5).clear();
        a = start(AudioListActivity.class);
        assertEquals(0, list(a).getAdapter().getItemCount());
    }

    @Test // Audio errors, from the editor's tv_03: silent audio and audio over 60 s toast the server's refusals,
    // a file that ffmpeg can't convert the conversion failure
    public void editorAudioPickToastsUnrecognisedAndTooLongAudio() throws Exception {
        // Rows 0 to 2 line up with the toasts below: 4 s of silence, 61 s of silence, then text
        // saved as .wav.
        row(silence(4), 4000);
        row(silence(61), 61000);
        File bad = new File(app().getFilesDir(), "bad.wav");
        Files.write(bad.toPath(), "not audio".getBytes());
        row(bad.getPath(), 4000);
        MainActivity main = home();
        tap(main, R.id.con_01);
        ExtractActivity editor = follow(main, ExtractActivity.class);
        String[] toasts = {"请提供清晰的音频文件", "音频文件太大", "音频转换失败,请重试"};
        for (int i = 0; i < 3; i++) {
            click(editor.getWindow().getDecorView(), R.id.tv_03);
            pick(editor, i);
            // A final copy for the lambda; each pick adds one toast, so the wait ends on the toast
            // of this pick.
            int n = i + 1;
            await(() -> ShadowToast.shownToastCount() == n);
            assertEquals(toasts[i], toast());
        }
    }
}
