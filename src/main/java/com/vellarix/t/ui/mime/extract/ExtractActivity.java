/*
 * Builds a lines script by filling one text box from one of several sources, then saves it to the
 * local database as a new or updated LinesEntity. Text can come from a Word or plain-text
 * document, or from the titles and link texts of a web page. It can also come from video or audio,
 * which FFmpeg converts on an IO thread to a raw 16 kHz mono PCM file. That file's path goes to
 * the presenter, which answers through getTextSuccess with recognised lines. The launch intent
 * picks the first source, and four buttons offer the others later. filePath and linesEn are set
 * only in initView and decide whether a save inserts a new entity or updates an existing one.
 */
package com.vellarix.t.ui.mime.extract;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.vellarix.t.R;
import com.vellarix.t.dao.DatabaseManager;
import com.vellarix.t.databinding.ActivityExtractBinding;
import com.vellarix.t.entitys.AudioItem;
import com.vellarix.t.entitys.LinesEntity;
import com.vellarix.t.entitys.WordItem;
import com.vellarix.t.utils.GlideEngine;
import com.vellarix.t.utils.VTBStringUtils;
import com.vellarix.t.utils.VTBTimeUtils;
import com.vellarix.t.utils.WordUtil;
import com.vellarix.t.widget.dialog.UrlInputDialog;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ExtractActivity extends WrapperBaseActivity<ActivityExtractBinding, ExtractContract.Presenter> implements ExtractContract.View {

    /**
     * Built in initView and shown by tv_04; an address the user confirms in it is passed straight
     * to getUrl, and a dismissal does nothing.
     */
    private UrlInputDialog urlInputDialog;
    /**
     * Set only for the "new" launch type; it is stored as the path of a newly inserted entity,
     * with null or empty stored as an empty string.
     */
    private String filePath;
    /**
     * Non-null only for the "up" launch type; while it is set, saving updates this entity instead
     * of inserting a new one.
     */
    private LinesEntity linesEn;

    /**
     * Handles the pick made in WordListActivity, opened from tv_01: the WordItem under the "word"
     * extra is read as a document and replaces the input box. A cancelled result, missing data or
     * a missing extra leaves the box unchanged.
     */
    private ActivityResultLauncher<Intent> wordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                WordItem wordItem = (WordItem) result.getData().getSerializableExtra("word");
                if (wordItem != null) {
                    String content = wordStart(wordItem.getPath());
                    // A null or empty read result becomes an empty box, never a null text.
                    binding.etInput.setText(StringUtils.isEmpty(content) ? "" : content);
                }
            }
        }
    });

    /**
     * Handles the pick made in AudioListActivity, opened from tv_03: the AudioItem's URL is used
     * as FFmpeg input through startFfmpeg, the same conversion used for picked videos.
     */
    private ActivityResultLauncher<Intent> audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                AudioItem item = (AudioItem) result.getData().getSerializableExtra("audio");
                if (item != null) {
                    startFfmpeg(item.getUrl());
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_extract);
    }

    /**
     * Sets up the toolbar colours and title, then routes on the launch intent before building the
     * URL dialog and the presenter. The conversions started here only reach the presenter from
     * their later result callbacks, after createPresenter has run.
     */
    @Override
    public void initView() {
        initToolBar(   "创建台词本");
        getToolBar().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorYellowF38));
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);
        //设置路由类启动行为
        Intent intent = getIntent();
        String action = intent.getAction();
        // Opened from outside with a file URI. The URI is resolved to a real path, read as a
        // document, and the counter is filled at once.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            String path = VTBStringUtils.getRealPathFromUri(mContext, uri);

            LogUtil.e("----------------------", path);

            String content = wordStart(path);
            binding.etInput.setText(StringUtils.isEmpty(content) ? "" : content);
            showCount(content);
        } else {
            // Without ACTION_VIEW, the "type" extra selects the mode and "path" holds its input;
            // an unknown or missing type leaves the screen empty.
            String type = getIntent().getStringExtra("type");
            String path = getIntent().getStringExtra("path");
            if ("word".equals(type)) {
                String content = wordStart(path);
                binding.etInput.setText(StringUtils.isEmpty(content) ? "" : content);
                showCount(content);
            } else if ("video".equals(type)) {
                startFfmpeg(path);
            } else if ("audio".equals(type)) {
                startFfmpegAudio(path);
            } else if ("web".equals(type)) {
                getUrl(path);
            } else if ("new".equals(type)) {
                // Blank mode only remembers the path for the later insert; the input box starts
                // empty.
                filePath = getIntent().getStringExtra("path");
            } else if ("up".equals(type)) {
                // Edit mode reads the LinesEntity extra at once, so it must be present; its name
                // and content fill both fields.
                linesEn = (LinesEntity) getIntent().getSerializableExtra("lines");
                binding.etName.setText(linesEn.getName());
                binding.etInput.setText(linesEn.getContext());
            }
        }

        urlInputDialog = new UrlInputDialog(mContext, new UrlInputDialog.Callback() {
            @Override
            public void onYes(String content) {
                getUrl(content);
            }

            @Override
            public void onNo() {

            }
        });

        // createPresenter comes after the routing above; startFfmpeg and startFfmpegAudio call
        // presenter only once their conversion result is delivered.
        createPresenter(new ExtractPresenter(this));
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Recomputes the counter on every change to the input box, including text set by the
        // loaders and by clearing.
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount(s.toString());
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Save needs both the trimmed title and the trimmed content to be non-empty. The
            // database write happens only after the user confirms in the dialog.
            case R.id.con_save:
                String name = binding.etName.getText().toString().trim();
                String con = binding.etInput.getText().toString().trim();
                if (StringUtils.isEmpty(name) || StringUtils.isEmpty(con)) {
                    ToastUtils.showShort("请输入标题或者内容");
                    return;
                }

                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确认开始保存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // An update keeps the entity's id, creation time and path, and replaces
                        // only its name and content with the trimmed values.
                        if (linesEn != null) {
                            //更新
                            linesEn.setContext(con);
                            linesEn.setName(name);
                            DatabaseManager.getInstance(mContext).getLinesDao().update(linesEn);
                        } else {
                            LinesEntity linesEntity = new LinesEntity();
                            linesEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                            linesEntity.setContext(con);
                            linesEntity.setName(name);
                            // The id is the creation time as text followed by one random digit
                            // from 0 to 8. For example, a creation time of 123456 and a draw of 4
                            // gives "1234564".
                            linesEntity.setLinesId(String.valueOf(linesEntity.getCreateTime()) + new Random().nextInt(9));
                            linesEntity.setPath(StringUtils.isEmpty(filePath) ? "" : filePath);
                            DatabaseManager.getInstance(mContext).getLinesDao().insert(linesEntity);
                        }
                        ToastUtils.showShort("保存成功");
                        // The screen closes after either write call returns, so a later save from
                        // the same screen is not possible.
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_clear:
                // Clearing goes through a confirmation; setting empty text also resets the counter
                // through the text watcher.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定清除内容", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        binding.etInput.setText("");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_01:
                // Document import needs both storage permissions; if either is refused, nothing
                // opens.
                PermissionManager.requestPermissions(ExtractActivity.this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allPermissionGranted) {
                        if (allPermissionGranted) {
                            Intent intent = new Intent(mContext, WordListActivity.class);
                            wordLauncher.launch(intent);
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.tv_02:
                PermissionManager.requestPermissions(ExtractActivity.this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allPermissionGranted) {
                        if (allPermissionGranted) {
                            // Opens the album limited to one video between 3 and 59 seconds long,
                            // with camera permission requested as well; the chosen file's path is
                            // converted by startFfmpeg.
                            EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.cdjjt.tcqzs.fileprovider")
                                    .setVideo(true)
                                    .onlyVideo()
                                    .setVideoMaxSecond(59)
                                    .setVideoMinSecond(3)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            // setCount(1) allows a single pick, so only the first
                                            // entry is read.
                                            String path = photos.get(0).path;
                                            startFfmpeg(path);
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
                // Audio import needs both storage permissions before AudioListActivity opens; its
                // result arrives in audioLauncher.
                PermissionManager.requestPermissions(ExtractActivity.this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allPermissionGranted) {
                        if (allPermissionGranted) {
                            Intent intent = new Intent(mContext, AudioListActivity.class);
                            audioLauncher.launch(intent);
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.tv_04:
                // The dialog was built in initView, so this click depends on initView having run.
                urlInputDialog.show();
                break;
        }
    }

    /**
     * Shows the character count of the text and a time made by integer division of that count by
     * 11, formatted by formatTime2. For example, 250 characters gives 250 / 11 = 22. Null or empty
     * text shows the fixed zero line.
     */
    private void showCount(String text) {
        if (StringUtils.isEmpty(text)) {
            binding.tvTime.setText("共0字节 00:00:00");
        } else {
            int len = text.length();
            binding.tvTime.setText("共" + len + "字节 " + VTBStringUtils.formatTime2(len / 11));
        }
    }

    /**
     * Picks a reader by file suffix with a case-sensitive match: .doc, .docx or .txt. Any other
     * suffix, such as ".DOCX", returns an empty string. The path must not be null.
     */
    private String wordStart(String path) {
        String text = "";
        if (path.endsWith(".doc")) {
            text = WordUtil.readDoc(path);
        } else if (path.endsWith(".docx")) {
            text = WordUtil.readDocx(path);
        } else if (path.endsWith(".txt")) {
            text = WordUtil.readTxt(path);
        }
        return text;
    }

    private void getUrl(String path) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        StringBuffer stringBuffer = new StringBuffer();
                        Document doc = getPageContent(path.toLowerCase().startsWith("http") ? path : "http://" + path);
                        if (doc != null) {
                            // getAllElements walks the whole tree, so every nested link is
                            // visited. text() also includes the text of an element's descendants.
                            Elements elements = doc.getAllElements();
                            if (elements != null && elements.size() > 0) {
                                for (Element element : elements) {
                                    if (element.is("title") || element.is("a")) {
                                        // Each entry ends in CRLF, so a page with a title and two
                                        // links yields three lines.
                                        stringBuffer.append(element.text().trim() + "\r\n");
                                    }
                                }
                            }
                        } else {
                            throw new Exception("page not loaded: " + path);
                        }
                        // One value is emitted and the stream never completes; the single onNext
                        // is all the subscriber uses.
                        emitter.onNext(stringBuffer.toString());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        hideLoadingDialog();
                        binding.etInput.setText(string);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                        ToastUtils.showShort("网页获取失败,请重试");
                    }
                });
    }

    /**
     * Tries up to three GET requests, each with 8-second connect and read timeouts, and returns
     * the first parsed document. An exception on any try is printed and the next try starts at
     * once, so null is returned only when all three fail. The body is always parsed as UTF-8,
     * whatever charset the page declares.
     */
    private static Document getPageContent(String strURL) {
        Document doc = null;
        for (int i = 1; i <= 3; i++) {
            try {
                URL url = new URL(strURL);
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.setRequestMethod("GET");
                conn.setUseCaches(false);
                // Asks the server to close the connection after the response instead of keeping it
                // open.
                conn.addRequestProperty("Connection", "close");
                conn.setConnectTimeout(8 * 1000);
                conn.setReadTimeout(8 * 1000);
                // The base URI is the scheme with its "://" plus the host, dropping any port and
                // path. Jsoup uses it to resolve relative links.
                String baseUrl = strURL.substring(0,
                        strURL.indexOf("://") + 3)
                        + url.getHost();
                doc = Jsoup.parse(conn.getInputStream(), "utf-8", baseUrl);
                if (doc == null) {
                    Thread.sleep(3000);
                } else {
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return doc;
    }

    /**
     * Extracts the audio of a media file to raw signed 16-bit little-endian PCM at 16000 Hz, one
     * channel. The output goes under the "dearxy" base folder and is named by the current time.
     * The PCM path is emitted when FFmpeg finishes; an empty string is emitted on an FFmpeg error
     * or a thrown exception. A non-empty result goes to presenter.getText, and an empty one shows
     * a failure toast.
     */
    private void startFfmpeg(String path) {
        showLoadingDialog("正在提取音频...");
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            //获取音频 音频文件路径
                            String pcmPath = VTBStringUtils.getBaseFilePath(mContext, "dearxy") + File.separator + VTBTimeUtils.currentDateParserLong() + ".pcm";
                            // -i names the input, -ar sets the sample rate, -ac sets the channel
                            // count and -f s16le writes headerless raw samples; these must match
                            // the format, rate and channel the presenter declares.
                            String[] cmd = {"ffmpeg", "-i", path, "-ar", "16000", "-ac", "1", "-f", "s16le", pcmPath};
                            // The joined string is used only for the emptiness check and the log
                            // line. It cannot be empty because cmd holds fixed entries.
                            String str = TextUtils.join(" ", cmd);
                            if (StringUtils.isEmpty(str)) {
                                emitter.onNext("");
                            } else {
                                LogUtil.e("------------------", str);

                                // The result is emitted from the listener callbacks, so the
                                // subscriber only sees the path after FFmpeg reports the end of
                                // the conversion.
                                RxFFmpegInvoke.getInstance().runCommand(cmd, new RxFFmpegInvoke.IFFmpegListener() {
                                    @Override
                                    public void onFinish() {
                                        LogUtil.e("-------------", "command onFinish");
                                        emitter.onNext(pcmPath);
                                    }

                                    @Override
                                    public void onProgress(int progress, long progressTime) {
                                        LogUtil.e("-------------", "command onProgress" + progress);
                                    }

                                    @Override
                                    public void onCancel() {
                                        LogUtil.e("-------------", "command onCancel");
                                    }

                                    @Override
                                    public void onError(String message) {
                                        LogUtil.e("-------------", "command onError" + message);
                                        emitter.onNext("");
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        // The subscriber hides the dialog first on every delivered value;
                        // presenter.getText then shows its own loading dialog for the upload.
                        if (!StringUtils.isEmpty(s)) {
                            LogUtil.e("------------------", s);
                            presenter.getText(mContext, s);
                        } else {
                            ToastUtils.showShort("音频转换失败,请重试");
                        }
                    }
                });
    }

    /**
     * Same flow as startFfmpeg, but the PCM codec is named explicitly with -acodec pcm_s16le. The
     * output rate, channel count and raw format are identical, so the presenter receives the same
     * kind of file.
     */
    private void startFfmpegAudio(String path) {
        showLoadingDialog("正在提取音频...");
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            //获取音频 音频文件路径
                            String pcmPath = VTBStringUtils.getBaseFilePath(mContext, "dearxy") + File.separator + VTBTimeUtils.currentDateParserLong() + ".pcm";
                            String[] cmd = {"ffmpeg", "-i", path, "-acodec", "pcm_s16le", "-f", "s16le", "-ac", "1", "-ar", "16000", pcmPath};
                            String str = TextUtils.join(" ", cmd);
                            if (StringUtils.isEmpty(str)) {
                                emitter.onNext("");
                            } else {
                                LogUtil.e("------------------", str);

                                RxFFmpegInvoke.getInstance().runCommand(cmd, new RxFFmpegInvoke.IFFmpegListener() {
                                    @Override
                                    public void onFinish() {
                                        LogUtil.e("-------------", "command onFinish");
                                        emitter.onNext(pcmPath);
                                    }

                                    @Override
                                    public void onProgress(int progress, long progressTime) {
                                        LogUtil.e("-------------", "command onProgress" + progress);
                                    }

                                    @Override
                                    public void onCancel() {
                                        LogUtil.e("-------------", "command onCancel");
                                    }

                                    @Override
                                    public void onError(String message) {
                                        LogUtil.e("-------------", "command onError" + message);
                                        emitter.onNext("");
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        if (!StringUtils.isEmpty(s)) {
                            LogUtil.e("------------------", s);
                            presenter.getText(mContext, s);
                        } else {
                            ToastUtils.showShort("音频转换失败,请重试");
                        }
                    }
                });
    }

    /**
     * Called by the presenter when it fails before sending a request, such as when the PCM file
     * cannot be read.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * On success, every non-empty line is appended with a trailing newline and the result replaces
     * the input box. For example, ["a", "", "b"] becomes "a\nb\n". On failure, two known service
     * messages map to specific toasts, and any other message is shown as it is.
     */
    @Override
    public void getTextSuccess(boolean isSuccess, String msg, List<String> result) {
        if (isSuccess) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < result.size(); i++) {
                // The conditional covers the newline too, so an empty or null entry adds nothing
                // at all, not even a blank line.
                stringBuffer.append(StringUtils.isEmpty(result.get(i)) ? "" : result.get(i) + "\n");
            }
            binding.etInput.setText(stringBuffer.toString());
        } else {
            // msg is compared by calling equals on it, so a failure must arrive with a non-null
            // message.
            if (msg.equals("content len too long.")) {
                showToast("音频文件太大");
            } else if (msg.equals("recognition error.")) {
                showToast("请提供清晰的音频文件");
            } else {
                showToast(msg);
            }
        }
    }

}
