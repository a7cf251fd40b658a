/*
 * Declares Realm accessor pairs linking one move source object to one move destination object,
 * each read and written as a whole.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPIDestination;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPISource;

public interface ss {
    EvsariaMoveAPIDestination realmGet$destination();

    void realmSet$destination(EvsariaMoveAPIDestination evsariaMoveAPIDestination);

    EvsariaMoveAPISource realmGet$source();

    void realmSet$source(EvsariaMoveAPISource evsariaMoveAPISource);
}
