/*
 * Callback contract for an upload: selection, error codes with messages, and completion.
 */
package app.picker.data;

public abstract interface ImageUploadListener<T> {
    void onSelected(T t);

    void onError(int errorType, String msg);

    void onComplete(int code, String msg, String data);
}
