/*
 * Sets up RxHttp for the app: an OkHttp client with a file-backed cookie store and 10-second
 * connect, read and write timeouts, debug logging, and a response cache in the external cache
 * folder.
 */
package com.telvirix.construction.database;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.param.RxHttp;

import okhttp3.OkHttpClient;

public class HttpInitializer {
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

    public static void initHttp(Application application) {
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new rxhttp.wrapper.cookie.CookieStore(cookieFile))   //设置cookie保存
                .connectTimeout(10, TimeUnit.SECONDS)   //设置超时
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        RxHttp.init(client);

        boolean isDebug = true;
        RxHttp.setDebug(isDebug, isDebug);


        // 配置缓存
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1000L, rxhttp.wrapper.cahce.CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // The cache set above holds up to 100 * 1000 = 100000 bytes and is read only when the
        // network request fails; a parameter named time is left out of the cache key, so requests
        // that differ only in it share one entry.
        RxHttpPlugins.setExcludeCacheKeys("time");

    }

}
