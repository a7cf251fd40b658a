/*
 * Describes one custom field of a project: its label, hint, order, mandatory, in-use and enabled
 * flags, and a FieldType, which in turn holds the FieldSpecification with its limits. Gson maps
 * each field from the JSON key in its annotation. Realm reads and writes the fields through the
 * accessors below, and some of those accessors are named differently from the field they back.
 */
package account.model;

import io.realm.RealmObject;
import io.realm.account_model_CustomFieldRealmProxyInterface;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class CustomField extends RealmObject implements account_model_CustomFieldRealmProxyInterface {

    @Expose
    @SerializedName(value = "id")
    private String customFieldId;
    @Expose
    @SerializedName(value = "projectId")
    public String projectId;
    /**
     * Gson reads either family_id or familyId, and writes family_id.
     */
    @Expose
    @SerializedName(value = "family_id", alternate = "familyId")
    public String familyId;
    @Expose
    @SerializedName(value = "hintText")
    private String hintText;
    @Expose
    @SerializedName(value = "label")
    private String label;
    /**
     * Boxed, so a JSON object without an order key leaves null rather than 0; realmGet$order and
     * realmSet$order back this field.
     */
    @Expose
    @SerializedName(value = "order")
    private Integer sortOrder;
    /**
     * Primitive, so a missing mandatory key leaves false.
     */
    @Expose
    @SerializedName(value = "mandatory")
    private boolean mandatory;
    @Expose
    @SerializedName(value = "inUse")
    private Boolean inUse;
    @Expose
    @SerializedName(value = "type")
    private FieldType type;

    @Expose
    @SerializedName(value = "enabled")
    public Boolean enabled;

    public CustomField() {
        super();
    }

    @Override
    public String realmGet$hintText() {
        return hintText;
    }

    @Override
    public void realmSet$hintText(String hintText) {
        this.hintText = hintText;
    }

    @Override
    public Boolean realmGet$inUse() {
        return inUse;
    }

    @Override
    public void realmSet$inUse(Boolean inUse) {
        this.inUse = inUse;
    }

    /**
     * The customType accessors back the field that Gson fills from the JSON key type.
     */
    @Override
    public FieldType realmGet$customType() {
        return type;
    }

    @Override
    public void realmSet$customType(FieldType type) {
        this.type = type;
    }


    @Override
    public String realmGet$id() {
        return customFieldId;
    }

    @Override
    public void realmSet$id(String customFieldId) {
        this.customFieldId = customFieldId;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public String realmGet$familyId() {
        return familyId;
    }

    @Override
    public void realmSet$familyId(String familyId) {
        this.familyId = familyId;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public Integer realmGet$order() {
        return sortOrder;
    }

    @Override
    public void realmSet$order(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public boolean realmGet$mandatory() {
        return mandatory;
    }

    @Override
    public void realmSet$mandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * Null when the JSON had no enabled key, which is distinct from false.
     */
    @Override
    public Boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public void realmSet$enabled(Boolean enabled) {
        this.enabled = enabled;
    }


}
