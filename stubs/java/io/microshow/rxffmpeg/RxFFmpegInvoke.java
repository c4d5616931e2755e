// Stand-in for RxFFmpeg (not served by any registry here): runs Debian's ffmpeg on the calling thread.
package io.microshow.rxffmpeg;

import java.io.*;
import java.util.*;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() { return INSTANCE; }

    /** cmd[0] is "ffmpeg"; on failure the last lines of its output are the message. */
    public void runCommand(String[] cmd, IFFmpegListener listener) {
        // Unlike RxFFmpeg, which reports progress while a command runs, this stub never calls
        // onProgress or onCancel.
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-y"));
        args.addAll(Arrays.asList(cmd).subList(1, cmd.length));
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            LinkedList<String> tail = new LinkedList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) {
                    tail.add(line);
                    if (tail.size() > 5) tail.remove();
                }
            }
            if (process.waitFor() == 0) listener.onFinish();
            else listener.onError(android.text.TextUtils.join("\n", tail));
        } catch (Exception e) {
            listener.onError(e.toString());
        }
    }
}
