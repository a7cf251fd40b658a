/*
 * Callback for a tapped mail at a position and for an updated mail list.
 */
package app.mail.ui;

import com.oracle.aconex.domain.mail.dtos.MailDto;

import java.util.ArrayList;

public interface MailItemListener {
    void onMailClicked(int position, MailDto mail);

    void onMailsUpdated(ArrayList updatedMails);
}
