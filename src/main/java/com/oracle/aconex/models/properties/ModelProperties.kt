/*
 * Holds a model's properties as ordered name-value maps in fixed sections plus named property
 * groups, and flattens them into one list of rows for display. convertToListItems builds and
 * caches that list. getPropertiesListItem returns the cache, or an empty list if the cache was
 * never built, is empty, or was lost when the object was deserialized.
 */
package com.oracle.aconex.models.properties

import java.io.Serializable
import java.util.TreeMap

class ModelProperties : Serializable {

    /**
     * Not serialized, so after deserialization this is unset and getPropertiesListItem returns
     * an empty list until convertToListItems runs.
     */
    @Transient
    lateinit var propertiesListItems: ArrayList<PropertiesListItem>

    /**
     * LinkedHashMap keeps insertion order, so entries appear in the order they were added.
     */
    private val basicDetails = LinkedHashMap<String, String>()
    private val locationDetails = LinkedHashMap<String, String>()
    private val referenceDetails = LinkedHashMap<String, String>()
    private val materialDetails = LinkedHashMap<String, String>()
    private val quantityDetails = LinkedHashMap<String, String>()
    /**
     * TreeMaps sort both the group names and each group's property names by String order.
     */
    private val propertyGroupDetails = TreeMap<String, TreeMap<String, String>>()

    var displayName: String = ""

    /**
     * Each call rebuilds the list, and every section heading is emitted even when the section has
     * no entries. Example: one basic entry Name to Wall, displayName Tower and no other data give
     * 7 rows: Basic, Name=Wall, Location, Reference, Model Stack Title=Tower, materials,
     * Quantities.
     */
    fun convertToListItems(): ArrayList<PropertiesListItem> {
        propertiesListItems = arrayListOf()

        propertiesListItems.add(PropertiesListItem("Basic", "", 0))
        propertiesListItems.addAll(basicDetails.map { PropertiesListItem(it.key, it.value, 1) }.toList())

        propertiesListItems.add(PropertiesListItem("Location", "", 0))
        propertiesListItems.addAll(locationDetails.map { PropertiesListItem(it.key, it.value, 1) }.toList())

        propertiesListItems.add(PropertiesListItem("Reference", "", 0))
        propertiesListItems.addAll(referenceDetails.map { PropertiesListItem(it.key, it.value, 1) }.toList())
        // Always added after the reference entries, whatever they contain.
        propertiesListItems.add(PropertiesListItem("Model Stack Title", displayName, 1))

        propertiesListItems.add(PropertiesListItem("materials", "", 0))
        propertiesListItems.addAll(materialDetails.map { PropertiesListItem(it.key, it.value, 1) }.toList())

        propertiesListItems.add(PropertiesListItem("Quantities", "", 0))
        propertiesListItems.addAll(quantityDetails.map { PropertiesListItem(it.key, it.value, 1) }.toList())

        for (group in propertyGroupDetails.keys) {
            propertiesListItems.add(PropertiesListItem(group, "", 0))

            val groupProperties = propertyGroupDetails[group]
            groupProperties?.let {
                propertiesListItems.addAll(groupProperties.map { PropertiesListItem(it.key, it.value, 1) }.toList())
            }
        }

        return propertiesListItems
    }

    fun getPropertiesListItem(): ArrayList<PropertiesListItem> {
        // An empty cached list is replaced by a new one, so changes to that result do not reach
        // the field.
        return if (::propertiesListItems.isInitialized && propertiesListItems.isNotEmpty()) propertiesListItems else arrayListOf()
    }
}
