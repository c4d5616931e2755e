/*
 * Static helpers for reading asset text, formatting durations, reading a media file's length and
 * creating app folders. They also turn a Uri into a file path the rest of the code can open. Any
 * failure becomes a plain fallback value ("" or 0) instead of an exception, so callers must check
 * for those values rather than catch errors. The asset and Uri readers both get their bytes from
 * ExtractPresenter.getInputStreamContent and decode them as UTF-8.
 */
package com.vellarix.t.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.vellarix.t.ui.mime.extract.ExtractPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** Text, time, media and file path helpers. */
public class VTBStringUtils {

    /** The text of an asset ("" when unreadable). */
    public static String getJson(String fileName, Context context) {
        // try-with-resources closes the asset stream on both the success path and the failure
        // path.
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(ExtractPresenter.getInputStreamContent(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Encodes the string to UTF-8 and decodes it back, so well-formed text comes back equal to the
     * input, while an unpaired surrogate is encoded as '?' and returns as '?'.
     */
    public static String toUtf8(String str) {
        return new String(str.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    /** Milliseconds as hh:mm:ss. */
    public static String formatTime2(long ms) {
        // Whole seconds are truncated, and the hours do not wrap at 24: 3723500 ms gives s = 3723,
        // which prints as 01:02:03.
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Duration of a media file in ms, 0 when unknown. */
    public static long getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // extractMetadata yields null when the file has no duration; parseLong then throws,
            // and the catch below turns that into 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            // release() has its own try so that an exception while releasing cannot replace the
            // value already being returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** A readable file path for a file:// or content:// Uri (content is copied to the cache when needed); "" on failure. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The last path segment is the fallback name for the cache copy when the provider gives no
        // display name.
        String name = uri.getLastPathSegment();
        try (Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int data = c.getColumnIndex("_data");
                // The provider's _data path is returned only when it is non-null and that file can
                // actually be read; otherwise the code falls through to copying the content.
                if (data >= 0 && c.getString(data) != null && new File(c.getString(data)).canRead()) {
                    return c.getString(data);
                }
                // The display name replaces the path-segment name, so the cache copy keeps the
                // document's own name and extension.
                int display = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0 && c.getString(display) != null) {
                    name = c.getString(display);
                }
            }
        } catch (Exception ignored) {
        }
        // getName keeps only the last component of the name: "a/b.docx" becomes "b.docx", and a
        // null name becomes "document". An existing cache file with that name is overwritten.
        File out = new File(context.getCacheDir(), new File(name == null ? "document" : name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            os.write(ExtractPresenter.getInputStreamContent(in));
            return out.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    /** An existing folder of that name in the app's external (else internal) files folder. */
    public static String getBaseFilePath(Context context, String dir) {
        // getExternalFilesDir returns null when external storage is unavailable, which is why
        // internal storage is the fallback.
        File base = context.getExternalFilesDir(null);
        File f = new File(base == null ? context.getFilesDir() : base, dir);
        // The result of mkdirs is not checked; the path is returned whether the folder was created
        // now, already existed, or could not be made.
        f.mkdirs();
        return f.getAbsolutePath();
    }
}
