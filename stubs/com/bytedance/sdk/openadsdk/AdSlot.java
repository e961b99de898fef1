// Stand-in for the Pangle ad SDK (not served on Maven Central; ads are not rebuilt): only what this app calls.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    int adCount = 1, downloadType, orientation, imageWidth, imageHeight;
    float expressWidth, expressHeight;
    boolean deepLink;

    public String getCodeId() { return codeId; }
    public int getAdCount() { return adCount; }

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String v) { s.codeId = v; return this; }
        public Builder setAdCount(int v) { s.adCount = v; return this; }
        public Builder setDownloadType(int v) { s.downloadType = v; return this; }
        public Builder setOrientation(int v) { s.orientation = v; return this; }
        public Builder setSupportDeepLink(boolean v) { s.deepLink = v; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { s.expressWidth = w; s.expressHeight = h; return this; }
        public Builder setImageAcceptedSize(int w, int h) { s.imageWidth = w; s.imageHeight = h; return this; }
        public AdSlot build() { return s; }
    }
}
