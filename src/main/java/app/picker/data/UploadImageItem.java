/*
 * Plain mutable holder pairing a picker ImageItem with upload bookkeeping: a position, an index, a
 * local path, a label, a thumbnail path and a bitmap. Constructors set only the item and,
 * optionally, position and index; everything else stays null or 0 until its setter is called.
 */
package app.picker.data;

import android.graphics.Bitmap;

import com.ypx.imagepicker.bean.ImageItem;

public class UploadImageItem {
    private ImageItem item;
    private int index;

    public ImageItem getItem() {
        return item;
    }

    public int getIndex() {
        return index;
    }

    public String getPath() {
        return path;
    }

    public String getLabel() {
        return label;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public int getPosition() {
        return position;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setItem(ImageItem item) {
        this.item = item;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Declared after the accessors but ordinary instance fields; the String and Bitmap fields
     * start null.
     */
    private String path;
    private String label;
    private int position;
    private String thumbPath;
    private Bitmap thumbnail;

    public UploadImageItem() {

    }

    public UploadImageItem(ImageItem item) {
        this.item = item;
    }

    /**
     * Index stays 0 here; use the three-argument constructor or setIndex to set it.
     */
    public UploadImageItem(ImageItem item, int position) {
        this.item = item;
        this.position = position;
    }

    public UploadImageItem(ImageItem item, int position, int index) {
        this.item = item;
        this.position = position;
        this.index = index;
    }
}
