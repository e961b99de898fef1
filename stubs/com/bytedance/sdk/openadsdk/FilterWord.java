// Stand-in for the Pangle ad SDK (not served on Maven Central; ads are not rebuilt): only what this app calls.
package com.bytedance.sdk.openadsdk;

import java.util.Arrays;
import java.util.List;

public class FilterWord {
    private final String name;
    private final List<FilterWord> options;

    public FilterWord(String name, FilterWord... options) {
        this.name = name;
        this.options = Arrays.asList(options);
    }

    public String getName() { return name; }
    public List<FilterWord> getOptions() { return options; }
    public boolean hasSecondOptions() { return !options.isEmpty(); }
}
