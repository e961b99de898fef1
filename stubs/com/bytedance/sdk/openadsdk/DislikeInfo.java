// Stand-in for the Pangle ad SDK (not served on Maven Central; ads are not rebuilt): only what this app calls.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class DislikeInfo {
    private final List<FilterWord> words;

    public DislikeInfo(List<FilterWord> words) {
        this.words = words;
    }

    public List<FilterWord> getFilterWords() { return words; }

    /** No personalisation prompt in the stand-in. */
    public PersonalizationPrompt getPersonalizationPrompt() { return null; }
}
