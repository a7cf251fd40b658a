/*
 * Page change callback whose three overrides are all empty, so registering it has no effect on
 * paging.
 */
package app.mail.create;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    public PageChangeListener() {
    }

    @Override
    public final void onPageScrollStateChanged(int value) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int value) {
    }
}
