/*
 * Names a custom field's type and links its FieldSpecification; Gson reads both from the keys name
 * and specification.
 */
package account.model;

import io.realm.RealmObject;
import io.realm.account_model_FieldTypeRealmProxyInterface;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class FieldType extends RealmObject implements account_model_FieldTypeRealmProxyInterface {

    @Expose
    @SerializedName(value = "name")
    private String typeName;

    @Expose
    @SerializedName(value = "specification")
    private FieldSpecification specification;

    public FieldType() {
        super();
    }

    /**
     * The customTypeSpecification accessors back the specification field, and the name accessors
     * back typeName.
     */
    @Override
    public void realmSet$customTypeSpecification(FieldSpecification specification){
        this.specification = specification;
    }

    @Override
    public FieldSpecification realmGet$customTypeSpecification() {
        return specification;
    }

    @Override
    public String realmGet$name() {
        return typeName;
    }

    @Override
    public void realmSet$name(String typeName) {
        this.typeName = typeName;
    }
}
