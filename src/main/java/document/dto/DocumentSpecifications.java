/*
 * Carries a document's specification section: title, enabled flag, code, description, label and a
 * Realm list of Specification entries, all in final fields.
 */
package document.dto;

import com.oracle.aconex.data.documents.model.Specification;

import io.realm.RealmList;

public final class DocumentSpecifications {
    public final String title;
    public final Boolean enabled;
    public final String code;
    public final String description;
    public final String label;
    public final RealmList<Specification> specifications;

    /**
     * Leaves every text field and the flag null but gives an empty list, so specifications is not
     * null when built this way.
     */
    public DocumentSpecifications() {
        this(null, null, null, null, null, new RealmList<Specification>());
    }

    public DocumentSpecifications(String title, Boolean enabled, String code,
                                  String description, String label, RealmList<Specification> specifications) {
        this.title = title;
        this.enabled = enabled;
        this.code = code;
        this.description = description;
        this.label = label;
        this.specifications = specifications;
    }
}
