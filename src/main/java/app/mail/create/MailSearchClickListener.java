/*
 * One click listener type serves three buttons of the mail search screen, picked by $switch. Value
 * 0 asks for a refresh, 1 opens the mail error list, and any other value sends a select-mail
 * action labelled with where it came from. Each click is first reported to Heap analytics.
 */
package app.mail.create;

import android.content.Intent;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.mail.activities.MailErrorListActivity;

import app.mail3.MailListAction;

public final class MailSearchClickListener implements View.OnClickListener {

    public final int $switch;
    public final MailSearchFragment fragment;

    public MailSearchClickListener(MailSearchFragment mailSearchFragment, int i) {
        this.$switch = i;
        this.fragment = mailSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$switch) {
            case 0:
                MailSearchFragment.Factory factory = MailSearchFragment.Factory;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                MailSearchFragment searchFragment = this.fragment;
                searchFragment.sendEvent(MailListAction.Refresh.INSTANCE);
                break;
            case 1:
                MailSearchFragment.Factory factory2 = MailSearchFragment.Factory;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                MailSearchFragment searchFragment1 = this.fragment;
                Intent intent = new Intent(searchFragment1.getActivity(), MailErrorListActivity.class);
                // The extra marks the error list as opened from search; its result comes back to
                // the fragment with request code 1121.
                intent.putExtra("is_from_search_screen", true);
                searchFragment1.startActivityForResult(intent, 1121);
                break;
            default:
                MailSearchFragment.Factory factory3 = MailSearchFragment.Factory;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                MailSearchFragment mailSearchFragment2 = this.fragment;
                // Both arms of the inner condition call isSavedSearch(), so the label depends only
                // on that result: true gives from_saved_search and false gives
                // from_mail_list_search.
                String source = (mailSearchFragment2.isSavedSearch() ? mailSearchFragment2.isSavedSearch() : mailSearchFragment2.isSavedSearch())
                        ? "from_saved_search"
                        : "from_mail_list_search";
                mailSearchFragment2.sendEvent(new MailListAction.SelectMail(source));
                break;
        }
    }
}
