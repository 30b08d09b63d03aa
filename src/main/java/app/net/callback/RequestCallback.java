/*
 * Base for request callbacks. Subclasses must implement onSuccess and onFailure, and may override
 * the other hooks, which do nothing by default.
 */
package app.net.callback;

import okhttp3.Call;
import okhttp3.Request;

public abstract class RequestCallback<T> {

    public void onStart() {
    }

    public void onRequest(Request request) {

    }

    public void onComplete() {

    }

    public abstract void onFailure(Call call, int code, Exception e);

    public void onProgress(long currentSize, long totalSize) {
    }

    public abstract void onSuccess(T t);

    public void onCancel() {

    }

}
