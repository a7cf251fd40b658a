package com.oracle.aconex.models.properties;

/**
 * View types of the properties list items.
 */
public final class PropertiesListItemKt {
    /**
     * Header rows use 0 and ordinary rows use 1. The two values must stay distinct.
     */
    public static final int PROPERTIES_LIST_ITEM_HEADER_TYPE = 0;
    public static final int PROPERTIES_LIST_ITEM_ITEM_TYPE = 1;
}
