/*
 * Drives the script editor through the UI and checks its results in the database. The first test
 * opens a new script from the home page and checks the count line, the rejection of blank input,
 * clear, and a trimmed save. The second test saves two scripts directly, opens the newer one from
 * the scripts list, and checks that saving updates that same row instead of adding a new one.
 */
package com.vellarix.t;

import static com.vellarix.t.TestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellarix.t.dao.DatabaseManager;
import com.vellarix.t.dao.LinesDao;
import com.vellarix.t.entitys.LinesEntity;
import com.vellarix.t.ui.mime.extract.ExtractActivity;
import com.vellarix.t.ui.mime.main.MainActivity;
import com.vellarix.t.ui.mime.main.fra.LinesFragment;
import com.vellarix.t.ui.mime.main.fra.OneMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The editor (count line, empty input, clear, save) and editing a saved script. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Reads the shown text of any TextView, EditText included, by its id.
     */
    private static String text(ExtractActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void set(ExtractActivity a, String name, String input) {
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_input)).setText(input);
    }

    // Home con_01 -> editor; count line, empty title/content toast, clear, save stores and closes.
    @Test
    public void newScriptCountsRefusesEmptyClearsAndSaves() {
        MainActivity main = start(MainActivity.class);
        click(page(main, OneMainFragment.class).getView(), R.id.con_01);
        ExtractActivity ed = follow(main, ExtractActivity.class);
        View root = ed.getWindow().getDecorView();
        // Both cases, an empty title and content that is only spaces, must be refused with the
        // same toast, which shows that the content is checked after trimming.
        for (String[] c : new String[][]{{"", "内容"}, {"标题", "  "}}) {
            set(ed, c[0], c[1]);
            // The toasts are reset before each click, so toast() reads this click's message and
            // not one left over from the previous case.
            ShadowToast.reset();
            click(root, R.id.con_save);
            assertEquals("请输入标题或者内容", toast());
        }
        set(ed, "标题", new String(new char[22000]).replace('\0', 'a'));
        // This fixes the count line for a long input; 22000 characters must show 00:00:02, while
        // the 9-character case below shows 00:00:00.
        assertEquals("共22000字节 00:00:02", text(ed, R.id.tv_time));
        click(root, R.id.tv_clear);
        confirm();
        assertEquals("", text(ed, R.id.et_input));
        assertEquals("共0字节 00:00:00", text(ed, R.id.tv_time));
        set(ed, "标题", " 第一句\n第二句 ");
        assertEquals("共9字节 00:00:00", text(ed, R.id.tv_time));
        click(root, R.id.con_save);
        confirm();
        assertTrue(ed.isFinishing());
        List<LinesEntity> all = DatabaseManager.getInstance(ed).getLinesDao().queryAll();
        assertEquals(1, all.size());
        assertEquals("标题", all.get(0).getName());
        // Only the ends are trimmed on save; the inner newline is kept.
        assertEquals("第一句\n第二句", all.get(0).getContext());
        // A script made from the home page belongs to no folder, which is stored as an empty path.
        assertEquals("", all.get(0).getPath());
    }

    // A row tap opens the editor with that script (type up); saving updates the same row.
    @Test
    public void tappingAScriptEditsThatRow() {
        LinesDao dao = DatabaseManager.getInstance(app()).getLinesDao();
        for (String n : new String[]{"旧", "别的"}) {
            LinesEntity e = new LinesEntity();
            e.setName(n);
            e.setContext(n + "内容");
            // The createTime is 3 minus the name length: "旧" gets 2 and "别的" gets 1, so "旧" is
            // newer and must be row 0 in the list.
            e.setCreateTime(3 - n.length());
            e.setLinesId(n);
            e.setPath("");
            dao.insert(e);
        }
        MainActivity main = start(MainActivity.class);
        RecyclerView list = page(main, LinesFragment.class).getView().findViewById(R.id.recycler);
        // Both rows have to be adapted and at least one child laid out, otherwise
        // findViewHolderForAdapterPosition(0) would return null.
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ExtractActivity ed = follow(main, ExtractActivity.class);
        assertEquals("旧", text(ed, R.id.et_name));
        assertEquals("旧内容", text(ed, R.id.et_input));
        set(ed, "新", "新内容");
        click(ed.getWindow().getDecorView(), R.id.con_save);
        confirm();
        assertTrue(ed.isFinishing());
        List<LinesEntity> all = dao.queryAll();
        // The count stays at 2 and the linesId is still "旧", which shows the existing record was
        // updated and no new one was added.
        assertEquals(2, all.size());
        assertEquals("新", all.get(0).getName());
        assertEquals("新内容", all.get(0).getContext());
        assertEquals("旧", all.get(0).getLinesId());
        assertEquals("别的", all.get(1).getName());
    }
}
