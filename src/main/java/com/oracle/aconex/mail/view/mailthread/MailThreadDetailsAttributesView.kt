/*
 * Renders up to four labelled attribute rows for a mail thread and lets the user collapse or
 * expand the list. setAttributesSection takes a MailListItem and keeps only the attributes that
 * have values. It then decides whether the whole view shows, wires the header and both chevrons to
 * toggleExpanded, fills one fixed row per attribute and builds a spoken description on the outer
 * container. toggleExpanded uses the list container's current visibility as its only state, swaps
 * which chevron shows, animates the change and asks for a new layout after half a second. The view
 * must be created with an Activity context, because that delayed layout step casts it.
 */
package com.oracle.aconex.mail.view.mailthread

import android.app.Activity
import android.content.Context
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.AttributeDto
import app.mail.form.MailListItem
import app.ui4.ViewUtils

class MailThreadDetailsAttributesView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * Always true here, so whether the view shows in setAttributesSection depends only on whether
     * any attribute has values.
     */
    val collapsible = true

    val attributesContainer: LinearLayout
    val attributesHeaderRow: RelativeLayout
    val attributesListContainer: LinearLayout
    val dropdownExpanded: ImageView
    val dropdownCollapsed: ImageView
    val attribute1Layout: LinearLayout
    val attribute2Layout: LinearLayout
    val attribute3Layout: LinearLayout
    val attribute4Layout: LinearLayout
    val attribute1Label: TextView
    val attribute2Label: TextView
    val attribute3Label: TextView
    val attribute4Label: TextView
    val attribute1Value: TextView
    val attribute2Value: TextView
    val attribute3Value: TextView
    val attribute4Value: TextView
    init {
        inflate(context, R.layout.mail_detail_attribute_list, this)
        attributesContainer = findViewById<LinearLayout>(R.id.attributes_container)!!
        attributesHeaderRow = findViewById<RelativeLayout>(R.id.attributes_header_row)!!
        attributesListContainer = findViewById<LinearLayout>(R.id.attributes_list_container)!!
        dropdownExpanded = findViewById<ImageView>(R.id.attributes_dropdown_expanded)!!
        dropdownCollapsed = findViewById<ImageView>(R.id.attributes_dropdown_collapsed)!!
        attribute1Layout = findViewById<LinearLayout>(R.id.attribute1_layout)!!
        attribute2Layout = findViewById<LinearLayout>(R.id.attribute2_layout)!!
        attribute3Layout = findViewById<LinearLayout>(R.id.attribute3_layout)!!
        attribute4Layout = findViewById<LinearLayout>(R.id.attribute4_layout)!!
        attribute1Label = findViewById<TextView>(R.id.attribute1_label)!!
        attribute2Label = findViewById<TextView>(R.id.attribute2_label)!!
        attribute3Label = findViewById<TextView>(R.id.attribute3_label)!!
        attribute4Label = findViewById<TextView>(R.id.attribute4_label)!!
        attribute1Value = findViewById<TextView>(R.id.attribute1_value)!!
        attribute2Value = findViewById<TextView>(R.id.attribute2_value)!!
        attribute3Value = findViewById<TextView>(R.id.attribute3_value)!!
        attribute4Value = findViewById<TextView>(R.id.attribute4_value)!!
    }

    fun setAttributesSection(mailListItem: MailListItem) {

        var hasAttributes = false
        var attributes: ArrayList<AttributeDto>? = null
        val descriptions = StringBuilder()

        // Keeps attributes whose values list is neither null nor empty and copies them into an
        // ArrayList of non-null items. A null element makes the !! throw, and a missing mailDetail
        // or attributes list gives null rather than an empty list.
        attributes = mailListItem.mailDetail?.attributes?.filter { !it!!.values.isNullOrEmpty() }
            ?.let {
                ArrayList(
                    it.map { attribute -> attribute!! }
                )
            }
        hasAttributes = !attributes.isNullOrEmpty()

        // Because collapsible is true, the view is visible only when at least one attribute
        // survived the filter; otherwise ViewUtils.hide is applied to the whole view.
        if (hasAttributes || !collapsible) {
            visibility = VISIBLE
        } else {
            ViewUtils.hide(this)
        }

        // Runs for an empty list as well, so the listeners are still attached and the loop below
        // simply does nothing.
        attributes?.let {

            attributesHeaderRow.setOnClickListener { toggleExpanded() }
            dropdownExpanded.setOnClickListener { toggleExpanded() }
            dropdownCollapsed.setOnClickListener { toggleExpanded() }

            val container = attributesContainer

            it.forEach { attribute ->

                if (attribute.index == 0 || attribute.type == "PRIMARY_ATTRIBUTE") {
                    mailListItem.primaryAttributeValue?.let { value ->
                        if (value.isNotEmpty()) {
                            container.visibility = VISIBLE
                            attribute1Layout.visibility = View.VISIBLE
                            attribute1Label.setText(attribute.label)
                            attribute1Value.setText(value)
                            // Each filled row adds "label value " in list order, e.g. labels
                            // Status and Type with values Open and RFI give "Status Open Type RFI
                            // ".
                            descriptions.append("${attribute.label} ${mailListItem.primaryAttributeValue} ")
                        }
                    }
                } else if (attribute.index == 1 || attribute.type == "SECONDARY_ATTRIBUTE") {
                    mailListItem.secondaryAttributeValue?.let { value ->
                        if (value.isNotEmpty()) {
                            attribute2Layout.visibility = View.VISIBLE
                            attribute2Label.setText(attribute.label)
                            attribute2Value.setText(value)
                            descriptions.append("${attribute.label} ${mailListItem.secondaryAttributeValue} ")
                        }
                    }
                } else if (attribute.index == 2 || attribute.type == "THIRD_ATTRIBUTE") {
                    mailListItem.thirdAttributeValue?.let { value ->
                        if (value.isNotEmpty()) {
                            attribute3Layout.visibility = View.VISIBLE
                            attribute3Label.setText(attribute.label)
                            attribute3Value.setText(value)
                            descriptions.append("${attribute.label} ${mailListItem.thirdAttributeValue} ")
                        }
                    }
                } else if (attribute.index == 3 || attribute.type == "FOURTH_ATTRIBUTE") {
                    mailListItem.fourthAttributeValue?.let { value ->
                        if (value.isNotEmpty()) {
                            attribute4Layout.visibility = View.VISIBLE
                            attribute4Label.setText(attribute.label)
                            attribute4Value.setText(mailListItem.fourthAttributeValue)
                            descriptions.append("${attribute.label} ${mailListItem.fourthAttributeValue} ")
                        }
                    }
                }

            }

            // Left unchanged when no row was filled, so any earlier description stays on the
            // container.
            if (descriptions.isNotEmpty()) {
                container.contentDescription = descriptions.toString()

            }
        }
    }

    /**
     * Any visibility other than VISIBLE, GONE or INVISIBLE alike, counts as collapsed, so the
     * first tap on a list that starts hidden expands it.
     */
    fun toggleExpanded(){
        if(attributesListContainer.visibility == VISIBLE){
            ViewUtils.hide(attributesListContainer)
            dropdownCollapsed.visibility = VISIBLE
            ViewUtils.hide(dropdownExpanded)
            // Collapsing uses the platform's default transition, while expanding below uses a 100
            // ms ChangeBounds.
            TransitionManager.beginDelayedTransition(attributesContainer)
            // After 500 ms the view requests layout so the parent re-measures once the animation
            // ends. The cast throws ClassCastException if the context is not an Activity.
            postDelayed({
                (context as Activity).runOnUiThread {
                    requestLayout()
                }
            }, 500L)
            // Returning here keeps the expand steps below from undoing the collapse.
            return
        }

        ViewUtils.hide(dropdownCollapsed)
        dropdownExpanded.visibility = VISIBLE
        attributesListContainer.visibility = VISIBLE

        TransitionManager.beginDelayedTransition(
            attributesContainer,
            ChangeBounds().setDuration(100)
        )

        postDelayed({
            (context as Activity).runOnUiThread {
                requestLayout()
            }
        }, 500L)

    }
}
