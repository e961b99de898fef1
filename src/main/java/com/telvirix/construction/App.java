/*
 * Runs one-time process setup and exposes the Application as a static instance. MultiDex is
 * installed in attachBaseContext, before onCreate. onCreate then initializes LitePal, the QMUI
 * swipe-back manager and HTTP support, opens or copies the bundled "ql.db" database, and
 * pre-initializes UMConfigure with AdConfig.appId and the channel string resource.
 */
package com.telvirix.construction;

import android.app.Application;
import android.content.Context;

import com.telvirix.construction.ad.AdConfig;
import com.telvirix.construction.database.DatabaseCopier;
import com.telvirix.construction.database.HttpInitializer;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {
    private static App instance;

    public static App getContext() {
        return instance;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate runs, lets classes in secondary dex files load during
        // the initializers that follow.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initializers below, since getContext() returns null until this line runs;
        // the database copy below depends on it.
        instance = this;
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        HttpInitializer.initHttp(this);
        new DatabaseCopier().openOrCopyDatabase(getContext(),"ql.db");

        UMConfigure.preInit(this, AdConfig.appId ,getString(R.string.channel));
    }

}
