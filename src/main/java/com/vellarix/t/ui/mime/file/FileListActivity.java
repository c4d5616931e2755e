/*
 * Lists one folder's scripts and starts the three play modes. onResume reloads the list on an IO
 * thread every time the screen comes back, so edits made in ExtractActivity show up. A row tap
 * opens ExtractActivity with type "up" and the script, and tv_create opens it with type "new" and
 * the folder name. A row's start area goes through baseOnClick to start, which shows the mode
 * picker. The floating mode first needs the overlay permission, which launcher requests through
 * the system settings screen.
 */
package com.vellarix.t.ui.mime.file;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.vellarix.t.R;
import com.vellarix.t.dao.DatabaseManager;
import com.vellarix.t.dao.LinesDao;
import com.vellarix.t.databinding.ActivityFileBinding;
import com.vellarix.t.entitys.LinesEntity;
import com.vellarix.t.ui.adapter.LinesAdapter;
import com.vellarix.t.ui.mime.camera.CameraActivity;
import com.vellarix.t.ui.mime.extract.ExtractActivity;
import com.vellarix.t.ui.mime.inscription.StandardInscriptionActivity;
import com.vellarix.t.ui.mime.window.WindowView;
import com.vellarix.t.widget.pop.PopupWindowManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The scripts of one folder (extra "path" = folder name). A row opens the editor and its start
 * button the mode picker; the create button starts a new script that belongs to the folder.
 */
public class FileListActivity extends WrapperBaseActivity<ActivityFileBinding, BasePresenter> implements BaseAdapterOnClick {

    /**
     * The folder name from the "path" extra, which is also the toolbar title and the key passed to
     * dao.queryPath.
     */
    private String path;
    private LinesDao dao;
    private LinesAdapter adapter;
    private PopupWindowManager pop;

    /** Registered before the activity is created; the callback only reports a refused overlay grant. */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Settings.canDrawOverlays exists only from API 23, so older versions skip the
                // check. A successful grant does nothing here, so the user picks the floating mode
                // again to open the window.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mContext)) {
                    ToastUtils.showShort("权限授予失败，无法开启悬浮窗");
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_file);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        initToolBar(path);
        pop = new PopupWindowManager(mContext);
        dao = DatabaseManager.getInstance(mContext).getLinesDao();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new LinesAdapter(mContext, new ArrayList<>(), R.layout.item_lines, this);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.tvCreate.setOnClickListener(this);
        adapter.setOnItemClickLitener((view, position, lines) -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "up");
            bundle.putSerializable("lines", lines);
            skipAct(ExtractActivity.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume instead of once in initView, so the list shows scripts added or
        // edited in ExtractActivity; each result replaces the adapter contents, and errors are
        // only printed.
        Observable.<List<LinesEntity>>create(emitter -> emitter.onNext(dao.queryPath(path)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> adapter.addAllAndClear(items), Throwable::printStackTrace);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_create) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "new");
            // The folder name goes along so the new script is created in this folder.
            bundle.putString("path", path);
            skipAct(ExtractActivity.class, bundle);
        }
    }

    /** The mode picker for a row's script: "con_01" standard, "con_02" floating window, "con_03" camera. */
    private void start(LinesEntity en) {
        pop.showLinesStart(binding.recycler, o -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("lines", en);
            // The picker reports the chosen option as an object whose toString is its id; any
            // other id does nothing.
            if ("con_01".equals(o.toString())) {
                skipAct(StandardInscriptionActivity.class, bundle);
            } else if ("con_02".equals(o.toString())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mContext)) {
                    // Opens the system overlay permission screen for this package; launcher's
                    // callback then reports a refusal.
                    launcher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + mContext.getPackageName())));
                } else {
                    // show must come before setEn, since setEn writes into the binding that show
                    // creates. When the window is already up, show does nothing and setEn puts the
                    // new script into the open window.
                    WindowView.getInstance().show(mContext);
                    WindowView.getInstance().setEn(en);
                }
            } else if ("con_03".equals(o.toString())) {
                skipAct(CameraActivity.class, bundle);
            }
        });
    }

    @Override
    public void baseOnClick(View view, int position, Object obj) {
        // Only clicks from a row's con_create area come here, since LinesAdapter wires only that
        // view.
        if (view.getId() == R.id.con_create) {
            start((LinesEntity) obj);
        }
    }
}
