// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.request;

import android.content.Context;

import app.sdk.base.net.RequestQueue;
import app.sdk.base.net.ResultListener;
import app.sdk.prelogin.model.OperatorType;

import org.json.JSONException;
import org.json.JSONObject;

public class CtTokenRequest extends RequestQueue.Request {
    public CtTokenRequest(Context context, JSONObject body, ResultListener listener) {
        super(context, null, body, listener);
    }

    @Override
    protected String answer() throws JSONException {
        return tokenAnswer(OperatorType.CT).toString();
    }
}
