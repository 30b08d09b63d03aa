// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.request;

import android.content.Context;

import app.sdk.base.net.RequestQueue;
import app.sdk.base.net.ResultListener;

import org.json.JSONObject;

/** Reports are only received. */
public class ReportRequest extends RequestQueue.Request {
    public ReportRequest(Context context, JSONObject body, ResultListener listener) {
        super(context, null, body, listener);
    }

    @Override
    protected String answer() {
        return String.valueOf(body);
    }
}
