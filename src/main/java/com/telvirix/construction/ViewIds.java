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
    public static final int personalInfo = 2131230937;

    /**
     * The ID of this resource in the package resources.arsc
     */
    public static final int help = 2131231206;

    /**
     * The ID of this resource in the package resources.arsc
     */
    public static final int detail = 2131231330;

    public static final int bannerContainer = R.id.bannerContainer;

    public static final int backButton = R.id.backButton;
}
