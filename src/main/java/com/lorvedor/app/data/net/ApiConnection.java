/*
 * Performs one blocking HTTP GET with OkHttp for a URL fixed at creation and returns the response
 * body as a string. doGetRequestForBody drives the flow. makeHttpGet builds a fresh client and
 * request and stores the Response in a field, and the body is then read from that field and
 * logged. call performs no request and returns a fixed "Not supported." message.
 */
package com.lorvedor.app.data.net;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiConnection implements Callable<String> {

    private Response response;

    private URL url;
    private String acceptedLanguage;
    private String responseBody;
    private Gson gson;

    /**
     * new URL throws MalformedURLException for an unparseable string, which reaches the caller of
     * createConnection.
     */
    private ApiConnection(String url) throws MalformedURLException {
        this.url = new URL(url);
        this.acceptedLanguage = Locale.getDefault().getLanguage();
        this.gson = new Gson();
    }

    public static ApiConnection createConnection(String endPoint) throws MalformedURLException {
        return new ApiConnection(endPoint);
    }

    @Override
    public String call() throws Exception {
        return "Not supported.";
    }

    /**
     * Runs on the calling thread and blocks until the whole body is read; a failed call or read
     * throws IOException to the caller.
     */
    @Nullable
    public String doGetRequestForBody() throws IOException {
        this.makeHttpGet();
        Log.e(getClass().getName(), "request url => " + url);
        // string() reads the entire body into memory and closes it, so the body can be consumed
        // only once per response.
        this.responseBody = response.body().string();
        Log.e(getClass().getName(), "response url  => " + url);
        Log.e(getClass().getName(), "response body  => " + this.responseBody);
        return this.responseBody;
    }

    private void makeHttpGet() throws IOException {
        OkHttpClient okHttpClient = createClient();
        Request request = new Request.Builder()
                .url(this.url)
                .headers(this.createJMango360Headers())
                .get().build();
        Log.e(getClass().getName(), "header => " + request.headers().toString());
        this.response = okHttpClient.newCall(request).execute();
    }

    /**
     * Sends only a Content-Type header, even though the GET carries no body.
     */
    private Headers createJMango360Headers() {
        Headers.Builder builder = new Headers.Builder();
        builder.add("Content-Type", "application/json; charset=utf-8");
        return builder.build();
    }

    /**
     * Every request gets a new client with 60000 ms read and connect timeouts. The cookie map
     * lives only inside that client, so cookies are not kept from one request to the next.
     */
    private OkHttpClient createClient() {
        OkHttpClient client = new OkHttpClient();

        return client.newBuilder()
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .cookieJar(new CookieJar() {
                    private final Map<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Cookies are keyed by the exact HttpUrl, so a saved cookie is offered
                        // again only for that same full URL.
                        cookieStore.put(url, cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookie = cookieStore.get(url);
                        // Returns an empty list rather than null when nothing is stored, since
                        // OkHttp expects a non-null list.
                        return cookie != null ? cookie : new ArrayList<Cookie>();
                    }
                }).build();

    }
}
