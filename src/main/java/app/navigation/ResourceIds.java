/*
 * Static arrays of attribute ids, one for a nav host, one for a fragment and one for a nav graph;
 * the nav host array opens with the platform name attribute.
 */
package app.navigation;

public abstract class ResourceIds {

    public static final int[] navHostAttrs = new int[]{
            android.R.attr.name,
            2130968578,
            2130968952,
            2130968953,
            2130969683
    };

    public static final int[] fragmentAttrs = new int[]{
            2130969442
    };

    public static final int[] navGraphAttrs = new int[]{
            2130969122
    };

    public ResourceIds() {

    }
}
