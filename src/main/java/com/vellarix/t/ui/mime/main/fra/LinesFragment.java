/*
 * Lists saved lines and starts them in one of three modes: a standard screen, a floating window,
 * or the camera. showList loads every line on an IO thread each time the fragment resumes and
 * replaces the adapter contents on the main thread. Tapping a row opens the extract screen with
 * that entry. A row's create control or the header create control opens the mode popup through
 * start; the header uses a built-in tutorial entry. The floating window needs overlay permission
 * from API 23 on, and launcher asks for it.
 */
package com.vellarix.t.ui.mime.main.fra;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.vellarix.t.R;
import com.vellarix.t.dao.DatabaseManager;
import com.vellarix.t.dao.LinesDao;
import com.vellarix.t.databinding.FraLinesBinding;
import com.vellarix.t.entitys.LinesEntity;
import com.vellarix.t.ui.adapter.LinesAdapter;
import com.vellarix.t.ui.mime.camera.CameraActivity;
import com.vellarix.t.ui.mime.course.LinesCourseActivity;
import com.vellarix.t.ui.mime.extract.ExtractActivity;
import com.vellarix.t.ui.mime.inscription.StandardInscriptionActivity;
import com.vellarix.t.ui.mime.window.WindowView;
import com.vellarix.t.widget.pop.PopupWindowManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LinesFragment extends BaseFragment<FraLinesBinding, BasePresenter> implements BaseAdapterOnClick {

    private List<LinesEntity> list;
    private LinesAdapter adapter;
    private LinesDao dao;
    private PopupWindowManager pop;


    public static LinesFragment newInstance() {
        return new LinesFragment();

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_lines;
    }

    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);
        dao = DatabaseManager.getInstance(mContext).getLinesDao();
        list = new ArrayList<>();
        // Turns off vertical scrolling in the layout manager, so the RecyclerView itself never
        // scrolls.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new LinesAdapter(mContext, list, R.layout.item_lines, this);
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. When settings return, the callback only rechecks overlay
     * permission and shows a toast if it is still missing.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // canDrawOverlays exists only from API 23, which is why the version is checked first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(mContext)) {
                    ToastUtils.showShort("权限授予失败，无法开启悬浮窗");
                }
            }
        }
    });

    @Override
    public void bindEvent() {
        // Clicks on the layout's own views are routed through the binding to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<LinesEntity>() {
            @Override
            public void onItemClick(View view, int position, LinesEntity o) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "up");
                        // The entity is passed whole through putSerializable, so LinesEntity must
                        // be Serializable.
                        bundle.putSerializable("lines", o);
                        skipAct(ExtractActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.con_create) {
            // The tutorial entry is built in memory only and is never written to the database, so
            // it never appears in the list.
            LinesEntity tutorial=new LinesEntity();
            tutorial.setName("新手教程,如何使用全能提词器");
            tutorial.setContext("1:首先点击底部的\"创建\"按钮,创建台词(拍摄视频的文案)创建成功后,点击文本底部的悬浮窗模式或者拍摄模式.\n" +
                    " 2:悬浮窗模式为置顶的台词窗口,可以搭配任意拍摄软件使用.在悬浮窗的设置中,可以调整字体颜色,大小,滚动速度,可以任意调整悬浮窗的大小,切换横屏模式拍摄.\n" +
                    "3:拍摄模式时直接进入拍摄页面,在拍摄页面可以设置字体大小,滚动速度,调节台词区域,设置拍摄视频比例.更重要的是,拍摄支持自动美颜,美颜效果有强大的技术支持.\n" +
                    "4:如果你没有固定好用的视频拍摄工具,你可以选择拍摄模式,体验更佳.好了,快递创建您的第一条内容,体验一下效果吧.");
            start(tutorial);
        } else if (id == R.id.con_warn) {
            skipAct(LinesCourseActivity.class);
        }
    }

    private void start(LinesEntity en) {
        // The popup is anchored to the list, and its click value is the id string of the chosen
        // option.
        pop.showLinesStart(binding.recycler, new PopupWindowBase.OnClickListener() {
            @Override
            public void onClick(Object o) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("lines", en);
                // "con_01" opens the standard screen, "con_02" the floating window and "con_03"
                // the camera, each receiving the entry under key "lines".
                if ("con_01".equals(o.toString())) {
                    skipAct(StandardInscriptionActivity.class, bundle);
                } else if ("con_02".equals(o.toString())) {
                    // Below API 23 no runtime grant is needed, so the window opens at once.
                    // Without the grant, the overlay settings page for this package opens instead
                    // and the window is not shown this time.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(mContext)) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + mContext.getPackageName()));
                            launcher.launch(intent);
                        } else {
                            WindowView.getInstance().show(mContext);
                            WindowView.getInstance().setEn(en);
                        }
                    } else {
                        WindowView.getInstance().show(mContext);
                        WindowView.getInstance().setEn(en);
                    }
                } else if ("con_03".equals(o.toString())) {
                    skipAct(CameraActivity.class, bundle);
                }
            }
        });

    }

    public void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<LinesEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LinesEntity>> emitter) throws Exception {
                // Runs on an IO thread and emits the whole table as one list.
                emitter.onNext(dao.queryAll());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<LinesEntity>>() {
            @Override
            public void accept(List<LinesEntity> items) throws Exception {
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
                // On failure only the loading dialog closes, and the previous rows stay shown.
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume shows lines added or changed while this fragment was hidden.
        showList();
    }

    @Override
    public void baseOnClick(View view, int position, Object obj) {
        int id = view.getId();
        // obj is the LinesEntity of the row whose create control was tapped.
        if (id == R.id.con_create) {
            start((LinesEntity) obj);
        }
    }
}
