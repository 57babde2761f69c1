package androidx.recyclerview.widget;

/**
 * PagerSnapHelper under its R8 name: the special-deals carousel snaps one page at a time, as its
 * CircleIndicator2 expects.
 */
public class u_2 extends PagerSnapHelper {
}
