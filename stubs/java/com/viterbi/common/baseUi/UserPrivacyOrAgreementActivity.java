// Stand-in for com.viterbi.common (not served by any registry here): user agreement or privacy text by "type".
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY { agreement, privacy }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        String app = i.getStringExtra("replayAppName");
        String company = i.getStringExtra("replayCompanyName");
        String channel = i.getStringExtra("channelType");
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        if (PRIVACY.privacy.name().equals(i.getStringExtra("type"))) {
            text.setText("隐私政策\n\n" + company + "重视您的隐私。" + app + "只读取您选择的文件，内容保存在您的设备上；"
                    + "语音识别时所选音频会发送给识别服务。" + (channel != null ? "\n渠道：" + channel : ""));
        } else {
            text.setText("用户协议\n\n欢迎使用" + app + "。本协议是您与" + company + "之间关于使用" + app
                    + "的约定，使用本应用即表示您同意本协议。");
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
