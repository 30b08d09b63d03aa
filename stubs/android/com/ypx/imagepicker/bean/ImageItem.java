// Stand-in for ypx ImagePicker (com.ypx.imagepicker), written from the app's callers.
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.File;
import java.net.URLConnection;

/** One picked image or video. */
public class ImageItem {
    /** File path of the picked media. */
    public String path;
    /** The media's uri as a string; null when there is none. */
    public String uriPath;
    /** Path of the cropped copy; null when the item was not cropped. */
    public String cropUrl;
    /** MIME type, e.g. "image/jpeg" or "video/mp4". */
    public String mimeType;

    /** An item for a local file; its uri and MIME type follow from the path. */
    public static ImageItem withPath(String path) {
        ImageItem item = new ImageItem();
        item.path = path;
        item.uriPath = Uri.fromFile(new File(path)).toString();
        item.mimeType = URLConnection.guessContentTypeFromName(path);
        return item;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public Uri getUri() {
        return uriPath == null ? null : Uri.parse(uriPath);
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
