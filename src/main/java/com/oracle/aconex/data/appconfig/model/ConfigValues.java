/*
 * An empty class with no fields or methods.
 */
package com.oracle.aconex.data.appconfig.model;

public final class ConfigValues {
}
