/*
 * Extends the upload listener with per-step and per-file progress reports.
 */
package app.picker.data;

public interface ImageUploadCallback<T> extends ImageUploadListener<T> {
    void onStep(float progress, int position);

    void onProgress(float progress, int position, String current);
}
