/*
 * Returns an SQLiteDatabase for a bundled asset, copying the asset of the same name into the app's
 * database folder on first use. If the file exists, it is opened directly. Otherwise the asset is
 * streamed into the file and the method calls itself once, so the new file takes the open branch.
 * A failed copy deletes the partial file and returns null.
 */
package com.telvirix.construction.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseCopier {
    /**
     * 功能：copy 或 open 数据库
     * context:上下文
     *
     * @return database
     */
    @SuppressLint("SdCardPath")
    public SQLiteDatabase openOrCopyDatabase(Context context, String dbName) {
        String dbDir = context.getDatabasePath(dbName).getParent();
        String dbPath = dbDir + "/" + dbName;
        File dbFile = new File(dbPath);
        //查看数据库文件是否存在
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {//不存在先创建文件夹
            File path = new File(dbDir);
            Log.i("test", "pathStr=" + path);
            // mkdir also returns false when the folder already exists, so a failure here is only
            // logged and the copy is still attempted.
            boolean isFileCreateSuccess = path.mkdir();
            if (isFileCreateSuccess) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }
            try (InputStream is = context.getAssets().open(dbName);//获得数据库资源
                 FileOutputStream fos = new FileOutputStream(dbFile)) {
                Log.i("test", is + "");
                byte[] buffer = new byte[1024];
                int count = 0;//读取数据
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // count bytes actually read.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);//写入到要创建的文件
                }
                fos.flush();//文件写入完成
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                dbFile.delete();
                return null;
            }
            return openOrCopyDatabase(context, dbName);//递归调用一次
        }

    }


}
