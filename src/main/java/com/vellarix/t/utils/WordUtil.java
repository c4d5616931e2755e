/*
 * Extracts plain text from a file path: POI's HWPF extractor handles binary Word 97 .doc files,
 * XWPF handles .docx, and .txt is decoded as UTF-8 unchanged. Every reader catches Throwable, so a
 * wrong format, a missing file or a POI error all come back as "".
 */
package com.vellarix.t.utils;

import com.vellarix.t.ui.mime.extract.ExtractPresenter;

import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads the text of .doc, .docx and .txt files; an unreadable file gives "". */
public class WordUtil {

    public static String readDoc(String path) {
        // Resources close in reverse order, extractor first and then the file stream, on both
        // success and failure.
        try (InputStream in = new FileInputStream(path); WordExtractor ex = new WordExtractor(in)) {
            return ex.getText();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String readDocx(String path) {
        // Each .docx paragraph comes out followed by "\n": two paragraphs "一段" and "二段" give
        // "一段\n二段\n".
        try (InputStream in = new FileInputStream(path);
             XWPFWordExtractor ex = new XWPFWordExtractor(new XWPFDocument(in))) {
            return ex.getText();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String readTxt(String path) {
        try (InputStream in = new FileInputStream(path)) {
            // Line endings and spacing are kept exactly: "第一行\r\n 第二行\n" comes back unchanged.
            return new String(ExtractPresenter.getInputStreamContent(in), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return "";
        }
    }
}
