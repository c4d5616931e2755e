/*
 * Sends a local raw PCM recording to the Baidu speech recognition service and reports the
 * recognised lines back to the view. getText reads the whole file into memory and Base64-encodes
 * it. It posts the audio with its format, rate, channel, length and the token and cuid kept in
 * shared preferences. The untyped response is round-tripped through Gson to pull out its result
 * list or error message.
 */
package com.vellarix.t.ui.mime.extract;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.vellarix.t.entitys.BaiduRespone;
import com.vellarix.t.entitys.RequestBaiduAudioEntity;
import com.vellarix.t.utils.Base64Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ExtractPresenter  extends BaseCommonPresenter<ExtractContract.View> implements ExtractContract.Presenter {

    public ExtractPresenter(ExtractContract.View view) {
        super(view);
    }


    /**
     * 语音-辨别文字
     */
    @Override
    public void getText(Context context, String localFilePath) {
        view.showLoadingDialog();
        try {
            String url = "https://vop.baidu.com/server_api";   // 设置URL

            byte[] fileContent = getFileContent(localFilePath);
            String base64 = base64Encode(fileContent);

            RequestBaiduAudioEntity entity = new RequestBaiduAudioEntity();
            entity.setFormat("pcm");
            // Rate and channel must describe the PCM the activity's FFmpeg commands produce: 16000
            // Hz, mono, 16-bit.
            entity.setRate(16000);
            entity.setDev_pid(1537);
            entity.setChannel(1);
            // Both values fall back to an empty string when nothing is stored under their keys.
            entity.setToken(SharedPreferencesUtil.getString(context, "token_baidu", ""));
            entity.setCuid(SharedPreferencesUtil.getString(context, "uuid", ""));

            // len is the raw byte count before Base64 encoding. For example, one second of 16 kHz
            // 16-bit mono audio is 16000 × 2 = 32000 bytes.
            entity.setLen(fileContent.length);
            entity.setSpeech(base64);
            newMyConsumer(mApiWrapper.commonRequest_post_object(url,entity),  new SimpleMyCallBack() {
                @Override
                public void onNext(Object o) {
                    // The callback delivers an untyped object, so it is turned into JSON and
                    // parsed back as BaiduRespone, and its result is converted the same way into a
                    // list of strings. An empty result list reports a fixed "no data" failure, and
                    // a missing result passes on the service's err_msg.
                    BaiduRespone baiduRespone = mGson.fromJson(mGson.toJson(o),BaiduRespone.class);
                    if (baiduRespone.getResult() != null){
                        String result = mGson.toJson(baiduRespone.getResult());
                        List<String> list = mGson.fromJson(result, new TypeToken<List<String>>(){}.getType());
                        if (list != null && list.size() > 0){
                            view.getTextSuccess(true,"", list);
                        }else {
                            view.getTextSuccess(false,"无数据", null);
                        }
                    }else {
                        view.getTextSuccess(false,baiduRespone.getErr_msg(), null);
                    }
                }

                @Override
                public void onError(APIException ex) {
                    super.onError(ex);
                }
            });


        } catch (Exception e) {
            // A missing or unreadable file, or an encoding failure, ends here: the dialog is
            // hidden and the view gets a failure without any request being sent.
            e.printStackTrace();
            view.hideLoading();
            view.getTextSuccess(false, "音频转换失败,请重试", null);
        }
    }


    /**
     * 读取本地文件
     */
    private byte[] getFileContent(String filePath) throws Exception, IOException {
        // Throws before opening the file when it is missing or unreadable. The stream is always
        // closed in finally, and a failure on close is only printed.
        File file = new File(filePath);
        if (!file.canRead()) {
            System.err.println("文件不存在或者不可读: " + file.getAbsolutePath());
            throw new Exception("file cannot read: " + file.getAbsolutePath());
        }
        byte[] fileContent = null;
        FileInputStream is = null;

        try {
            is = new FileInputStream(file);
            fileContent = getInputStreamContent(is);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileContent;
    }

    /**
     * Copies the stream to its end in 1024-byte chunks and returns every byte read; an empty
     * stream gives an empty array. The stream is left open, and the caller closes it.
     */
    public static byte[] getInputStreamContent(InputStream is)
            throws IOException {
        byte[] b = new byte[1024];
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while (true) {
            int size = is.read(b);
            if (size == -1) {
                break;
            }
            outStream.write(b, 0, size);
        }
        return outStream.toByteArray();
    }

    private String base64Encode(byte[] data) {

        // Base64Util.encode returns characters, which are wrapped into a String for the request
        // body.
        char[] base64 = Base64Util.encode(data);

        return new String(base64);
    }
}
