/*
 * Pairs a key with the list of search values a user selected; the list may be null.
 */
package com.oracle.aconex.domain.documentsMetaData.model

data class UserSelectedValues(var key : String, var selectedValueList: List<SearchSelectValue>?)
