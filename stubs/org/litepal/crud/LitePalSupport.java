// Stand-in for LitePal (not served on Maven Central): only what this app calls, written from its callers.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.Locale;

public class LitePalSupport {
    /** Row id; set by LitePal.where(...).find(...) and by an insert in save(). */
    private long id;

    /** Updates the row this object was read from, or inserts it when new. */
    public boolean save() {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : LitePal.fields(getClass())) {
                String k = f.getName().toLowerCase(Locale.ROOT);
                Object v = f.get(this);
                if (v instanceof Boolean) v = (Boolean) v ? 1 : 0;
                if (v == null) cv.putNull(k);
                else if (v instanceof Integer) cv.put(k, (Integer) v);
                else if (v instanceof Long) cv.put(k, (Long) v);
                else if (v instanceof Float) cv.put(k, (Float) v);
                else if (v instanceof Double) cv.put(k, (Double) v);
                else if (v instanceof String) cv.put(k, (String) v);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        SQLiteDatabase db = LitePal.getDatabase();
        String table = LitePal.tableName(getClass());
        if (id > 0) {
            return db.update(table, cv, "id = ?", new String[]{String.valueOf(id)}) > 0;
        }
        long newId = db.insert(table, null, cv);
        if (newId > 0) id = newId;
        return newId > 0;
    }
}
