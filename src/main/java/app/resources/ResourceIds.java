package app.resources;

/**
 * Compile-time constants are inlined into callers, so changing an ID requires recompiling every
 * class that uses it.
 */
public final class ResourceIds
{

    /**
     * The ID of this resource in the package resources.arsc
     */
    public static final int firstResourceId = 2131230937;

    /**
     * The ID of this resource in the package resources.arsc
     */
    public static final int secondResourceId = 2131231206;

    /**
     * The ID of this resource in the package resources.arsc
     */
    public static final int thirdResourceId = 2131231330;
}
