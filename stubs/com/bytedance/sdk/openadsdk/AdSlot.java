// Stand-in for the Pangle ad SDK (not served on Maven Central; ads are not rebuilt): only what this app calls.
package com.bytedance.sdk.openadsdk;

/** Keeps what the stand-in's loaders read: code id, ad count and the express view size. */
public class AdSlot {
    String codeId;
    int adCount = 1;
    float expressWidth, expressHeight;

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String v) { s.codeId = v; return this; }
        public Builder setAdCount(int v) { s.adCount = v; return this; }
        public Builder setDownloadType(int v) { return this; }
        public Builder setOrientation(int v) { return this; }
        public Builder setSupportDeepLink(boolean v) { return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { s.expressWidth = w; s.expressHeight = h; return this; }
        public Builder setImageAcceptedSize(int w, int h) { return this; }
        public AdSlot build() { return s; }
    }
}
