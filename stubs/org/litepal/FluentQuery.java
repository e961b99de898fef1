// Stand-in for LitePal (not served on Maven Central): only what this app calls, written from its callers.
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FluentQuery {
    private final String where;
    private final String[] args;
    private long limit = Long.MAX_VALUE;
    private int offset;

    FluentQuery(String where, String[] args) {
        this.where = where;
        this.args = args;
    }

    public FluentQuery limit(int n) {
        limit = n;
        return this;
    }

    public FluentQuery offset(int n) {
        offset = n;
        return this;
    }

    /** Rows of the class's table; columns go to fields of the same lower-cased name, id to LitePalSupport. */
    public <T> List<T> find(Class<T> type) {
        Map<String, Field> byName = new HashMap<>();
        for (Field f : LitePal.fields(type)) {
            byName.put(f.getName().toLowerCase(Locale.ROOT), f);
        }
        List<T> result = new ArrayList<>();
        try (Cursor c = LitePal.getDatabase().query(LitePal.tableName(type), null, where, args,
                null, null, null, offset + "," + limit)) {
            Field idField = LitePalSupport.class.getDeclaredField("id");
            idField.setAccessible(true);
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            String[] cols = c.getColumnNames();
            while (c.moveToNext()) {
                T row = ctor.newInstance();
                for (int i = 0; i < cols.length; i++) {
                    String col = cols[i].toLowerCase(Locale.ROOT);
                    Field f = "id".equals(col) ? idField : byName.get(col);
                    Object v = f == null ? null : read(c, i, f.getType());
                    if (v != null) {
                        f.set(row, v);
                    }
                }
                result.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) return null;
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        return null;
    }
}
