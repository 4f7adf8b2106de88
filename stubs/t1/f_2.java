/*
 * Stand-in for AndroidX ViewPager.OnPageChangeListener (outside code): told as a ViewPager
 * turns its pages.
 */
package t1;

public interface f_2 {
    /** The scroll state changed. */
    void a(int state);

    /** A page was selected. */
    void b(int position);

    /** The pages scrolled. */
    void c(float positionOffset, int position);
}
