package app.mail.create;

import androidx.viewpager2.widget.ViewPager2;

/**
 * All three overrides have empty bodies, so this listener reacts to nothing.
 */
public final class PageChangeListener extends ViewPager2.e_2 {

    public PageChangeListener() {
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void b(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void c(int value) {
    }
}
