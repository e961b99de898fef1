package rxhttp;

import java.io.File;
import java.util.Arrays;

import okhttp3.HttpUrl;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import rxhttp.wrapper.cahce.CacheMode;

// Stand-in for the RxHttp library (not served on Maven Central): only the members this app calls, written from its callers.
// Answers are kept in one file per cache key (md5 of the URL without the excluded query parameters).
public class RxHttpPlugins {
    private static File cacheDir;
    private static long maxSize;
    private static String[] excludedKeys = {};

    public static void setCache(File dir, long size, CacheMode mode) {
        cacheDir = mode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE ? dir : null;
        maxSize = size;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludedKeys = keys;
    }

    private static File cacheFile(HttpUrl url) {
        if (cacheDir == null) return null;
        HttpUrl.Builder b = url.newBuilder();
        for (String k : excludedKeys) b.removeAllQueryParameters(k);
        return new File(cacheDir, ByteString.encodeUtf8(b.build().toString()).md5().hex());
    }

    public static synchronized String readCache(HttpUrl url) {
        File f = cacheFile(url);
        if (f == null || !f.isFile()) return null;
        try (BufferedSource s = Okio.buffer(Okio.source(f))) {
            return s.readUtf8();
        } catch (Exception e) {
            return null;
        }
    }

    // Keeps body, then drops the oldest files while over maxSize.
    public static synchronized void writeCache(HttpUrl url, String body) {
        File f = cacheFile(url);
        if (f == null) return;
        cacheDir.mkdirs();
        try (BufferedSink s = Okio.buffer(Okio.sink(f))) {
            s.writeUtf8(body);
        } catch (Exception e) {
            return; // not writable: no cache
        }
        File[] files = cacheDir.listFiles();
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File x : files) total += x.length();
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
