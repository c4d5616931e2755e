/*
 * Finds document files on shared storage and lets the user pick one. showList runs scan on an IO
 * thread, sorts the results newest first and hands them to WordAdapter on the main thread. Tapping
 * a row asks for confirmation; on confirm the WordItem goes back as the "word" extra with
 * RESULT_OK and the screen closes. tv_course opens WordCourseActivity.
 */
package com.vellarix.t.ui.mime.extract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.vellarix.t.R;
import com.vellarix.t.databinding.ActivityWordListBinding;
import com.vellarix.t.entitys.WordItem;
import com.vellarix.t.ui.adapter.WordAdapter;
import com.vellarix.t.ui.mime.course.WordCourseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the .doc/.docx/.txt files in the device storage and returns the one the user confirms
 * as the "word" extra.
 */
public class WordListActivity extends WrapperBaseActivity<ActivityWordListBinding, BasePresenter> {

    private WordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_word_list);
    }

    @Override
    public void initView() {
        initToolBar("选择文档");
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new WordAdapter(mContext, new ArrayList<>(), R.layout.item_word);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void bindEvent() {
        binding.tvCourse.setOnClickListener(this);
        // The confirm dialog has an empty title and a message that names the file; cancel leaves
        // the list open.
        adapter.setOnItemClickLitener((view, position, item) ->
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否选择" + item.getName(), new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        Intent intent = new Intent();
                        intent.putExtra("word", item);
                        // The caller reads the chosen WordItem back from the "word" extra of this
                        // result.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                }));
    }

    /** Walks the storage off the main thread, newest first; the notice shows when nothing is found. */
    private void showList() {
        showLoadingDialog();
        Observable.<List<WordItem>>create(emitter -> {
            // The scan starts at the external storage root; folders that cannot be listed are
            // skipped inside scan.
            File root = Environment.getExternalStorageDirectory();
            List<WordItem> items = new ArrayList<>();
            // Only the Android/data folder directly under the root is skipped, since scan compares
            // whole File paths.
            scan(root, new File(root, "Android/data"), items);
            // Comparing b to a sorts by descending lastModified, so times 300, 100, 200 become
            // 300, 200, 100.
            Collections.sort(items, (a, b) -> Long.compare(b.getTime(), a.getTime()));
            // A single list is emitted, and the subscriber handles it once.
            emitter.onNext(items);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    hideLoadingDialog();
                    adapter.addAllAndClear(items);
                    // INVISIBLE keeps the notice's space in the layout while it is hidden.
                    binding.tvWarn.setVisibility(items.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                }, throwable -> {
                    // A scan error leaves the list as it was and shows the notice.
                    hideLoadingDialog();
                    binding.tvWarn.setVisibility(View.VISIBLE);
                });
    }

    private void scan(File dir, File skip, List<WordItem> out) {
        // listFiles returns null for unreadable folders or on an I/O error, which ends this
        // branch.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName();
            // Names that start with a dot are skipped for files and folders alike, so hidden
            // folders are never entered.
            if (name.startsWith(".")) {
                continue;
            }
            if (f.isDirectory()) {
                // The recursion depth follows how deeply the folders are nested.
                if (!f.equals(skip)) {
                    scan(f, skip, out);
                }
                continue;
            }
            // Matching on the lowercase name also accepts names such as NOTES.TXT or Report.DocX.
            String lower = name.toLowerCase();
            if (lower.endsWith(".doc") || lower.endsWith(".docx") || lower.endsWith(".txt")) {
                WordItem item = new WordItem();
                item.setPath(f.getAbsolutePath());
                item.setName(name);
                item.setSize(f.length());
                item.setTime(f.lastModified());
                out.add(item);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_course) {
            skipAct(WordCourseActivity.class);
        }
    }
}
