/*
 * Callback for a mail clicked at a position and for a changed mail list.
 */
package app.mail.ui;

import com.oracle.aconex.domain.mail.dtos.MailDto;

import java.util.ArrayList;

public interface MailSelectionListener {
    void onMailItemClicked(int i, MailDto mailDto);

    void onMailListChanged(ArrayList arrayList);
}
