/*
 * OkHttp interceptor that rebuilds outgoing GET and form POST requests before passing them down
 * the chain. A GET gets its URL rebuilt through HttpUrl's own builder. A POST whose body is a
 * FormBody gets a new form body with the same encoded pairs in the same order. Any other request
 * goes on with the original request's fields.
 */
package app.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if ("GET".equals(request.method())) {
            HttpUrl url = request.url();
            if (url != null) {
                Map<String, String> paramsMaps = new HashMap<>();
                // Copies each query pair into a map; with a repeated name such as a=1&a=2, the map
                // ends up holding a=2.
                for (int i = 0; i < url.querySize(); i++) {
                    paramsMaps.put(url.queryParameterName(i), url.queryParameterValue(i));
                }
                url = url.newBuilder().
                        build();
                builder.url(url);
            }
        } else if ("POST".equals(request.method())) {
            if (request.body() != null && request.body() instanceof FormBody) {
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();

                Map<String, String> paramsMap = new HashMap<>();

                for (int i = 0; i < formBody.size(); i++) {
                    // A pair with a null name or value is left out of both the map and the new
                    // body.
                    if (formBody.encodedName(i) == null || formBody.encodedValue(i) == null) {
                        continue;
                    }
                    paramsMap.put(formBody.encodedName(i), formBody.encodedValue(i));
                    // addEncoded keeps the already percent-encoded text as it is, so a value such
                    // as a%20b is not encoded a second time.
                    bodyBuilder.addEncoded(formBody.encodedName(i),
                            formBody.encodedValue(i));
                }
                FormBody newFormBody = bodyBuilder.build();
                for (int i = 0; i < newFormBody.size(); i++) {
                    if (newFormBody.encodedName(i) == null || newFormBody.encodedValue(i) == null) {
                        continue;
                    }
                    paramsMap.put(newFormBody.encodedName(i), newFormBody.encodedValue(i));
                    bodyBuilder.addEncoded(newFormBody.encodedName(i),
                            newFormBody.encodedValue(i));
                }
                // Sets the new form body on the outgoing request with the POST method.
                builder.post(newFormBody);
            }
        }

        return chain.proceed(builder.build());
    }
}
