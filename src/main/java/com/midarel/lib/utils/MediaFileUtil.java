/*
 * Maps lower-case extensions to a MediaFileType holding a kind code and a MIME type, in a table
 * built once in the static block. getFileType strips any query, takes the text after the last dot
 * and looks it up. The is helpers compare the kind code found with one of the private constants,
 * so an unknown or missing extension gives false.
 */
package com.midarel.lib.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * File kinds told by the extension of a path or url.
 */
public class MediaFileUtil {

    /**
     * Pairs a kind code from the private constants with the MIME type listed for that extension.
     */
    public static class MediaFileType {
        public final int fileType;
        public final String mimeType;

        MediaFileType(int fileType, String mimeType) {
            this.fileType = fileType;
            this.mimeType = mimeType;
        }
    }

    private static final int IMAGE = 1, AUDIO = 2, VIDEO = 3, PDF = 4, DOC = 5, EXCEL = 6;
    /**
     * Keys are lower case and have no dot; a second add for the same extension would replace the
     * first entry.
     */
    private static final Map<String, MediaFileType> TYPES = new HashMap<>();

    static {
        add("jpg", IMAGE, "image/jpeg");
        add("jpeg", IMAGE, "image/jpeg");
        add("png", IMAGE, "image/png");
        add("gif", IMAGE, "image/gif");
        add("bmp", IMAGE, "image/x-ms-bmp");
        add("webp", IMAGE, "image/webp");
        add("amr", AUDIO, "audio/amr");
        add("mp3", AUDIO, "audio/mpeg");
        add("aac", AUDIO, "audio/aac");
        add("wav", AUDIO, "audio/x-wav");
        add("mp4", VIDEO, "video/mp4");
        add("3gp", VIDEO, "video/3gpp");
        add("mov", VIDEO, "video/quicktime");
        add("pdf", PDF, "application/pdf");
        add("doc", DOC, "application/msword");
        add("docx", DOC, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        add("xls", EXCEL, "application/vnd.ms-excel");
        add("xlsx", EXCEL, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
    }

    private static void add(String ext, int type, String mime) {
        TYPES.put(ext, new MediaFileType(type, mime));
    }

    /** null for an unknown extension. */
    public static MediaFileType getFileType(String path) {
        if (path == null) {
            return null;
        }
        String p = path;
        // A query string can hold dots, so it is cut off before the extension is sought:
        // …photo.JPG?w=200 becomes …photo.JPG.
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        // No dot means no extension. The last dot may sit in a folder name, as in a.b/file, where
        // the key b/file finds nothing and null comes back.
        int dot = p.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        // Lower-casing with Locale.ROOT makes JPG match jpg whatever the device language.
        return TYPES.get(p.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    private static boolean is(String path, int type) {
        MediaFileType t = getFileType(path);
        return t != null && t.fileType == type;
    }

    public static boolean isImageFileType(String path) {
        return is(path, IMAGE);
    }

    public static boolean isPdfFileType(String path) {
        return is(path, PDF);
    }

    public static boolean isDocFileType(String path) {
        return is(path, DOC);
    }

    public static boolean isExcelFileType(String path) {
        return is(path, EXCEL);
    }
}
