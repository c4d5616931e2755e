/*
 * Checks every path that puts document or web text into the editor: picking a file from the
 * document list, opening a file through a VIEW intent, and entering a web address. It also checks
 * WordUtil's readers directly. The helpers write real .docx and UTF-8 .txt files, and pick
 * delivers the list's result to the asking activity by hand, because Robolectric does not do that
 * on its own. A loopback HttpServer serves pages whose titles contain the request path, so each
 * check can tell which address was fetched.
 */
package com.vellarix.t;

import static com.vellarix.t.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.vellarix.t.ui.mime.course.WordCourseActivity;
import com.vellarix.t.ui.mime.extract.ExtractActivity;
import com.vellarix.t.ui.mime.extract.WordListActivity;
import com.vellarix.t.ui.mime.main.MainActivity;
import com.vellarix.t.ui.mime.main.fra.OneMainFragment;
import com.vellarix.t.utils.WordUtil;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Editor text from a listed document, an opened document, a web page; WordUtil. */
@RunWith(RobolectricTestRunner.class)
public class ExtractSourcesTest {

    /**
     * Each paragraph becomes a single run, so reading the file back gives each paragraph followed
     * by "\n".
     */
    private static File docx(File f, String... paragraphs) throws Exception {
        try (XWPFDocument d = new XWPFDocument(); OutputStream o = new FileOutputStream(f)) {
            for (String p : paragraphs) d.createParagraph().createRun().setText(p);
            d.write(o);
        }
        return f;
    }

    /**
     * Writes the text as UTF-8 and returns the file so that calls can be chained.
     */
    private static File txt(File f, String s) throws Exception {
        Files.write(f.toPath(), s.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static String input(Activity a) {
        return ((EditText) a.findViewById(R.id.et_input)).getText().toString();
    }

    /** Waits for the list, confirms row pos and hands the result to the activity that asked. */
    private static void pick(Activity from, int pos) {
        WordListActivity words = follow(from, WordListActivity.class);
        RecyclerView list = words.findViewById(R.id.recycler);
        // Exactly three rows are expected, matching the three .doc, .docx and .txt files seeded by
        // the test; the child count ensures that row pos has a view holder.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > pos);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        confirm();
        assertTrue(words.isFinishing());
        // Robolectric does not return activity results by itself, so the list's result intent is
        // passed to the caller's onActivityResult here.
        shadowOf(from).receiveResult(words.getIntent(), Activity.RESULT_OK, shadowOf(words).getResultIntent());
        idle();
        // The course button is still checked after the pick: tv_course must start
        // WordCourseActivity.
        click(words.getWindow().getDecorView(), R.id.tv_course);
        assertEquals(WordCourseActivity.class.getName(), shadowOf(words).getNextStartedActivity().getComponent().getClassName());
    }

    // Home tv_01 (and the editor's tv_01) -> .doc/.docx/.txt list, newest first -> confirmed pick -> editor.
    @Test
    public void pickedDocumentTextLandsInTheEditor() throws Exception {
        grantStorageAndCamera();
        // a.docx goes into the Download subfolder, which shows that the list also finds files
        // below the storage root.
        File dir = Environment.getExternalStorageDirectory(), sub = new File(dir, "Download");
        sub.mkdirs();
        // The modified times 3000000, 2000000 and 1000000 put a.docx at row 0, b.txt at row 1 and
        // c.doc at row 2.
        docx(new File(sub, "a.docx"), "一段", "二段").setLastModified(3000000);
        txt(new File(dir, "b.txt"), "文本").setLastModified(2000000);
        txt(new File(dir, "c.doc"), "x");
        // The .pdf has to be left out, which keeps the count at 3.
        txt(new File(dir, "d.pdf"), "x");
        new File(dir, "c.doc").setLastModified(1000000);
        MainActivity main = start(MainActivity.class);
        click(page(main, OneMainFragment.class).getView(), R.id.tv_01);
        pick(main, 0);
        ExtractActivity ed = follow(main, ExtractActivity.class);
        // This is the .docx paragraph text, each paragraph ending in "\n".
        assertEquals("一段\n二段\n", input(ed));
        click(ed.getWindow().getDecorView(), R.id.tv_01);
        // Row 1 is b.txt; the whole-text comparison shows that the picked text replaces the
        // editor's earlier text and is not appended.
        pick(ed, 1);
        assertEquals("文本", input(ed));
    }

    // No document on the device -> the notice shows.
    @Test
    public void noDocumentShowsTheNotice() {
        WordListActivity words = start(WordListActivity.class);
        // With no seeded files the list has nothing to show, and the warning view must become
        // visible.
        await(() -> words.findViewById(R.id.tv_warn).getVisibility() == View.VISIBLE);
    }

    // A VIEW intent for a file:// .txt or a content:// .docx opens the editor with its text.
    @Test
    public void viewIntentOpensTheDocumentText() throws Exception {
        Uri[] uris = {Uri.fromFile(txt(new File(app().getFilesDir(), "v.txt"), "打开的文本")),
                FileProvider.getUriForFile(app(), "com.cdjjt.tcqzs.fileprovider",
                        docx(new File(app().getExternalFilesDir(null), "v.docx"), "段落"))};
        // The expected texts follow the readers: the .txt is unchanged, and the single .docx
        // paragraph ends with "\n".
        String[] want = {"打开的文本", "段落\n"};
        for (int i = 0; i < 2; i++) {
            Intent view = new Intent(Intent.ACTION_VIEW, uris[i], app(), ExtractActivity.class);
            assertEquals(want[i], input(start(ExtractActivity.class, view)));
        }
    }

    private static void enterUrl(String url) {
        // Uses the most recently shown dialog, which is the web-address dialog opened by the
        // preceding click.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_input)).setText(url);
        d.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    // Home tv_04 (no http://) and the editor's tv_04 -> the page's title and link texts;
    // an unreachable page toasts and keeps the text.
    @Test
    public void webPageTitleAndLinksLandInTheEditor() throws Exception {
        // Port 0 asks the system for any free port, and binding to loopback keeps the server local
        // to the test.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", x -> {
            // The title is "T" followed by the request path, so "/page" produces "T/page". The
            // page also has a paragraph and links with padded text.
            byte[] b = ("<html><head><title>T" + x.getRequestURI().getPath() + "</title></head><body><p>正文</p>"
                    + "<a href='/1'>链接一</a><a href='/2'> 链接二 </a></body></html>").getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        server.start();
        try {
            String host = "localhost:" + server.getAddress().getPort();
            MainActivity main = start(MainActivity.class);
            click(page(main, OneMainFragment.class).getView(), R.id.tv_04);
            enterUrl(host + "/page");
            ExtractActivity ed = follow(main, ExtractActivity.class);
            await(() -> !input(ed).isEmpty());
            // The result holds only the title and the link texts, each followed by "\r\n"; " 链接二 "
            // is trimmed and the <p> text is left out.
            assertEquals("T/page\r\n链接一\r\n链接二\r\n", input(ed));
            click(ed.getWindow().getDecorView(), R.id.tv_04);
            enterUrl("http://" + host + "/two");
            // startsWith is enough, because the title proves that "/two" was fetched and that its
            // text replaced the previous page's text.
            await(() -> input(ed).startsWith("T/two\r\n"));
            int port;
            // Opening a socket on port 0 and closing it right away yields a port that almost
            // certainly has no listener, so the fetch fails.
            try (ServerSocket closed = new ServerSocket(0)) {
                port = closed.getLocalPort();
            }
            click(ed.getWindow().getDecorView(), R.id.tv_04);
            enterUrl("localhost:" + port);
            await(() -> "网页获取失败,请重试".equals(toast()));
            // A failed fetch leaves the editor text from the previous page.
            assertTrue(input(ed).startsWith("T/two\r\n"));
        } finally {
            // The server is stopped in finally, so its port is released even when an assertion
            // fails.
            server.stop(0);
        }
    }

    // WordUtil: a Word 97 .doc gives its paragraphs; a .txt is read as it is; unreadable or missing gives "".
    @Test
    public void wordUtilReadsTxtAsItIsAndUnreadableFilesGiveEmpty() throws Exception {
        File dir = app().getFilesDir();
        // The Word 97 sample comes from the test resources; contains is used because HWPF adds its
        // own line endings around the paragraphs.
        String doc = WordUtil.readDoc(ExtractSourcesTest.class.getResource("/docs/sample.doc").getPath());
        assertTrue(doc, doc.contains("第一段文字") && doc.contains("第二段文字"));
        // The exact round trip shows that readTxt does not change "\r\n" or leading spaces.
        assertEquals("第一行\r\n 第二行\n", WordUtil.readTxt(txt(new File(dir, "r.txt"), "第一行\r\n 第二行\n").getPath()));
        String bad = txt(new File(dir, "bad.doc"), "不是文档").getPath();
        // Plain text inside a file named .doc is neither a Word 97 file nor a .docx ZIP, so both
        // readers fail and return "".
        assertEquals("", WordUtil.readDoc(bad));
        assertEquals("", WordUtil.readDocx(bad));
        // A missing file gives FileNotFoundException, which the reader turns into "".
        assertEquals("", WordUtil.readTxt(new File(dir, "none.txt").getPath()));
    }
}
