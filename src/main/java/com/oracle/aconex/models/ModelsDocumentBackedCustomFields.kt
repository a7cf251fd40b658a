/*
 * Shows document metadata as a stack of TextViews in a LinearLayout, one inflated row per metadata
 * entry, each with a description for accessibility. setDocumentBackedCustomFields walks each entry
 * and its values, fills and styles the row, and rewrites date-typed fields into a "dd MMM yyyy"
 * form. getFieldLabel supplies the localized "Name: " prefix used in those descriptions. Rows are
 * added in list order and nothing is removed first, so each call appends to the rows already
 * present.
 */
package com.oracle.aconex.models

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.oracle.aconex.R
import com.oracle.aconex.data.models.model.ModelsDocumentMetadata

import io.realm.RealmList

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.common.AccessibilityHelper.ContentDescriptionHelper

/**
 * Only the two-argument constructor exists, so instances come from layout inflation or from
 * callers that pass an AttributeSet.
 */
class ModelsDocumentBackedCustomFields(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val TAG: String = "ModelsDocumentBackedCustomFields"

    /**
     * Maps a metadata key to its localized display name followed by ": ", so callers can
     * concatenate the result without a check. A null, empty or unknown key yields "", because the
     * else branch returns from the function directly. Matching is exact and case-sensitive:
     * "Category" and "Vdrcode" match, but "category" returns "".
     */
    fun getFieldLabel(field: String?): String {

        if (!TextUtils.isEmpty(field)) {

            val fieldName = when (field) {
                "docno" -> context.getString(R.string.models_document_backed_field_name_document_no)
                "revision" -> context.getString(R.string.models_document_backed_field_name_revision)
                "revisiondate" -> context.getString(R.string.models_document_backed_field_name_date_revision)
                "received" -> context.getString(R.string.models_document_backed_field_name_date_created)
                "uploaddate" -> context.getString(R.string.models_document_backed_field_name_date_uploaded)
                "tagno" -> context.getString(R.string.models_document_backed_field_name_date_tag_num)
                "contractorDocumentNumber" -> context.getString(R.string.models_document_backed_field_name_date_contactor_document_no)
                "contractorRev" -> context.getString(R.string.models_document_backed_field_name_date_contactor_rev)
                "documentField" -> context.getString(R.string.models_document_backed_field_name_date_vendor_doc_number)
                "vendorRev" -> context.getString(R.string.models_document_backed_field_name_date_vendor_rev)
                "registered" -> context.getString(R.string.models_document_backed_field_name_date_modified)
                "Category" -> context.getString(R.string.models_document_backed_field_name_date_category)
                "discipline" -> context.getString(R.string.models_document_backed_field_name_discipline)
                "Vdrcode" -> context.getString(R.string.models_document_backed_field_name_date_percent_vdr_code)
                "printsize" -> context.getString(R.string.models_document_backed_field_name_date_print_size)
                "percentcomplete" -> context.getString(R.string.models_document_backed_field_name_date_percent_complete)
                "projectField1" -> context.getString(R.string.models_document_backed_field_name_date_project_field_1)
                "projectField2" -> context.getString(R.string.models_document_backed_field_name_date_project_field_2)
                "projectField3" -> context.getString(R.string.models_document_backed_field_name_date_project_field_3)
                "comments" -> context.getString(R.string.models_document_backed_field_name_date_comment1)
                "comments2" -> context.getString(R.string.models_document_backed_field_name_date_comment2)
                "reviewed" -> context.getString(R.string.models_document_backed_field_name_date_reviewed)
                "approved" -> context.getString(R.string.models_document_backed_field_name_date_approved)
                "title" -> context.getString(R.string.models_document_backed_field_name_title)
                "authorisedby" -> context.getString(R.string.models_document_backed_field_name_date_authorised_by)
                "author" -> context.getString(R.string.models_document_backed_field_name_date_created_by)
                "selectList1" -> context.getString(R.string.models_document_backed_field_name_selectlist1)
                "selectList2" -> context.getString(R.string.models_document_backed_field_name_selectlist2)
                "selectList3" -> context.getString(R.string.models_document_backed_field_name_selectlist3)
                "selectList4" -> context.getString(R.string.models_document_backed_field_name_selectlist4)
                "selectList5" -> context.getString(R.string.models_document_backed_field_name_selectlist5)
                "selectList6" -> context.getString(R.string.models_document_backed_field_name_selectlist6)
                "selectList7" -> context.getString(R.string.models_document_backed_field_name_selectlist7)
                "selectList8" -> context.getString(R.string.models_document_backed_field_name_selectlist8)
                "selectList9" -> context.getString(R.string.models_document_backed_field_name_selectlist9)
                "selectList10" -> context.getString(R.string.models_document_backed_field_name_selectlist10)
                else -> return ""
            }
            // For example, "revision" gives the revision string resource followed by ": ".
            return "$fieldName: "
        }
        return ""
    }

    fun setDocumentBackedCustomFields(list: RealmList<ModelsDocumentMetadata>?) {
        list?.forEach {
            // One TextView serves each metadata entry and every one of its values. It is inflated
            // with this layout as parent for its layout params, but it is not attached until
            // addView below. The last value processed decides its final text and visibility.
            val metadataItem = LayoutInflater.from(context)
                    .inflate(R.layout.bim_model_document_backed_list_item, this, false) as TextView
            it.value?.forEach { value ->
                var formattedValue = value
                // Blank values, and any value of the doctype or docstatus fields, hide the row
                // instead of showing text.
                if (!TextUtils.isEmpty(value.trim()) && "doctype" != it.documentField
                        && "docstatus" != it.documentField) {
                    metadataItem.visibility = View.VISIBLE
                    val field = it.documentField ?: ""
                    var registeredDate = ""
                    var label = ""
                    // Only title and revision get a visible prefix. For every other field, label
                    // stays empty and the text is the value preceded by a space.
                    if (!TextUtils.isEmpty(field)) {
                        when (field) {
                            "title" -> {
                                label = "${context.getString(R.string.models_document_backed_field_name_title)}: "
                            }
                            "revision" -> {
                                label = "${context.getString(R.string.models_document_backed_field_name_revision)}: "
                            }
                        }
                    }
                    metadataItem.text = "$label $value"
                    // The spoken description uses the full localized label from getFieldLabel,
                    // even where the visible text has no label.
                    metadataItem.contentDescription = getFieldLabel(field) + value
                    ContentDescriptionHelper.setViewDescription(metadataItem, metadataItem.contentDescription.toString())
                    // Document number, revision and title keep the search text colour at the
                    // layout's default size. Every other field is greyed and set to 12sp.
                    when (field) {
                        "revision", "docno", "title" -> {
                            metadataItem.setTextColor(context.getColor(R.color.search_textColor))
                        }
                        else -> {
                            metadataItem.setTextColor(context.getColor(R.color.grey410))
                            metadataItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        }
                    }
                    val dateField = it.documentField ?: ""
                    // Any field that is neither "registered" nor in the date list below stops at
                    // the else branch. That return@forEach leaves only the inner value loop, so
                    // the row is still added to the layout.
                    if ("registered" != dateField) {
                        when (dateField) {
                            "received", "uploaddate", "approved", "forreview", "toclient",
                            "reviewed", "revisiondate", "date1", "date2" -> {
                                // date fields are reformatted below
                            }
                            else -> return@forEach
                        }
                        // Tokens come from every value of the entry, not only the current one.
                        // Each value is split on whitespace or apostrophes.
                        val splitDateList = ArrayList<String>()
                        val valueList = it.value
                        if (valueList != null) {
                            for (str in valueList) {
                                if (str.isNotEmpty() && !str.isBlank()) {
                                    for (splitDateItem in str.split(Regex("[\\s']"))) {
                                        splitDateList.add(splitDateItem)
                                    }
                                }
                            }
                        }
                        // A date field whose values are all blank yields no tokens, so the row is
                        // hidden.
                        if (splitDateList.isEmpty()) {
                            metadataItem.visibility = View.GONE
                            return@forEach
                        }
                        metadataItem.visibility = View.VISIBLE
                        // Reorders the first three tokens into day/month/year for the dd/MM/yyyy
                        // parse below. For example, tokens "Y", "M", "D" become "D/M/Y". This
                        // needs at least three tokens.
                        formattedValue = "${splitDateList[2]}/${splitDateList[1]}/${splitDateList[0]}"
                    }
                    if (!TextUtils.isEmpty(dateField) && !TextUtils.isEmpty(formattedValue.trim())) {
                        // "registered" skips the token reordering and is read as a number, not as
                        // a dd/MM/yyyy string.
                        if (dateField == "registered") {
                            // registration date is stored as epoch milliseconds
                            val date = Date(formattedValue.toLong())
                            try {
                                // Month names here follow the device locale, while the branch for
                                // the other dates forces English.
                                registeredDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)
                            } catch (e: Exception) {
                                // leaves the text empty when formatting fails
                            }
                            // Assigned even when formatting threw, in which case the row text
                            // becomes empty.
                            metadataItem.text = registeredDate
                        } else {
                            try {
                                // If parsing fails, the ParseException is only printed, and the
                                // row keeps the "$label $value" text set earlier.
                                val format: DateFormat = SimpleDateFormat("dd/MM/yyyy")
                                metadataItem.text = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                                        .format(format.parse(formattedValue))
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                        // The description is rebuilt from the formatted text, so screen readers
                        // announce the reformatted date after the field label and a space.
                        metadataItem.contentDescription = getFieldLabel(dateField) + " " + metadataItem.text
                        ContentDescriptionHelper.setViewDescription(metadataItem, metadataItem.contentDescription.toString())
                    }
                } else {
                    metadataItem.visibility = View.GONE
                }
            }
            // The row is added even when it was hidden, so every entry adds one child view to this
            // layout.
            addView(metadataItem)
        }

    }
}
