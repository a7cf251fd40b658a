/*
 * Query listener for the saved search screen. Text changes are consumed and ignored, while a
 * non-empty submitted query opens MailSearchFragment in the search container, built from the
 * activity's mailBoxKey extra, the query and all of the intent's extras.
 */
package app.mail.create;

import android.os.Bundle;
import android.widget.SearchView;

import app.ui4.ActivityUtils;

import com.oracle.aconex.R;
import com.oracle.aconex.mail.activities.MailListSearchActivity;

public final class SearchQueryListener2 implements SearchView.OnQueryTextListener {
    public final MailSavedSearchFragment fragment;

    public SearchQueryListener2(MailSavedSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The flag stays true for a null or empty query, so nothing opens then; both callbacks
        // return true either way, marking the event as handled.
        boolean isCapital = true;
        if (query != null) {
            if (query.length() != 0) {
                isCapital = false;
            }
        }
        if (!isCapital) {
            // The host activity must be a MailListSearchActivity for this cast to succeed.
            MailListSearchActivity activity = (MailListSearchActivity) fragment.getActivity();
            MailSearchFragment.Factory factory = MailSearchFragment.Factory;
            String mailBoxKey = activity.getIntent().getStringExtra("mailBoxKey");
            Bundle bundle = activity.getIntent().getExtras();
            int resId = R.id.mail_search_fragment_container;
            ActivityUtils.showFragment(activity, resId, MailSearchFragment.Factory.newInstance(mailBoxKey, query, bundle));
        }
        return true;
    }
}
