/*
 * ViewPager2 adapter with one MailThreadsFragment2 page per entry in attachments; each page gets
 * its attachment's mail id under the "mail_id" argument.
 */
package app.mail.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto;

import app.mail.create.MailThreadsFragment2;

import java.util.ArrayList;

public final class MailAttachmentsPagerAdapter extends FragmentStateAdapter {
    /**
     * Filled by callers. The page count is its size, so after editing it they must notify the
     * adapter before the pager reads it again.
     */
    public final ArrayList<MailAttachmentDto> attachments = new ArrayList<>();

    public MailAttachmentsPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int i) {
        String mailId = this.attachments.get(i).getMailId();
        Bundle bundle = new Bundle();
        bundle.putString("mail_id", mailId);
        Fragment fragment = new MailThreadsFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.attachments.size();
    }
}
