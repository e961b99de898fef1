/*
 * asClass fetches the built GET URL on the io scheduler and parses the body with Gson, reading
 * RxHttpPlugins' cache only after an IOException.
 */
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;
import com.telvirix.construction.entity.ApiConfig;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

// Stand-in for the RxHttp library (not served on Maven Central): only the members this app calls, written from its callers.
// The domain is the system property "construction.baseUrl" when set, else ApiConfig.baseUrl.
public class RxHttp {
    private static OkHttpClient client;
    private static boolean debug;
    private final HttpUrl.Builder url;

    private RxHttp(String path) {
        url = HttpUrl.get(System.getProperty("construction.baseUrl", ApiConfig.baseUrl) + path).newBuilder();
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * segmentPrint is ignored in this stub, unlike RxHttp, which splits long log lines into
     * segments.
     */
    public static void setDebug(boolean debugLog, boolean segmentPrint) {
        debug = debugLog;
    }

    public static RxHttp get(String path) {
        return new RxHttp(path);
    }

    public RxHttp add(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        HttpUrl u = url.build();
        return Observable.fromCallable(() -> new Gson().fromJson(fetch(u), type)).subscribeOn(Schedulers.io());
    }

    private static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    private static String fetch(HttpUrl u) throws IOException {
        if (debug) Log.d("RxHttp", "GET " + u);
        String body;
        try {
            try (Response r = client().newCall(new Request.Builder().url(u).build()).execute()) {
                if (!r.isSuccessful()) throw new IllegalStateException("HTTP " + r.code() + " for " + u);
                body = r.body().string();
            }
            RxHttpPlugins.writeCache(u, body);
        } catch (IOException e) {
            body = RxHttpPlugins.readCache(u);
            if (body == null) throw e;
            if (debug) Log.d("RxHttp", "network failed, from cache: " + e);
        }
        if (debug) Log.d("RxHttp", u + " -> " + body);
        return body;
    }
}
