/*
 * Write-only bean for the body of a recognition request. Its fields are the audio format, sample
 * rate, dev_pid, channel count, token, cuid, len and the speech data, and each is set through its
 * own setter before the object is sent.
 */
package com.vellarix.t.entitys;

/** JSON body of the speech recognition request (speech = base64 of the PCM bytes). */
public class RequestBaiduAudioEntity {

    private String format;
    private int rate;
    private int dev_pid;
    private int channel;
    private String token;
    private String cuid;
    private int len;
    private String speech;

    public void setFormat(String format) { this.format = format; }
    public void setRate(int rate) { this.rate = rate; }
    public void setDev_pid(int dev_pid) { this.dev_pid = dev_pid; }
    public void setChannel(int channel) { this.channel = channel; }
    public void setToken(String token) { this.token = token; }
    public void setCuid(String cuid) { this.cuid = cuid; }
    public void setLen(int len) { this.len = len; }
    public void setSpeech(String speech) { this.speech = speech; }
}
