/*
 * Pairs a response value and the time it was given, both held as Strings, with a link to the
 * RespondedBy object that gave it. No date parsing happens here.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.RespondedBy;

/**
 * Accessors that with implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_ResponseForStartChecklistRequestRealmProxyInterface {
    String realmGet$respondedAt();
    RespondedBy realmGet$respondedBy();
    String realmGet$value();
    void realmSet$respondedAt(String respondedAt);
    void realmSet$respondedBy(RespondedBy respondedBy);
    void realmSet$value(String value);
}
