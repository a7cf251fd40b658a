/*
 * Get and set accessors for three String fields and a RealmList of ImageMetadataDBObject, whose
 * setter takes the whole list at once.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.ImageMetadataDBObject;

public interface gh_2 {
    RealmList<ImageMetadataDBObject> realmGet$imageMetadataList();

    String realmGet$imageType();

    String realmGet$prunableDataId();

    String realmGet$type();

    void realmSet$imageMetadataList(RealmList<ImageMetadataDBObject> realmList);

    void realmSet$imageType(String str);

    void realmSet$prunableDataId(String str);

    void realmSet$type(String str);
}
