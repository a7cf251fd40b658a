/*
 * Presenter type bound to the location list fragment; it adds nothing to its base.
 */
package app.locations;

import app.base.ValueHolder;

import com.oracle.aconex.dashboard.locations.LocationListFragment;

public final class LocationsPresenterHolder extends app.base.BasePresenter<LocationListFragment> {
}
