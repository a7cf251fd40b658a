/*
 * Declares an empty final class with no fields or methods.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

public final class SoltaLioValue
{
}
