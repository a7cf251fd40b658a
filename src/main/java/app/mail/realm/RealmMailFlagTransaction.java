/*
 * Sets one boolean in Realm, chosen by a type code. Type 0 sets the read-by-me flag of the first
 * Mail with the given mail id, and any other code sets the selected flag of the ModelResponse with
 * that id. A missing row is skipped in both branches.
 */
package app.mail.realm;

import com.oracle.aconex.data.mail.models.Mail;
import com.oracle.aconex.data.models.model.ModelResponse;

import io.realm.Case;
import io.realm.Realm;

public final class RealmMailFlagTransaction implements Realm.Transaction {
    /**
     * The value written in either branch: read-by-me for type 0, selected otherwise.
     */
    public final boolean read;
    public final String key;
    public final int type;

    public RealmMailFlagTransaction(String key, int type, boolean read) {
        this.type = type;
        this.key = key;
        this.read = read;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.type) {
            case 0:
                boolean isReadByMe = this.read;
                String mailId = this.key;
                Mail mail = realm.where(Mail.class).equalTo("mailId", mailId, Case.SENSITIVE).findFirst();
                if (mail != null) {
                    mail.setReadByMe(isReadByMe);
                    realm.insertOrUpdate(mail);
                }
                return;
            default:
                boolean selected = this.read;
                String modelId = this.key;
                ModelResponse modelResponse = realm.where(ModelResponse.class).equalTo("id", modelId, Case.SENSITIVE).findFirst();
                if (modelResponse == null) {
                    return;
                }
                // The managed object is changed inside the transaction, so the value is saved on
                // commit without calling insertOrUpdate.
                modelResponse.setSelected(selected);
        }
    }
}
