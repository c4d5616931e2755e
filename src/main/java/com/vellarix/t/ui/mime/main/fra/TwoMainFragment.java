/*
 * Lists videos on the second tab. initView sets up a vertical RecyclerView with a VideoAdapter
 * over listAda, then calls show. show reads a JSON file through VTBStringUtils.getJson and parses
 * it into VideoEntity objects off the main thread, then hands them to the adapter on the main
 * thread. bindEvent depends on the adapter that initView created. A tapped row is reported to
 * VTBEventMgr before VideoPlayActivity opens with that row's entity.
 */
package com.vellarix.t.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.vellarix.t.R;
import com.vellarix.t.databinding.FraMainTwoBinding;
import com.vellarix.t.entitys.VideoEntity;
import com.vellarix.t.ui.adapter.VideoAdapter;
import com.vellarix.t.ui.mime.play.VideoPlayActivity;
import com.vellarix.t.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    private List<VideoEntity> listAda;
    private VideoAdapter adapter;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        binding.tvName.setText("悬浮字幕提词器 提词更快");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // listAda holds the loaded rows that taps are looked up in; it stays empty until show
        // delivers the parsed list.
        listAda = new ArrayList<>();
        adapter = new VideoAdapter(mContext, listAda, R.layout.item_video);
        binding.recycler.setAdapter(adapter);

        show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page as tab 2 on every resume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // adapter is assigned only in initView, so this call needs initView to have run first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object o) {
                // The player opens only inside eventFinish, so the screen change waits until
                // VTBEventMgr signals that its common event has finished.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Bundle bundle = new Bundle();
                        // The position indexes listAda, so listAda must keep the same order as the
                        // adapter's rows.
                        bundle.putSerializable("video", listAda.get(position));
                        skipAct(VideoPlayActivity.class,bundle);
                    }
                });

            }
        });

    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    private void show() {
        // The loading dialog is hidden only in the success consumer, after the list arrives.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<VideoEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<VideoEntity>> emitter) throws Exception {
                        // Reading and parsing run on the io scheduler because of subscribeOn
                        // below. The TypeToken keeps the List's element type, so Gson builds
                        // VideoEntity objects instead of generic maps.
                        String json = VTBStringUtils.getJson("zaoqiao.json", mContext);
                        Gson gson = new Gson();
                        List<VideoEntity> list = gson.fromJson(json, new TypeToken<List<VideoEntity>>() {
                        }.getType());
                        emitter.onNext(list);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VideoEntity>>() {
                    @Override
                    public void accept(List<VideoEntity> list) throws Exception {
                        hideLoadingDialog();
                        // Appended on the main thread because of observeOn; listAda then holds the
                        // full list, which is passed whole to adapter.addAllAndClear.
                        listAda.addAll(list);
                        adapter.addAllAndClear(listAda);
                    }
                });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
