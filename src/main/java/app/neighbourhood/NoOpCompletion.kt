/*
 * Upload handler that checks whether the response reports success but discards the outcome, so a
 * completion has no effect.
 */
package app.neighbourhood

import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import org.json.JSONObject

class NoOpCompletion : UpCompletionHandler {
    override fun complete(path: String?, info: ResponseInfo?, response: JSONObject?) {
        (null != info && info.isOK) //返回为true为上传成功
    }
}
