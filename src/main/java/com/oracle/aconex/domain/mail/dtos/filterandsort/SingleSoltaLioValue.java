/*
 * Holds one FilterableValue, exposed only through a getter.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

public final class SingleSoltaLioValue {


	private FilterableValue filterableValue;
	
	public final FilterableValue getFilterableValue() {
		return filterableValue;
	}
	
	
}
