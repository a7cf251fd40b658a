/*
 * Static helpers for a fragment receiver: transactions that add or replace fragments, colour and
 * tablet lookups, attachment and parent view checks, and back stack listener registration. The
 * transaction helpers build a transaction only when a fragment manager is reachable and skip every
 * step otherwise, so calling them on a detached fragment does nothing.
 */
package app.ui4;

import app.base.BaseFragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.LayoutAndSchemaHelper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.oracle.aconex.R;

import app.mail.create.MailDetailContainerFragment;

import java.util.ArrayList;

public final class FragmentUtils {
    public static final void addSearchFragment(Fragment $receiver, MailDetailContainerFragment fragment) {
        // Uses the manager that holds this fragment, not its child manager.
        FragmentManager fragmentManager = $receiver.getFragmentManager();
        FragmentTransaction transaction = null;
        if (fragmentManager != null) {
            transaction = fragmentManager.beginTransaction();
        }
        if (transaction != null) {
            // Adds the search fragment on top of the container's content, records an unnamed back
            // stack entry, and commits even if state was saved.
            transaction.add(R.id.mail_search_fragment_container, fragment, null);
        }
        if (transaction != null) {
            transaction.addToBackStack(null);
        }
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Despite the name, this adds into fragment_layout through this fragment's own manager rather
     * than replacing. The tag also names the back stack entry.
     */
    public static final void replaceChildFragment(Fragment $receiver, Fragment fragment, String tag) {
        FragmentManager fragmentManager = $receiver.getFragmentManager();
        FragmentTransaction transaction = null;
        if (fragmentManager != null) {
            transaction = fragmentManager.beginTransaction();
        }
        if (transaction != null) {
            transaction.add(R.id.fragment_layout, fragment, tag);
        }
        if (transaction != null) {
            transaction.addToBackStack(tag);
        }
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
        }
    }

    public static final void replaceFragmentInActivity(Fragment $receiver, int frameId, Fragment fragment, String objectId) {
        FragmentTransaction transaction = null;
        FragmentManager supportFragmentManager;
        FragmentActivity activity = $receiver.getActivity();
        // Goes through the host activity's support manager, so a fragment with no activity gets no
        // transaction.
        if (!(activity == null || (supportFragmentManager = activity.getSupportFragmentManager()) == null)) {
            transaction = supportFragmentManager.beginTransaction();
        }
        if (transaction != null) {
            transaction.add(frameId, fragment, objectId);
        }
        if (transaction != null) {
            transaction.addToBackStack(objectId);
        }
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Without a context the colour cannot be looked up, so a NotFoundException is thrown with a
     * message built from Resource ID and the id.
     */
    public static final int getColor(Fragment $receiver, int resourceId) throws Resources.NotFoundException {
        Context context = $receiver.getContext();
        if (context != null) {
            Context context2 = context;
            return androidx.core.content.ContextCompat.getColor(context2, resourceId);
        }
        throw new Resources.NotFoundException(LayoutAndSchemaHelper.concat("Resource ID ", resourceId));
    }


    public static final boolean isTablet(Fragment $receiver) {
        Context context = $receiver.getActivity();
        // Reads the tablet flag through the application context and returns false when the
        // fragment has no activity.
        if (!(context == null || (context = context.getApplicationContext()) == null)) {
            Context applicationContext = context;
            Resources resources = applicationContext.getResources();
            if (resources != null && resources.getBoolean(R.bool.isTablet)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True while the fragment is added, visible and not being removed.
     */
    public static final boolean isAttached(Fragment $receiver) {
        return $receiver.isAdded() && $receiver.isVisible() && !$receiver.isRemoving();
    }

    /**
     * Returns null when the fragment has no view.
     */
    public static final ViewGroup getParentView(Fragment $receiver) {
        View view = $receiver.getView();
        return (ViewGroup) (view != null ? view.getParent() : null);
    }

    /**
     * Despite the name, this replaces the container's content. The back stack entry is named by
     * the tracking name, and the plain commit throws once state has been saved.
     */
    public static final void addFragmentWithTrackingName(Fragment $receiver, int frameId, BaseFragment fragment) {
        FragmentManager fragmentManager = $receiver.getFragmentManager();
        FragmentTransaction transaction = null;
        if (fragmentManager != null) {
            transaction = fragmentManager.beginTransaction();
        }
        if (transaction != null) {
            transaction.replace(frameId, fragment, null);
        }
        if (transaction != null) {
            transaction.addToBackStack(fragment.getTrackingName());
        }
        if (transaction != null) {
            transaction.commit();
        }
    }

    /**
     * Each call appends another hider.
     */
    public static final void addBackStackListener(FragmentManager $receiver) {
        // The hider is given the same manager it listens to.
        AccessibilityHider hider = new AccessibilityHider($receiver);
        $receiver.addOnBackStackChangedListener(hider);
    }
}
