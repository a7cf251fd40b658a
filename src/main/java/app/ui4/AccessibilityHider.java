package app.ui4;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Back stack listener that leaves only the manager's top fragment readable by accessibility
 * services: on each change the views of the fragments under it are hidden from them.
 */
public final class AccessibilityHider implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager fragmentManager;

    public AccessibilityHider(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onBackStackChanged() {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            View view = fragments.get(i).getView();
            if (view != null) {
                view.setImportantForAccessibility(i == fragments.size() - 1
                        ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                        : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }
}
