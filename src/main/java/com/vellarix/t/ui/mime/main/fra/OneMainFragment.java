/*
 * Drives the home tab, where five entry points each collect a source: a Word item, a picked video,
 * an audio item, a typed URL, or nothing for a blank script. Each source is handed to start, which
 * opens ExtractActivity with a path and a type tag. A sixth entry opens CreateFileDialog, and
 * confirming it stores a FileEntity and refreshes the folder page. initTabs builds a two-page
 * ViewPager2 (lines page and folder page) and links it to the TabLayout with a TabLayoutMediator.
 * Word and audio choices come back through activity result launchers held in fields, after the
 * needed permissions are granted.
 */
package com.vellarix.t.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.PermissionManager;
import com.vellarix.t.R;
import com.vellarix.t.dao.DatabaseManager;
import com.vellarix.t.databinding.FraMainOneBinding;
import com.vellarix.t.entitys.AudioItem;
import com.vellarix.t.entitys.FileEntity;
import com.vellarix.t.entitys.WordItem;
import com.vellarix.t.ui.mime.extract.AudioListActivity;
import com.vellarix.t.ui.mime.extract.ExtractActivity;
import com.vellarix.t.ui.mime.extract.WordListActivity;
import com.vellarix.t.utils.GlideEngine;
import com.vellarix.t.utils.VTBTimeUtils;
import com.vellarix.t.widget.dialog.CreateFileDialog;
import com.vellarix.t.widget.dialog.UrlInputDialog;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;

    private LinesFragment linesFragment;
    private FileFragment fileFragment;

    private UrlInputDialog urlInputDialog;
    private CreateFileDialog createFileDialog;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        binding.tvName.setText("悬浮字幕提词器 提词更快");
        urlInputDialog = new UrlInputDialog(mContext, new UrlInputDialog.Callback() {
            @Override
            public void onYes(String str) {
                // The confirmed text is passed on unchanged as the path, tagged "web".
                start(str, "web");
            }

            @Override
            public void onNo() {

            }
        });

        // The callback runs only after initTabs below has set fileFragment, so the folder list
        // refresh has a target.
        createFileDialog = new CreateFileDialog(mContext, new CreateFileDialog.Callback() {
            @Override
            public void onYes(String str) {
                // The dialog's text becomes the stored path, and the creation time is taken at the
                // moment of confirmation.
                FileEntity entity = new FileEntity();
                entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                entity.setPath(str);
                DatabaseManager.getInstance(mContext).getFileDao().insert(entity);
                fileFragment.showList();
            }

            @Override
            public void onNo() {

            }
        });

        // This must run in initView, because the create-folder callback depends on fileFragment.
        initTabs();

        // Passes container5 to VTBEventMgr.statEventExpress once each time the view is set up.
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports this page as tab 1 on every resume.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Registered in a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires; a later click may then launch it.
     */
    private ActivityResultLauncher wordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled pick, a result without data, or data without a "word" extra is ignored,
            // so nothing opens.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                WordItem item = (WordItem) result.getData().getSerializableExtra("word");
                if (item != null) {
                    start(item.getPath(), "word");
                }
            }

        }
    });

    private ActivityResultLauncher audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                // Same pattern as wordLauncher, but it reads the "audio" extra and passes the
                // item's URL rather than a file path.
                AudioItem item = (AudioItem) result.getData().getSerializableExtra("audio");
                if (item != null) {
                    start(item.getUrl(), "audio");
                }
            }

        }
    });


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_01:
                //word文档提取
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            Intent intent = new Intent(mContext, WordListActivity.class);
                            wordLauncher.launch(intent);
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            // Unlike the other two file sources, this one also asks for CAMERA before the album
            // opens.
            case R.id.tv_02:
                //视频提取
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            // The picker allows one item, videos only, with clip length limited to
                            // between 3 and 59 seconds.
                            EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.cdjjt.tcqzs.fileprovider")
                                    .setVideo(true).onlyVideo()
                                    .setVideoMaxSecond(59)
                                    .setVideoMinSecond(3)
                                    .start(new SelectCallback() {

                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            // Index 0 is the only entry, because setCount(1) caps
                                            // the selection at one.
                                            String path = photos.get(0).path;
                                            start(path, "video");
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

                break;
            case R.id.tv_03:
                //音频提取
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            //跳转音频列表 接收返回参数
                            Intent intent = new Intent(mContext, AudioListActivity.class);
                            audioLauncher.launch(intent);
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                break;
            case R.id.tv_04:
                //网址链接
                urlInputDialog.show();
                break;
            // The only source that supplies no path: ExtractActivity gets an empty path with the
            // "new" tag.
            case R.id.con_01:
                //台词本
                start("", "new");
                break;
            case R.id.con_02:
                //文件夹
                showCreate();
                break;
        }
    }

    public void showCreate() {
        // The check matters because the dialog exists only once initView has run.
        if (createFileDialog != null) {
            createFileDialog.show();
        }
    }

    /**
     * Common exit for every source: path and type travel as the Bundle strings "path" and "type".
     * For example, a video pick becomes path set to the picked file and type "video".
     */
    public void start(String url, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("path", url);
        bundle.putString("type", type);
        skipAct(ExtractActivity.class, bundle);
    }


    private void initTabs() {
        // The adapter, the offscreen limit and the tab colour listener are set up only on the
        // first call; later calls reuse them and rebuild just the pages and the mediator.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(mContext);
            // A limit of 3 covers both pages, so the folder page stays alive while hidden and
            // fileFragment.showList can update it.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast holds because onConfigureTab below gives every tab a TextView as
                    // its custom view; a selected tab turns yellow and an unselected one grey.
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(R.color.colorYellowF38, null));
                    tv.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    tv.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }

        // Old pages are cleared and fresh fragment instances created, so linesFragment and
        // fileFragment always point at the pages now in the pager.
        v2Adapter.clearAllFragment();
        List<String> mTitle = new ArrayList<>();
        // Title order must match the addFragment order below: position 0 is the lines page and
        // position 1 is the folder page.
        mTitle.add("台词本");
        mTitle.add("文件夹");

        linesFragment = LinesFragment.newInstance();
        fileFragment = FileFragment.newInstance();

        v2Adapter.addFragment(linesFragment);
        v2Adapter.addFragment(fileFragment);
        // Any previous mediator is detached first, so two mediators never drive the same TabLayout
        // and ViewPager2.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int pos) {
                TextView tv = new TextView(mContext);
                tv.setText(mTitle.get(pos));
                // Tabs start black; the selection listener recolours a tab once it is selected or
                // unselected.
                tv.setTextColor(getResources().getColor(R.color.black, null));
                tv.setGravity(Gravity.CENTER); // text居中
                tab.setCustomView(tv);
            }
        });
        mMediator.attach();
        // Tells the pager that its page list was replaced.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

}
