// Stand-in for LitePal (not served on Maven Central): only what this app calls, written from its callers.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LitePal {
    private static Context context;
    private static String dbName;
    private static SQLiteDatabase db;

    /** Reads dbname from assets/litepal.xml; the database is opened on first use. */
    public static void initialize(Context c) {
        context = c;
        try (InputStream in = c.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG && "dbname".equals(p.getName())) {
                    String v = p.getAttributeValue(null, "value").trim();
                    dbName = v.endsWith(".db") ? v : v + ".db";
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("cannot read assets/litepal.xml", e);
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (db == null) {
            db = SQLiteDatabase.openDatabase(context.getDatabasePath(dbName).getPath(), null,
                    SQLiteDatabase.OPEN_READWRITE);
        }
        return db;
    }

    /** conditions[0] is the where clause, the rest are its bound arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions.length == 0 ? null : conditions[0],
                conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    /** Table of an entity class: its simple name, lower case. */
    public static String tableName(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** Stored fields: declared non-static fields from the class up to LitePalSupport. */
    public static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = type; k != null && k != LitePalSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }
}
