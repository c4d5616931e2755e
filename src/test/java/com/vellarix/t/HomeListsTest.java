/*
 * Exercises the home page's folders and scripts through the UI against the real database. Scripts
 * and folders are seeded through the DAOs, where a script's path is the name of its folder and ""
 * means it has no folder. names lays out the RecyclerView at a fixed size and reads every row's
 * tv_name, and waitFor keeps checking until the list matches. Folder rows read "name(count)". The
 * tests pause and resume through ActivityController where a screen reloads its list on resume.
 */
package com.vellarix.t;

import static android.view.View.MeasureSpec.*;
import static com.vellarix.t.TestSupport.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.vellarix.t.dao.DatabaseManager;
import com.vellarix.t.entitys.FileEntity;
import com.vellarix.t.entitys.LinesEntity;
import com.vellarix.t.ui.mime.course.LinesCourseActivity;
import com.vellarix.t.ui.mime.extract.ExtractActivity;
import com.vellarix.t.ui.mime.file.FileListActivity;
import com.vellarix.t.ui.mime.inscription.StandardInscriptionActivity;
import com.vellarix.t.ui.mime.main.MainActivity;
import com.vellarix.t.ui.mime.main.fra.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The create menu, the scripts list, the folders and a folder's scripts. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {

    /**
     * The script's text is derived from its name, and the folder is matched by name only; no
     * folder record is needed.
     */
    private static void script(String name, String folder, long time) {
        LinesEntity e = new LinesEntity();
        e.setName(name);
        e.setContext(name + " text");
        e.setPath(folder);
        e.setCreateTime(time);
        DatabaseManager.getInstance(app()).getLinesDao().insert(e);
    }

    private static List<String> names(View root) {
        RecyclerView r = root.findViewById(R.id.recycler);
        // A fixed 1000x5000 px layout is large enough to bind every row, so row(i) finds a view
        // holder for each position.
        r.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(5000, EXACTLY));
        r.layout(0, 0, 1000, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(root, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    private static View row(View root, int i) {
        return ((RecyclerView) root.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static void waitFor(View root, String... names) {
        // Compares the complete list in order, so missing rows, extra rows or a wrong order all
        // keep the wait going.
        await(() -> names(root).equals(asList(names)));
    }

    /** Types into the folder dialog shown last and confirms. */
    private static void enter(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails early if no dialog is open at this point, instead of typing into a closed one.
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.et_input)).setText(text);
        d.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    private static ActivityController<MainActivity> main() {
        // The controller is returned instead of the activity, so tests can pause and resume the
        // activity to trigger a reload.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c;
    }

    /** Selects the home page's folder tab (its list loads when it resumes). */
    private static View folders(MainActivity a) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        return page(a, FileFragment.class).getView();
    }

    // Create menu: new script -> editor (type new), new folder -> dialog -> listed folder.
    @Test
    public void createMenuOpensTheEditorOrTheFolderDialog() {
        MainActivity a = start(MainActivity.class);
        // tv_03 is looked up in the parent of rb_one, the home bar, because that id may also exist
        // elsewhere in the window.
        View bar = (View) a.findViewById(R.id.rb_one).getParent();
        click(bar, R.id.tv_03);
        choosePopup(R.id.con_01);
        // A script started from the create menu carries the type "new".
        assertEquals("new", follow(a, ExtractActivity.class).getIntent().getStringExtra("type"));
        click(bar, R.id.tv_03);
        choosePopup(R.id.con_02);
        enter("Plays");
        // The new folder has no scripts, so it shows a count of 0.
        waitFor(page(a, FileFragment.class).getView(), "Plays(0)");
    }

    // Scripts listed, refreshed on resume; tutorial card -> picker with the tutorial; con_warn -> course.
    @Test
    public void scriptsListRefreshesAndOpensTheTutorialAndTheCourse() {
        script("one", "", 1);
        ActivityController<MainActivity> c = main();
        MainActivity a = c.get();
        View lines = page(a, LinesFragment.class).getView();
        waitFor(lines, "one");
        // "two" belongs to folder "F", for which no folder record exists; it must still appear,
        // because the scripts list shows every script.
        script("two", "F", 2);
        // The list reloads only when the activity resumes; "two" is newer, so it is listed first.
        c.pause().resume();
        waitFor(lines, "two", "one");
        click(lines, R.id.con_create);
        choosePopup(R.id.con_01);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(StandardInscriptionActivity.class.getName(), i.getComponent().getClassName());
        // The popup's first choice opens the standard player with a built-in tutorial script
        // passed as the "lines" extra.
        assertEquals("新手教程,如何使用全能提词器", ((LinesEntity) i.getSerializableExtra("lines")).getName());
        click(lines, R.id.con_warn);
        follow(a, LinesCourseActivity.class);
    }

    // New folder (queryPath takes one folder's scripts), counts, rename (its scripts follow), delete with its scripts.
    @Test
    public void foldersCountOwnScriptsRenameAndDeleteWithTheirScripts() {
        script("a1", "A", 1);
        script("a2", "A", 2);
        script("b1", "B", 3);
        script("free", "", 4);
        // C is given time 10 and B time 20; folder A, made through the dialog, is expected above
        // both.
        for (String name : new String[]{"C", "B"}) {
            FileEntity f = new FileEntity();
            f.setPath(name);
            f.setCreateTime(name.equals("B") ? 20 : 10);
            DatabaseManager.getInstance(app()).getFileDao().insert(f);
        }
        MainActivity a = start(MainActivity.class);
        click(page(a, OneMainFragment.class).getView(), R.id.con_02);
        enter("A");
        View files = folders(a);
        // Folders are listed newest first, and each count is the number of scripts whose path
        // equals the folder name: A has 2, B has 1 and C has 0.
        waitFor(files, "A(2)", "B(1)", "C(0)");
        click(row(files, 2), R.id.iv_menu);
        choosePopup(R.id.tv_edit);
        enter("D");
        // A rename keeps the row's position: row 2 changes from C to D.
        waitFor(files, "A(2)", "B(1)", "D(0)");
        click(row(files, 1), R.id.iv_menu);
        choosePopup(R.id.tv_edit);
        enter("E");
        // b1 keeps counting after B becomes E, so renaming a folder also updates its scripts'
        // paths.
        waitFor(files, "A(2)", "E(1)", "D(0)");
        click(row(files, 0), R.id.iv_menu);
        choosePopup(R.id.tv_delete);
        confirm();
        assertEquals("删除成功", toast());
        // Deleting A removes its row and, as checked below, its two scripts.
        waitFor(files, "E(1)", "D(0)");
        List<String> left = new ArrayList<>();
        DatabaseManager.getInstance(app()).getLinesDao().queryAll().forEach(e -> left.add(e.getName()));
        // a1 and a2 are gone; "free" (time 4) comes before "b1" (time 3).
        assertEquals(asList("free", "b1"), left);
    }

    // A folder row lists only its scripts; a script made there joins it and the count rises;
    // a row's start opens the mode picker with that row's script.
    @Test
    public void folderListsItsScriptsAndANewScriptJoinsIt() {
        script("a1", "A", 1);
        // b1 sits in folder B, which has no folder record, so it must not appear in A's list.
        script("b1", "B", 2);
        FileEntity f = new FileEntity();
        f.setPath("A");
        DatabaseManager.getInstance(app()).getFileDao().insert(f);
        ActivityController<MainActivity> mc = main();
        View files = folders(mc.get());
        waitFor(files, "A(1)");
        row(files, 0).performClick();
        idle();
        // FileListActivity is built from the started intent with its own controller, so its list
        // can later be reloaded with pause and resume.
        ActivityController<FileListActivity> fc = Robolectric.buildActivity(FileListActivity.class,
                shadowOf(mc.get()).getNextStartedActivity()).setup();
        View list = fc.get().getWindow().getDecorView();
        // Only A's script is listed; b1 from folder B is left out.
        waitFor(list, "a1");
        click(list, R.id.tv_create);
        ExtractActivity e = follow(fc.get(), ExtractActivity.class);
        ((EditText) e.findViewById(R.id.et_name)).setText("a2");
        ((EditText) e.findViewById(R.id.et_input)).setText("new text");
        click(e.getWindow().getDecorView(), R.id.con_save);
        confirm();
        assertTrue(e.isFinishing());
        fc.pause().resume();
        // The new script is saved into folder A and, being newer, comes first.
        waitFor(list, "a2", "a1");
        // Row 1 is a1, so the player must show a1 and not the newer a2.
        click(row(list, 1), R.id.con_create);
        choosePopup(R.id.con_01);
        TextView shown = follow(fc.get(), StandardInscriptionActivity.class).findViewById(R.id.tv_name);
        assertEquals("a1", shown.getText().toString());
        mc.pause().resume();
        // Resuming the home page recounts A, which now holds the script added from its list.
        waitFor(files, "A(2)");
    }
}
