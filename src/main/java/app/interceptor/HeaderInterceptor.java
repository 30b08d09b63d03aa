package app.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import app.logging.Logger;

/**
 * Passes the request on, touches the response buffer, then logs the request.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (response != null && response.isSuccessful() && response.body() != null) {
            ResponseBody responseBody = response.body();
            // A length of -1 (unknown) still enters this branch; only zero skips it.
            if (responseBody.contentLength() != 0) {
                BufferedSource source = responseBody.source();
                // Works on a clone, so clearing it leaves the response body readable downstream.
                Buffer buffer = source.getBuffer().clone();
                buffer.clear();
                buffer.close();
            }
        }
        // Four arguments but three placeholders, so the request body is never printed. Only the
        // header names are printed, never their values (the session token is one).
        Logger.error(String.format("发送请求 %s on %s %n %s", request.url().uri(), chain.connection(), request.headers().names(), request.body()));
        return response;
    }
}
