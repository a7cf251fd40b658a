/*
 * Declares Realm accessor pairs for links to an ItpReviewer and an ItpReviewerAction, alongside
 * separate String action and status fields.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpReviewer;
import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction;

public interface ek_2 {
    public ItpReviewerAction realmGet$reviewerAction();
    public void realmSet$reviewerAction(ItpReviewerAction action);

    public ItpReviewer realmGet$reviewer();
    public void realmSet$reviewer(ItpReviewer itpReviewer);

    /**
     * This String action is stored apart from the ItpReviewerAction link above.
     */
    public String realmGet$action();
    public void realmSet$action(String str);

    public String realmGet$status();
    public void realmSet$status(String str);

}
