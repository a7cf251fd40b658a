/*
 * Holds a list of FilterableValue entries that is created once and has no setter; callers fill it
 * through the live reference the getter returns.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

import java.util.ArrayList;
import java.util.List;

public final class MultiSoltaLioValue {

	private final List<FilterableValue> filterableValueList = new ArrayList<FilterableValue>();

	public final List<FilterableValue> getFilterableValueList() {
		return filterableValueList;
	}
	
	
}
