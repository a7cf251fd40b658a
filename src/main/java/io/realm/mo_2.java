/*
 * Declares accessor pairs for a projectId string and a RealmList of Directory objects held under
 * directories.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.Directory;

public interface mo_2 {
    public String realmGet$projectId();
    public void realmSet$projectId(String projectId);

    public RealmList<Directory> realmGet$directories();
    public void realmSet$directories(RealmList<Directory> directories);
}
