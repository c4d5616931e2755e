/*
 * Lets the user pick a local audio file and returns it to the caller as an activity result.
 * initView builds the list, adapter and loading dialog, then calls showList. showList queries
 * MediaStore on an IO thread, keeps only mp3, wav, m4a, ogg and aac files lasting at least 3000
 * ms, and hands the results to the adapter on the main thread. The list field is shared between
 * the adapter and that main-thread callback. bindEvent uses the adapter, so initView must run
 * before it; tapping a row asks for confirmation, and confirming sets RESULT_OK with the item
 * under "audio" and finishes.
 */
package com.vellarix.t.ui.mime.extract;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.vellarix.t.R;
import com.vellarix.t.databinding.ActivityAudioListBinding;
import com.vellarix.t.entitys.AudioItem;
import com.vellarix.t.ui.adapter.AudioAdapder;
import com.vellarix.t.utils.VTBStringUtils;
import com.vellarix.t.widget.dialog.MyLoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioListActivity extends WrapperBaseActivity<ActivityAudioListBinding, BasePresenter> {

    /**
     * Backing data for the adapter; it starts empty and is filled once by the query result in
     * showList.
     */
    private List<AudioItem> list;
    private AudioAdapder adapter;
    /**
     * Shown while the MediaStore query runs and hidden by either the result callback or the error
     * callback.
     */
    private MyLoadingDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_list);
    }

    @Override
    public void initView() {
        // Created first because showList, called at the end of this method, shows it immediately.
        loadingDialog = new MyLoadingDialog();
        initToolBar("请选择音频");
        list = new ArrayList<>();
        LinearLayoutManager layoutM = new LinearLayoutManager(mContext);
        layoutM.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutM);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new AudioAdapder(mContext,list,R.layout.item_audio);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AudioItem>() {
            @Override
            public void onItemClick(View view, int position, AudioItem item) {
                // Confirming hands the tapped row back to the caller; cancelling leaves the list
                // open.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否选择" + item.getTitle(), new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                Intent intent = new Intent();
                                // The caller reads the chosen AudioItem back from the result
                                // intent under the key "audio".
                                intent.putExtra("audio", item);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
            }
        });
    }


    private void showList() {

        loadingDialog.showAllowingStateLoss(getFragmentManager(), "查询中....");

        Observable
        .create(new ObservableOnSubscribe<List<AudioItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AudioItem>> emitter) throws Exception {
                List<AudioItem> audioItems = new ArrayList<>();
                // If the query or cursor access fails, this try still lets an empty list be
                // emitted, so the dialog is hidden and the warning shown; either way it closes the cursor.
                //按标题排序
                try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                            null, null, MediaStore.Audio.Media.TITLE_KEY)) {

                    // The getCount() > 0 and moveToFirst() checks skip the loop when there are no
                    // audio rows, leaving an empty list to emit.
                    if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                        while (!cursor.isAfterLast()) {
                            // An exception while reading one row drops only that row, and
                            // moveToNext below still advances the cursor.
                            try {
                                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                                String songPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));//路径
                                String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));//歌手
                                String song = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));//歌名
                                long songDuration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));//歌曲时长
                                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));// 音乐大小
                                // The title comes from the file name on disk rather than the TITLE
                                // column, so /sdcard/Music/a.mp3 gives a.mp3; lastModified is also
                                // read from the file.
                                File file = new File(songPath);
                                String displayName = file.getName();
                                AudioItem item = new AudioItem();
                                item.setLastModified(file.lastModified());
                                item.setId(id);
                                item.setUrl(songPath);
                                item.setTitle(VTBStringUtils.toUtf8(displayName));
                                item.setDuration(VTBStringUtils.formatTime2(songDuration));
                                // A null artist is stored as an empty string.
                                if (artist == null) {
                                    item.setArtist("");
                                } else {
                                    item.setArtist(VTBStringUtils.toUtf8(artist));
                                }
                                item.setSize(size);
                                // endsWith is case-sensitive, so a path ending in ".MP3" keeps
                                // type "0" and is left out by the check below.
                                boolean isMp3 = songPath.endsWith(".mp3");
                                String type = "0";
                                if (isMp3) {
                                    type = "mp3";
                                } else if (songPath.endsWith(".wav")) {
                                    type = "wav";
                                } else if (songPath.endsWith(".m4a")) {
                                    type = "m4a";
                                } else if (songPath.endsWith(".ogg")) {
                                    type = "ogg";
                                } else if (songPath.endsWith(".aac")) {
                                    type = "aac";
                                }
                                item.setType(type);


                                if (!type.equals("0")) {
                                    // Keeps files lasting at least 3000 ms. The file is probed
                                    // with getLocalVideoDuration only when the MediaStore duration
                                    // is under that. For example, a stored 0 with a probed 5000 is
                                    // still kept, while a stored 2500 with a probed 2500 drops the
                                    // item.
                                    if(songDuration >= 3*1000 || VTBStringUtils.getLocalVideoDuration(songPath) >= 3*1000){
                                        audioItems.add(item);
                                    }
                                }

                            } catch (Exception e) {
                                e.getMessage();
                            }
                            cursor.moveToNext();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The collected list, whether empty or partial, is emitted as one item to the
                // main-thread consumer.
                emitter.onNext(audioItems);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AudioItem>>() {
                    @Override
                    public void accept(List<AudioItem> localMedias) throws Exception {
                        loadingDialog.hideDialog();
                        list.addAll(localMedias);
                        // list holds this result and is handed to the adapter; showList is only
                        // called from initView, so list starts empty here.
                        adapter.addAllAndClear(list);
                        // An empty result shows the warning text; otherwise the warning is made
                        // INVISIBLE, which keeps its space in the layout.
                        if(list.size() == 0){
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }else{
                            binding.tvWarn.setVisibility(View.INVISIBLE);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On an error only the dialog is hidden; the list and the warning text
                        // stay as they were.
                        loadingDialog.hideDialog();
                    }
                });
    }

    @Override
    public void onClickCallback(View v) {

    }

}
