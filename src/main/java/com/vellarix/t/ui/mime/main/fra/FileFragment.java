/*
 * Shows stored files in a vertical list, each with the number of lines saved under its path, and
 * lets the user open, rename or delete them. showList reads files on an IO thread, counts each
 * file's lines by path, then replaces the adapter contents on the main thread. It runs on every
 * resume and after each rename or delete. The row menu either stores the chosen file in upFile and
 * opens the rename dialog, or asks for confirmation and deletes the file with all its lines.
 */
package com.vellarix.t.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.vellarix.t.R;
import com.vellarix.t.dao.DatabaseManager;
import com.vellarix.t.dao.FileDao;
import com.vellarix.t.dao.LinesDao;
import com.vellarix.t.databinding.FraFileBinding;
import com.vellarix.t.entitys.FileEntity;
import com.vellarix.t.entitys.LinesEntity;
import com.vellarix.t.ui.adapter.FileAdapder;
import com.vellarix.t.ui.mime.file.FileListActivity;
import com.vellarix.t.widget.dialog.CreateFileDialog;
import com.vellarix.t.widget.pop.PopupWindowManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FileFragment extends BaseFragment<FraFileBinding, BasePresenter> implements BaseAdapterOnClick {

    private List<FileEntity> list;
    private FileAdapder adapter;
    private FileDao dao;
    private LinesDao linesDao;

    private CreateFileDialog createFileDialog;
    /**
     * Holds the file picked from the row menu. The rename dialog's onYes reads it, so it must be
     * set before that dialog is shown.
     */
    private FileEntity upFile;


    public static FileFragment newInstance() {
        return new FileFragment();

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_file;
    }

    private PopupWindowManager pop;

    @Override
    public void initView() {
        dao = DatabaseManager.getInstance(mContext).getFileDao();
        linesDao = DatabaseManager.getInstance(mContext).getLinesDao();

        createFileDialog = new CreateFileDialog(mContext, new CreateFileDialog.Callback() {
            @Override
            public void onYes(String input) {
                // upFile is set by the edit menu just before this dialog opens. The entered text
                // replaces its path and its lines' path, and the list reloads to show the change.
                linesDao.updatePath(upFile.getPath(), input);
                // The line update above must run before this, because it matches on the old path
                // that upFile still holds.
                upFile.setPath(input);
                DatabaseManager.getInstance(mContext).getFileDao().update(upFile);
                showList();
            }

            @Override
            public void onNo() {

            }
        });

        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new FileAdapder(mContext, list, R.layout.item_file, this);
        binding.recycler.setAdapter(adapter);

        pop = new PopupWindowManager(mContext);

    }

    @Override
    public void bindEvent() {

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FileEntity>() {
            @Override
            public void onItemClick(View view, int position, FileEntity o) {
                // Navigation waits for the event manager's callback, then passes the file's path
                // under key "path".
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Bundle bundle = new Bundle();
                        bundle.putString("path", o.getPath());
                        skipAct(FileListActivity.class, bundle);
                    }
                });
            }
        });
    }


    public void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<FileEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<FileEntity>> emitter) throws Exception {
                // Runs on an IO thread, which keeps the file query and the per-file line queries
                // off the main thread.
                List<FileEntity> items = dao.queryAll();

                // A null or empty result skips the counting loop.
                if (items != null && items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        // The count is the number of lines whose path matches this file. For
                        // example, a file with three saved lines gets a count of 3.
                        items.get(i).setCount(linesDao.queryPath(items.get(i).getPath()).size());
                    }
                }
                // A single list is emitted and onComplete is never called.
                emitter.onNext(items);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<FileEntity>>() {
            @Override
            public void accept(List<FileEntity> items) throws Exception {
                hideLoadingDialog();
                // The field list is emptied and refilled from the new result before it is handed
                // to the adapter.
                list.clear();
                list.addAll(items);
                adapter.addAllAndClear(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // On failure only the loading dialog closes, and the list keeps its previous
                // contents.
                hideLoadingDialog();
            }
        });
    }


    @Override
    public void baseOnClick(View view, int position, Object obj) {
        int id = view.getId();
        // Only the row menu icon reacts here, and obj is the FileEntity of the tapped row.
        if (id == R.id.iv_menu) {
            pop.showNext(view, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object o) {
                    if ("tv_edit".equals(o.toString())) {
                        upFile = (FileEntity) obj;
                        createFileDialog.show();
                    } else if ("tv_delete".equals(o.toString())) {
                        DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否删除所有词条", new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                // Lines are found by the file's path and deleted before the file
                                // record, so no line is left pointing at a removed file. An empty
                                // match skips the delete call.
                                List<LinesEntity> items = DatabaseManager.getInstance(mContext).getLinesDao().queryPath(((FileEntity) obj).getPath());
                                if (items != null && items.size() > 0) {
                                    DatabaseManager.getInstance(mContext).getLinesDao().delete(items);
                                }
                                DatabaseManager.getInstance(mContext).getFileDao().delete((FileEntity) obj);
                                ToastUtils.showShort("删除成功");
                                // Reloading removes the deleted row and refreshes the counts
                                // shown.
                                showList();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up database changes made while this fragment was hidden.
        showList();
    }

    @Override
    public void onClickCallback(View view) {

    }
}
