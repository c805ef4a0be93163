/*
 * Holds int arrays of attribute ids for each styleable and, for RecyclerView, named index
 * constants into its array, in the form Android uses with obtainStyledAttributes.
 */
package androidx.recyclerview;

public final class R$styleable {
    /**
     * Only the RecyclerView array has index constants here; the other arrays are listed without
     * them.
     */
    public static final int[] ColorStateListItem = {16843173, 16843551, 2130968618};
    public static final int[] CoordinatorLayout = {2130968912, 2130969077};
    public static final int[] CoordinatorLayout_Layout = {16842931, 2130968921, 2130968922, 2130968923, 2130968967, 2130968976, 2130968977};
    public static final int[] FontFamily = {2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856};
    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968849, 2130968857, 2130968858, 2130968859, 2130969179};
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = {16843173, 16844052};
    /**
     * Each RecyclerView_* constant below gives a position in this array; for example
     * RecyclerView_spanCount = 9 selects its tenth entry.
     */
    public static final int[] RecyclerView = {16842948, 16842993, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968920, 2130969041, 2130969064, 2130969071};
    /**
     * The indexes follow the array order, so reordering the array means changing these constants
     * too.
     */
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 2;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
    public static final int RecyclerView_layoutManager = 7;
    public static final int RecyclerView_reverseLayout = 8;
    public static final int RecyclerView_spanCount = 9;
    public static final int RecyclerView_stackFromEnd = 10;
}
