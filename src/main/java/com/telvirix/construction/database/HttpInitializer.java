package com.telvirix.construction.database;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f.i.p;

import okhttp3.OkHttpClient;

public class HttpInitializer {
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

    public static void initHttp(Application application) {
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cookieFile))   //设置cookie保存
                .connectTimeout(10, TimeUnit.SECONDS)   //设置超时
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        p.m(client);

        boolean isDebug = true;
        p.p(isDebug, isDebug);


        // 配置缓存
        e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1000L, l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");

    }

}
