/*
 * Keeps cookies in a map from request host to list, loaded from the file at construction,
 * rewritten in full after each saveFromResponse, and returned only when unexpired and matching the
 * request URL.
 */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

// Stand-in for the RxHttp library (not served on Maven Central): only the members this app calls, written from its callers.
// Cookies per host, saved to the file as lines "host<TAB>cookie".
public class CookieStore implements CookieJar {
    private final File file;
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieStore(File file) {
        this.file = file;
        try (BufferedSource s = Okio.buffer(Okio.source(file))) {
            String line;
            while ((line = s.readUtf8Line()) != null) {
                int tab = line.indexOf('\t');
                HttpUrl url = tab < 0 ? null : HttpUrl.parse("http://" + line.substring(0, tab) + "/");
                Cookie c = url == null ? null : Cookie.parse(url, line.substring(tab + 1));
                if (c != null) forHost(url.host()).add(c);
            }
        } catch (Exception e) {
            // no saved cookies
        }
    }

    private List<Cookie> forHost(String host) {
        List<Cookie> list = cookies.get(host);
        if (list == null) cookies.put(host, list = new ArrayList<>());
        return list;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        List<Cookie> kept = forHost(url.host());
        for (Cookie c : list) {
            for (Iterator<Cookie> it = kept.iterator(); it.hasNext(); ) {
                Cookie o = it.next();
                if (o.name().equals(c.name()) && o.domain().equals(c.domain()) && o.path().equals(c.path())) it.remove();
            }
            if (c.expiresAt() > System.currentTimeMillis()) kept.add(c);
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (BufferedSink s = Okio.buffer(Okio.sink(file))) {
            for (Map.Entry<String, List<Cookie>> e : cookies.entrySet()) {
                for (Cookie c : e.getValue()) s.writeUtf8(e.getKey() + "\t" + c + "\n");
            }
        } catch (Exception e) {
            // not writable: kept in memory only
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        for (Cookie c : forHost(url.host())) {
            if (c.expiresAt() > System.currentTimeMillis() && c.matches(url)) out.add(c);
        }
        return out;
    }
}
