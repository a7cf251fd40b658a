/*
 * ViewPager2 adapter showing one MailThreadsFragment page per entry in mails. Each page is built
 * from that mail's id and sync status plus the folder name fixed at construction. refreshCache
 * redraws pages by mail id.
 */
package app.mail.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.oracle.aconex.domain.mail.dtos.MailDto;

import app.mail.create.MailThreadsFragment;

import java.util.ArrayList;

public final class MailPagerAdapter extends FragmentStateAdapter {
    public final String folderName;
    public final ArrayList<MailDto> mails = new ArrayList<>();

    public MailPagerAdapter(Fragment fragment, String str) {
        super(fragment);
        this.folderName = str;
    }

    @Override
    public Fragment createFragment(int i) {
        String mailId = this.mails.get(i).getMailId();
        String syncStatus = this.mails.get(i).getSyncStatus();
        return MailThreadsFragment.Companion.newInstance(mailId, this.folderName, syncStatus);
    }

    /**
     * Tells the pager that the page of the mail with this id changed; when no page holds it, every
     * page is refreshed.
     */
    public void refreshCache(String mailId) {
        for (int i = 0; i < this.mails.size(); i++) {
            // A null id never matches, so it too ends in a full refresh. Only the first page
            // holding the id is notified, because the loop returns on the first match.
            if (mailId != null && mailId.equals(this.mails.get(i).getMailId())) {
                notifyItemChanged(i);
                return;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.mails.size();
    }
}
