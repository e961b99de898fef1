package com.telvirix.construction;

/**
 * Compile-time constants are inlined into callers, so changing an ID requires recompiling every
 * class that uses it.
 */
public final class ViewIds
{

    /**
     * The ID of this resource in the package resources.arsc
     */
    public static final int feedback = R.id.feedback;

    /**
     * The ID of this resource in the package resources.arsc
     */
    public static final int layoutPrivacy = R.id.layoutPrivacy;

    /**
     * The ID of this resource in the package resources.arsc
     */
    public static final int policy = R.id.policy;

    public static final int bannerContainer = R.id.bannerContainer;

    public static final int backButton = R.id.backButton;
}
