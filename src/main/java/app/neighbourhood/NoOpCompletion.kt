package app.neighbourhood

import g.m.a.e.f
import g.m.a.f.o
import org.json.JSONObject

class NoOpCompletion : o {
    /**
     * The result is computed and dropped, so completion has no effect.
     */
    override fun a(path: String?, info: f?, response: JSONObject?) {
        (null != info && info.q()) //返回为true为上传成功
    }
}
