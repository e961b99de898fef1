// Stand-in for the Pangle ad SDK (not served on Maven Central; ads are not rebuilt): only what this app calls.
package com.bytedance.sdk.openadsdk.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TTDislikeListView extends ListView {
    public TTDislikeListView(Context c) { super(c); }
    public TTDislikeListView(Context c, AttributeSet a) { super(c, a); }
    public TTDislikeListView(Context c, AttributeSet a, int s) { super(c, a, s); }
}
