// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.request;

import android.content.Context;

import app.sdk.base.net.RequestQueue;
import app.sdk.base.net.ResultListener;
import app.sdk.prelogin.helper.ConfigStore;
import app.sdk.prelogin.model.OperatorType;

import org.json.JSONException;
import org.json.JSONObject;

/** Fetches the China Mobile number ahead of the login; kept as the pre-login data. */
public class PreLoginRequest extends RequestQueue.Request {
    public PreLoginRequest(Context context, JSONObject body, ResultListener listener) {
        super(context, null, body, listener);
    }

    @Override
    protected String answer() throws JSONException {
        String data = tokenAnswer(OperatorType.CM).toString();
        ConfigStore.getInstance(context).setPreLoginData(data);
        return data;
    }
}
