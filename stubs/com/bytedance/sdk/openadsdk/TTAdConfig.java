// Stand-in for the Pangle ad SDK (not served on Maven Central; ads are not rebuilt): only what this app calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;
    int[] networkTypes;
    boolean textureView, showNotify, debug, multiProcess;
    String[] clearTaskReset;

    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String v) { c.appId = v; return this; }
        public Builder directDownloadNetworkType(int... v) { c.networkTypes = v; return this; }
        public Builder useTextureView(boolean v) { c.textureView = v; return this; }
        public Builder allowShowNotify(boolean v) { c.showNotify = v; return this; }
        public Builder debug(boolean v) { c.debug = v; return this; }
        public Builder supportMultiProcess(boolean v) { c.multiProcess = v; return this; }
        public Builder needClearTaskReset(String... v) { c.clearTaskReset = v; return this; }
        public TTAdConfig build() { return c; }
    }
}
