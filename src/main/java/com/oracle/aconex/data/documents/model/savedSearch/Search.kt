/*
 * Holds a saved document search as a Realm object that Gson reads from and writes to JSON, and
 * turns it into the request map the server takes. convertServerObject first resets filterCount and
 * counts the query and any non-default sort settings. It then passes each filter field to
 * addListToMap, addString or addDate, and each of these puts only non-blank values into the map;
 * list entries and strings raise filterCount, but dates do not. Date strings go through parseDate
 * and getDate, which read UTC "yyyy-MM-dd HH:mm:ss" and write "yyyy-MM-dd". Project fields are
 * copied into the nested Serializable DTO classes, and the stored project dates are then rewritten
 * in place, so the conversion changes the object it reads.
 */
package com.oracle.aconex.data.documents.model.savedSearch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Realm requires model classes to be open and to extend RealmObject; the nested DTO classes at the
 * end are plain Kotlin classes and are not stored by Realm.
 */
open class Search : RealmObject() {

    @SerializedName("searchId")
    var searchId: String? = null
    @SerializedName("searchName")
    var searchName: String? = null
    @SerializedName("search_query")
    var searchQuery: String? = null
    @SerializedName("pageNo")
    var pageNo: Int? = null
    @SerializedName("pageSize")
    var pageSize: Int? = null
    @SerializedName("content_search")
    var contentSearch: Boolean? = null
    @SerializedName("sortBy")
    var sortBy: String? = null
    @SerializedName("sortDirection")
    var sortDirection: String? = null
    @SerializedName("isDrawing")
    var isDrawing: Boolean? = null
    var filterCount: Int = 0
    /**
     * These lists may contain blank entries; addListToMap drops those before sending and counts
     * only what is left.
     */
    @Expose
    @SerializedName("attribute1")
    var attribute1: RealmList<String>? = null
    @Expose
    @SerializedName("attribute2")
    var attribute2: RealmList<String>? = null
    @Expose
    @SerializedName("attribute3")
    var attribute3: RealmList<String>? = null
    // Not mapped in convertServerObject
    @Expose
    @SerializedName("attribute4")
    var attribute4: RealmList<String?>? = null
    @Expose
    @SerializedName("author")
    var author: String? = null
    @Expose
    @SerializedName("category")
    var category: RealmList<String>? = null
    /**
     * When reading, Gson accepts either the camelCase name or the alternate lowercase name, and it
     * always writes the camelCase value name.
     */
    @Expose
    @SerializedName(value = "contractNumber", alternate = ["contractnumber"])
    var contractNumber: RealmList<String>? = null
    @Expose
    @SerializedName(value = "contractorDocumentNumber", alternate = ["contractordocumentnumber"])
    var contractorDocumentNumber: String? = null
    @Expose
    @SerializedName(value = "contractorRev", alternate = ["contractorrev"])
    var contractorRev: String? = null
    @Expose
    @SerializedName("discipline")
    var discipline: RealmList<String>? = null
    @Expose
    @SerializedName("docno")
    var docno: String? = null
    @SerializedName(value = "packageNumber", alternate = ["packagenumber"])
    var packageNumber: RealmList<String>? = null
    @Expose
    @SerializedName("doctype")
    var doctype: RealmList<String>? = null
    @Expose
    @SerializedName("reviewstatus")
    var reviewstatus: RealmList<String>? = null
    @Expose
    @SerializedName("revision")
    var revision: String? = null
    @Expose
    @SerializedName("reference")
    var reference: String? = null
    @Expose
    @SerializedName("selectList1")
    var selectList1: RealmList<String>? = null
    @Expose
    @SerializedName("selectList2")
    var selectList2: RealmList<String>? = null
    @Expose
    @SerializedName("selectList3")
    var selectList3: RealmList<String>? = null
    @Expose
    @SerializedName("selectList4")
    var selectList4: RealmList<String>? = null
    @Expose
    @SerializedName("selectList5")
    var selectList5: RealmList<String>? = null
    @Expose
    @SerializedName("selectList6")
    var selectList6: RealmList<String>? = null
    @Expose
    @SerializedName("selectList7")
    var selectList7: RealmList<String>? = null
    @Expose
    @SerializedName("selectList8")
    var selectList8: RealmList<String>? = null
    @Expose
    @SerializedName("selectList9")
    var selectList9: RealmList<String>? = null
    @Expose
    @SerializedName("selectList10")
    var selectList10: RealmList<String>? = null
    /**
     * Read from either "statusid" or "docstatus"; convertServerObject sends it to the server under
     * "docstatus".
     */
    @Expose
    @SerializedName(value = "statusid", alternate = ["docstatus"])
    var statusId: RealmList<String>? = null
    @Expose
    @SerializedName("title")
    var title: String? = null
    @Expose
    @SerializedName("vdrcode")
    var vdrcode: RealmList<String>? = null
    @Expose
    @SerializedName(value = "vendorDocumentNumber", alternate = ["vendordocumentnumber"])
    var vendorDocumentNumber: String? = null
    @Expose
    @SerializedName(value = "vendorRev", alternate = ["vendorrev"])
    var vendorRev: String? = null
    @Expose
    @SerializedName("description")
    var description: String? = null
    //Date
    @Expose
    @SerializedName("date11")
    var date11: String? = null
    @Expose
    @SerializedName("date12")
    var date12: String? = null
    /**
     * Each date filter is a pair of ...1 and ...2 strings with a qualifier. In convertServerObject
     * the two dates are reformatted by parseDate and are not counted, while a non-blank qualifier
     * adds one to filterCount.
     */
    @Expose
    @SerializedName("date1Qualifier")
    var date1Qualifier: String? = null
    @Expose
    @SerializedName("milestonedate1")
    var milestonedate1: String? = null
    @Expose
    @SerializedName("milestonedate2")
    var milestonedate2: String? = null
    @Expose
    @SerializedName("milestonedateQualifier")
    var milestonedateQualifier: String? = null
    @Expose
    @SerializedName("forreview1")
    var forreview1: String? = null
    @Expose
    @SerializedName("forreview2")
    var forreview2: String? = null
    @Expose
    @SerializedName("forreviewQualifier")
    var forreviewQualifier: String? = null
    @Expose
    @SerializedName("markupdate1")
    var markupDate1: String? = null
    @Expose
    @SerializedName("markupdate2")
    var markupDate2: String? = null
    @Expose
    @SerializedName("markupdateQualifier")
    var markupDateQualifier: String? = null
    @Expose
    @SerializedName("markupLastModifiedDate1")
    var markupLastModifiedDate1: String? = null
    @Expose
    @SerializedName("markupLastModifiedDate2")
    var markupLastModifiedDate2: String? = null
    @Expose
    @SerializedName("markupLastModifiedDateQualifier")
    var markupLastModifiedDateQualifier: String? = null
    @Expose
    @SerializedName("uploaddate1")
    var uploadDate1: String? = null
    @Expose
    @SerializedName("uploaddate2")
    var uploadDate2: String? = null
    @Expose
    @SerializedName("uploadDateQualifier")
    var uploadDateQualifier: String? = null
    @Expose
    @SerializedName("plannedsubmissiondate1")
    var plannedSubmissionDate1: String? = null
    @Expose
    @SerializedName("plannedsubmissiondate2")
    var plannedSubmissionDate2: String? = null
    @Expose
    @SerializedName("plannedsubmissiondateQualifier")
    var plannedSubmissionDateQualifier: String? = null
    @Expose
    @SerializedName("revisiondate1")
    var revisionDate1: String? = null
    @Expose
    @SerializedName("revisiondate2")
    var revisionDate2: String? = null
    @Expose
    @SerializedName("revisiondateQualifier")
    var revisionDateQualifier: String? = null
    @SerializedName("showUploadedByMeOnly")
    var showUploadedByMeOnly: String? = null
    @Expose
    @SerializedName("toclient1")
    var toClient1: String? = null
    @Expose
    @SerializedName("toclient2")
    var toClient2: String? = null
    @Expose
    @SerializedName("toclientQualifier")
    var toClientQualifier: String? = null
    @Expose
    @SerializedName("approved1")
    var approved1: String? = null
    @Expose
    @SerializedName("approved2")
    var approved2: String? = null
    @Expose
    @SerializedName("approvedQualifier")
    var approvedQualifier: String? = null
    @Expose
    @SerializedName("date21")
    var date21: String? = null
    @Expose
    @SerializedName("date22")
    var date22: String? = null
    @Expose
    @SerializedName("date2Qualifier")
    var date2Qualifier: String? = null
    @Expose
    @SerializedName("registered1")
    var registered1: String? = null
    @Expose
    @SerializedName("registered2")
    var registered2: String? = null
    @Expose
    @SerializedName("registeredQualifier")
    var registeredQualifier: String? = null
    @Expose
    @SerializedName("reviewed1")
    var reviewed1: String? = null
    @Expose
    @SerializedName("reviewed2")
    var reviewed2: String? = null
    @Expose
    @SerializedName("reviewedQualifier")
    var reviewedQualifier: String? = null
    @Expose
    @SerializedName("received1")
    var received1: String? = null
    @Expose
    @SerializedName("received2")
    var received2: String? = null
    @Expose
    @SerializedName("receivedQualifier")
    var receivedQualifier: String? = null
    @Expose
    @SerializedName("projectFields")
    var projectFields: SSProjectFields? = null
    @Expose
    @SerializedName("dateValueFields")
    var dateValueFields: RealmList<DateValueField>? = null
    @Expose
    @SerializedName("multiValueFields")
    var multiValueFields: RealmList<MultiValueField>? = null
    @Expose
    @SerializedName("singleValueFields")
    var singleValueFields: RealmList<SingleValueField>? = null

    /**
     * Unlike addString, it neither trims nor counts: a non-empty value goes in as given and
     * filterCount is left unchanged. A null or empty result from parseDate therefore leaves the
     * key out of the map.
     */
    private fun addDate(map: HashMap<String, Any>, key: String, value: String?) {
        value?.let {
            if (it.isNotEmpty()) {
                map[key] = value
            }
        }

    }

    // Adds the non-blank entries of the list and counts each of them as a filter
    private fun addListToMap(
        map: HashMap<String, Any>,
        key: String,
        list: RealmList<String>?
    ) {
        // A new RealmList built with its constructor is unmanaged, so the map holds a separate
        // list of the kept items and not the stored list itself.
        var filteredList = RealmList<String>()
        if (list != null && !list.isEmpty()) {
            var list1 = mutableListOf<String>()
            for (item in list){
                // Trimming only decides whether an item is blank; a kept item stays untrimmed.
                // Example: ["A", " ", "B"] puts ["A", "B"] under the key and adds 2 to
                // filterCount.
                if (item.trim().isNotEmpty()){
                    list1.add(item)
                }
            }
            if (list1.isNotEmpty()) {
                filteredList.addAll(list1)
                if (filteredList != null && !filteredList.isEmpty()) {
                    map[key] = filteredList
                    filterCount += filteredList.size
                }

            }
        }
    }

    private fun addString(map: HashMap<String, Any>, key: String, value: String?) {
        // A null or whitespace-only value is skipped, but a kept value is stored untrimmed. For
        // example " pump " is sent with its spaces and counts as one filter.
        if (value != null && value.trim().isNotEmpty()) {
            map[key] = value
            filterCount += 1
        }
    }

    @Throws(ParseException::class)
    private fun getDate(strDate: String): Date? {
        var date: Date? = null
        // Empty text gives null without parsing; parseDate only calls this with non-empty text.
        if (strDate.isNotEmpty()) {
            // No locale is given, so the default locale applies. SimpleDateFormat is lenient by
            // default, so out-of-range fields roll over and are not rejected. parse throws
            // ParseException when the start of the text does not match the pattern, and parseDate
            // catches it.
            val usFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            usFormat.timeZone = TimeZone.getTimeZone("UTC")
            date = usFormat.parse(strDate)
        }
        return date
    }

    // Converts a UTC "yyyy-MM-dd HH:mm:ss" date to "yyyy-MM-dd"; null when parsing fails
    private fun parseDate(strDate: String?): String? {
        var formattedDate: String? = null
        try {
            if (strDate != null && strDate.isNotEmpty()) {
                // The output is formatted in the device's default time zone, while getDate parsed
                // the input as UTC. When the time is near midnight, the day written can differ
                // from the UTC day of the input.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date: Date? = getDate(strDate)
                if (date != null) {
                    formattedDate = format.format(date)
                }
                return formattedDate
            }
        } catch (e: Exception) {
            e.message
            return null
        }

        // Reached only for null or empty input, which comes back unchanged; addDate drops both.
        return strDate
    }

    fun convertServerObject(): HashMap<String, Any> {
        // The reset must come first because every later step only adds, so without it repeated
        // calls would keep growing the total.
        filterCount = 0
        // searchQuery, contentSearch and the sort settings count toward filterCount, but none of
        // them is put into the map.
        if (!searchQuery.isNullOrEmpty())
            filterCount += 1
        if (contentSearch == true) {
            filterCount += 1
        }

        // Sorting counts as a filter only when it differs from "registered" or "NORMAL"; a null
        // value counts as no change.
        if (sortBy != null && sortBy != "registered") {
            filterCount += 1
        }
        if (sortDirection != null && sortDirection != "NORMAL") {
            filterCount += 1
        }

        // Worked count: a query is set, contentSearch is true, the sort is the default, category
        // is ["A", " ", "B"], and author, date11 and date1Qualifier are set. That gives 1 + 1 + 0
        // + 2 + 1 + 0 + 1 = 6.
        val hashMap = HashMap<String, Any>()
        addListToMap(hashMap, "attribute1", attribute1)
        addListToMap(hashMap, "attribute2", attribute2)
        addListToMap(hashMap, "attribute3", attribute3)
        addString(hashMap, "author", author)
        addListToMap(hashMap, "category", category)
        // Several keys use the lowercase form that matches the alternate JSON names and not the
        // camelCase name Gson writes.
        addListToMap(hashMap, "contractnumber", contractNumber)
        addString(hashMap, "contractordocumentnumber", contractorDocumentNumber)
        addString(hashMap, "contractorrev", contractorRev)
        addListToMap(hashMap, "discipline", discipline)
        addString(hashMap, "docno", docno)
        addListToMap(hashMap, "packagenumber", packageNumber)
        addListToMap(hashMap, "doctype", doctype)
        addListToMap(hashMap, "reviewstatus", reviewstatus)
        addString(hashMap, "revision", revision)
        addString(hashMap, "reference", reference)
        addListToMap(hashMap, "selectList1", selectList1)
        addListToMap(hashMap, "selectList2", selectList2)
        addListToMap(hashMap, "selectList3", selectList3)
        addListToMap(hashMap, "selectList4", selectList4)
        addListToMap(hashMap, "selectList5", selectList5)
        addListToMap(hashMap, "selectList6", selectList6)
        addListToMap(hashMap, "selectList7", selectList7)
        addListToMap(hashMap, "selectList8", selectList8)
        addListToMap(hashMap, "selectList9", selectList9)
        addListToMap(hashMap, "selectList10", selectList10)
        addListToMap(hashMap, "docstatus", statusId)
        addString(hashMap, "title", title)
        addListToMap(hashMap, "vdrcode", vdrcode)
        addString(hashMap, "vendordocumentnumber", vendorDocumentNumber)
        addString(hashMap, "vendorrev", vendorRev)
        // Dates go through parseDate first, so a value that fails to parse is left out of the map
        // and not sent raw.
        addDate(hashMap, "date11", parseDate(date11))
        addDate(hashMap, "date12", parseDate(date12))
        addString(hashMap, "date1Qualifier", date1Qualifier)
        addDate(hashMap, "milestonedate1", parseDate(milestonedate1))
        addDate(hashMap, "milestonedate2", parseDate(milestonedate2))
        addString(hashMap, "milestonedateQualifier", milestonedateQualifier)
        addDate(hashMap, "forreview1", parseDate(forreview1))
        addDate(hashMap, "forreview2", parseDate(forreview2))
        addString(hashMap, "forreviewQualifier", forreviewQualifier)
        addDate(
            hashMap,
            "markupLastModifiedDate1",
            parseDate(markupLastModifiedDate1)
        )
        addDate(
            hashMap,
            "markupLastModifiedDate2",
            parseDate(markupLastModifiedDate2)
        )
        addString(
            hashMap,
            "markupLastModifiedDateQualifier",
            markupLastModifiedDateQualifier
        )

        addDate(hashMap, "uploadDate1", parseDate(uploadDate1))
        addDate(hashMap, "uploadDate2", parseDate(uploadDate2))
        addString(hashMap, "uploadDateQualifier", uploadDateQualifier)

        addDate(hashMap, "toclient1", parseDate(toClient1))
        addDate(hashMap, "toclient2", parseDate(toClient2))
        addString(hashMap, "toclientQualifier", toClientQualifier)

        addDate(hashMap, "approved1", parseDate(approved1))
        addDate(hashMap, "approved2", parseDate(approved2))
        addString(hashMap, "approvedQualifier", approvedQualifier)

        addDate(hashMap, "date21", parseDate(date21))
        addDate(hashMap, "date22", parseDate(date22))
        addString(hashMap, "date2Qualifier", date2Qualifier)

        addDate(
            hashMap,
            "plannedsubmissiondate1",
            parseDate(plannedSubmissionDate1)
        )
        addDate(
            hashMap,
            "plannedsubmissiondate2",
            parseDate(plannedSubmissionDate2)
        )
        addString(
            hashMap,
            "plannedsubmissiondateQualifier",
            plannedSubmissionDateQualifier
        )
        addDate(hashMap, "revisiondate1", parseDate(revisionDate1))
        addDate(hashMap, "revisiondate2", parseDate(revisionDate2))
        addString(hashMap, "revisiondateQualifier", revisionDateQualifier)

        addDate(hashMap, "reviewed1", parseDate(reviewed1))
        addDate(hashMap, "reviewed2", parseDate(reviewed2))
        addString(hashMap, "reviewedQualifier", reviewedQualifier)

        addDate(hashMap, "received1", parseDate(received1))
        addDate(hashMap, "received2", parseDate(received2))
        addString(hashMap, "receivedQualifier", receivedQualifier)

        addDate(hashMap, "registered1", parseDate(registered1))
        addDate(hashMap, "registered2", parseDate(registered2))
        addString(hashMap, "registeredQualifier", registeredQualifier)
        //Project fields
        if (projectFields != null) {
            // The three lists are filled independently and then wrapped together in
            // SSProjectFieldsDto.
            val dateValueFieldDto = ArrayList<DateValueFieldDto>()
            val singleValueFieldsDto = ArrayList<SingleValueFieldDto>()
            val multiValueFieldDto = ArrayList<MultiValueFieldDto>()
            val sSProjectFieldsDto: SSProjectFieldsDto
            projectFields?.dateValueFields?.forEach {
                // Date values are copied as stored, before the rewrite below. A null entry becomes
                // isExactMatch false, name "", and a ValueDto whose three properties are null.
                dateValueFieldDto.add(
                    DateValueFieldDto(
                        it?.isExactMatch ?: false, it?.name ?: "", it?.type,
                        ValueDto(it?.value?.date1, it?.value?.date2, it?.value?.qualifier)
                    )
                )
            }

            projectFields?.singleValueFields?.forEach {
                // Name, type and value are passed through unchanged; only a null isExactMatch is
                // replaced by false, because SingleValueFieldDto does not accept null there.
                singleValueFieldsDto.add(
                    SingleValueFieldDto(
                        it.isExactMatch ?: false,
                        it.name, it.type, it.value
                    )
                )

            }

            projectFields?.multiValueFields?.forEach {
                // Values are copied into a plain ArrayList so the DTO holds no RealmList. A null
                // entry or a null value list gives an empty list.
                val valueList = ArrayList<String>()
                it?.value?.forEach { item -> valueList.add(item) }
                multiValueFieldDto.add(
                    MultiValueFieldDto(
                        it?.isExactMatch ?: false,
                        it?.name, it?.type, valueList
                    )
                )
            }

            sSProjectFieldsDto = SSProjectFieldsDto(
                dateValueFieldDto,
                multiValueFieldDto,
                singleValueFieldsDto
            )
            // This runs after the DTO was built, so the map carries the raw date strings while the
            // stored fields are rewritten to "yyyy-MM-dd". A stored value not in "yyyy-MM-dd
            // HH:mm:ss" form, such as one a previous call already rewrote, fails to parse and is
            // kept as it is. If these objects are managed by Realm, the call must happen inside a
            // write transaction.
            projectFields?.dateValueFields?.forEach {
                val date1 = parseDate(it?.value?.date1)
                val date2 = parseDate(it?.value?.date2)
                it.value?.date1 = date1 ?: it.value?.date1
                it.value?.date2 = date2 ?: it.value?.date2
            }

            // The DTO goes into the map only if at least one of the three lists has entries, so a
            // projectFields object with no entries adds no key.
            if (!dateValueFieldDto.isNullOrEmpty() || !singleValueFieldsDto.isNullOrEmpty() || !multiValueFieldDto.isNullOrEmpty()) {
                hashMap["projectFields"] = sSProjectFieldsDto
            }
        }

        // This is added even when projectFields added no map entry, and adds 0 when projectFields
        // is null.
        filterCount += projectFields?.filterCount ?: 0
        return hashMap
    }

    /**
     * Wraps the three converted lists and is built only when projectFields is non-null.
     */
    data class SSProjectFieldsDto (var dateValueFields: List<DateValueFieldDto>,
                                   var multiValueFields: List<MultiValueFieldDto>,
                                   var singleValueFields: List<SingleValueFieldDto>
    ):Serializable


    /**
     * The type allows null for isExactMatch and name, but convertServerObject always supplies
     * false and "" when the source is null.
     */
    data class DateValueFieldDto( var isExactMatch: Boolean? = null,
                                  var name: String? = null,
                                  var type: String? = null,
                                  var value: ValueDto? = null):Serializable

    /**
     * value holds a copied ArrayList, never the stored RealmList.
     */
    data class MultiValueFieldDto(
        var isExactMatch: Boolean? = null,
        var name: String? = null,
        var type: String? = null,
        var value: ArrayList<String>? = null):Serializable

    /**
     * This is an open class and not a data class, so equals and hashCode compare by identity.
     * Equality of DateValueFieldDto therefore compares its value by reference.
     */
    open class ValueDto(var date1: String? = null,
                          var date2: String? = null,
                          var qualifier: String? = null):Serializable

    /**
     * isExactMatch is the only non-nullable property among the DTOs, which is why the caller
     * substitutes false for a null.
     */
    data class SingleValueFieldDto(
        var isExactMatch: Boolean,
        var name: String? = null,
        var type: String? = null,
        var value: String? = null):Serializable
}
