/*
 * Holds the limits and choices that apply to a field type: text options, user options, minimum and
 * maximum length, and a unit quantity and name. Gson reads each of these from the JSON key of the
 * same name. FieldType links one of these objects through its specification field.
 */
package account.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.account_model_FieldSpecificationRealmProxyInterface;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * The specification of a field type and its applicable metadata e.g. min / max length.
 */
public class FieldSpecification extends RealmObject implements account_model_FieldSpecificationRealmProxyInterface {

    /**
     * Plain string choices, while userOptions holds UserOption objects, each with an id and a
     * display name.
     */
    @Expose
    @SerializedName(value = "options")
    private RealmList<String> options;

    @Expose
    @SerializedName(value = "userOptions")
    private RealmList<UserOption> userOptions;

    @Expose
    @SerializedName(value = "minLength")
    private Integer minLength;

    @Expose
    @SerializedName(value = "maxLength")
    private Integer maxLength;

    @Expose
    @SerializedName(value = "unitQuantity")
    private String unitQuantity;

    @Expose
    @SerializedName(value = "unitName")
    private String unitName;

    /**
     * Gson uses this no-argument constructor before it fills the fields, so keys missing from the
     * JSON keep lengths of 0 and units of ""; options and userOptions stay null.
     */
    public FieldSpecification() {
        realmSet$minLength(0);
        realmSet$maxLength(0);
        realmSet$unitQuantity("");
        realmSet$unitName("");
    }

    @Override
    public void realmSet$minLength(Integer minLength){
        this.minLength = minLength;
    }

    @Override
    public Integer realmGet$minLength(){
        return this.minLength;
    }

    @Override
    public void realmSet$maxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public Integer realmGet$maxLength() {
        return this.maxLength;
    }

    @Override
    public void realmSet$userOptions(RealmList<UserOption> userOptions) {
        this.userOptions = userOptions;
    }

    @Override
    public RealmList<UserOption> realmGet$userOptions() {
        return userOptions;
    }

    @Override
    public RealmList<String> realmGet$options() {
        return options;
    }

    @Override
    public void realmSet$options(RealmList<String> options) {
        this.options = options;
    }

    @Override
    public String realmGet$unitName() {
        return unitName;
    }

    @Override
    public void realmSet$unitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public String realmGet$unitQuantity() {
        return unitQuantity;
    }

    @Override
    public void realmSet$unitQuantity(String unitQuantity) {
        this.unitQuantity = unitQuantity;
    }
}
