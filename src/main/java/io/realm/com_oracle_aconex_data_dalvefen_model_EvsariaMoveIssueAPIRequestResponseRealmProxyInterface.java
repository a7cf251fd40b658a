/*
 * Reads and writes the two linked objects of an EvsariaMoveIssueAPIRequestResponse, a source and a
 * destination, each through its own getter and setter, with no plain value fields.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPIDestination;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPISource;

/**
 * Accessors that EvsariaMoveIssueAPIRequestResponse implements for its stored fields.
 */
public interface com_oracle_aconex_data_dalvefen_model_EvsariaMoveIssueAPIRequestResponseRealmProxyInterface {
    EvsariaMoveAPIDestination realmGet$destination();
    EvsariaMoveAPISource realmGet$source();
    void realmSet$destination(EvsariaMoveAPIDestination destination);
    void realmSet$source(EvsariaMoveAPISource source);
}
