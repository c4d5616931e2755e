package com.vellarix.t.ui.mime.file;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.vellarix.t.R;
import com.vellarix.t.dao.DatabaseManager;
import com.vellarix.t.dao.LinesDao;
import com.vellarix.t.databinding.ActivityFileBinding;
import com.vellarix.t.entitys.LinesEntity;
import com.vellarix.t.ui.adapter.LinesAdapter;
import com.vellarix.t.ui.mime.extract.ExtractActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The scripts of one folder (extra "path" = folder name). A row opens the editor; the create
 * button starts a new script that belongs to the folder.
 */
public class FileListActivity extends WrapperBaseActivity<ActivityFileBinding, BasePresenter> implements BaseAdapterOnClick {

    private String path;
    private LinesDao dao;
    private LinesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_file);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        initToolBar(path);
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
            bundle.putString("path", path);
            skipAct(ExtractActivity.class, bundle);
        }
    }

    @Override
    public void baseOnClick(View view, int position, Object obj) {

    }
}
