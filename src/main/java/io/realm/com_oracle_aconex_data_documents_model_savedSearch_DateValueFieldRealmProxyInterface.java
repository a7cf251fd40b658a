/*
 * Describes one named, typed field with a Boolean isExactMatch that may be null, where the value
 * is a linked Value object instead of a plain String.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.Value;

/**
 * Accessors that DateValueField implements for its stored fields.
 */
public interface com_oracle_aconex_data_documents_model_savedSearch_DateValueFieldRealmProxyInterface {
    Boolean realmGet$isExactMatch();
    String realmGet$name();
    String realmGet$type();
    Value realmGet$value();
    void realmSet$isExactMatch(Boolean bool);
    void realmSet$name(String str);
    void realmSet$type(String str);
    void realmSet$value(Value realmObject);
}
