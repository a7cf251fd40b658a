/*
 * Abstract base that pairs an optional value with an optional name, both null by default.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort

abstract class FilterableValue(val value: String? = null, val name: String? = null)
