// Stand-in for the Pangle ad SDK (not served on Maven Central; ads are not rebuilt): only what this app calls.
package com.bytedance.sdk.openadsdk;

/** The stand-in needs none of these settings, so the builder only takes them. */
public class TTAdConfig {

    public static class Builder {
        public Builder appId(String v) { return this; }
        public Builder directDownloadNetworkType(int... v) { return this; }
        public Builder useTextureView(boolean v) { return this; }
        public Builder allowShowNotify(boolean v) { return this; }
        public Builder debug(boolean v) { return this; }
        public Builder supportMultiProcess(boolean v) { return this; }
        public Builder needClearTaskReset(String... v) { return this; }
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
