/*
 * Holds one upload entry. The picked item and its int flag are fixed at construction. The video
 * cover bitmap, key, url and cover url start null and are set by whoever runs the upload.
 */
package app.neighbourhood.upload;

import android.graphics.Bitmap;

import com.ypx.imagepicker.bean.ImageItem;

/** One picked image or video in an upload batch; the upload fills in its key and URLs. */
public class UploadImageItem {
    private final ImageItem imageItem;
    private final int flag;
    /**
     * Stays null for an entry until setVideoPicBitmap is called.
     */
    private Bitmap videoPicBitmap;
    private String url;
    private String key;
    private String coverUrl;

    public UploadImageItem(ImageItem imageItem, int flag) {
        this.imageItem = imageItem;
        this.flag = flag;
    }

    public ImageItem getImageItem() { return imageItem; }

    public int getFlag() { return flag; }

    public Bitmap getVideoPicBitmap() { return videoPicBitmap; }

    public void setVideoPicBitmap(Bitmap videoPicBitmap) { this.videoPicBitmap = videoPicBitmap; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public String getCoverUrl() { return coverUrl; }

    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
}
