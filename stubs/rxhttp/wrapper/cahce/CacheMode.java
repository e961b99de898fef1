package rxhttp.wrapper.cahce;

// Stand-in for the RxHttp library (not served on Maven Central): only the members this app calls, written from its callers.
public enum CacheMode {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
