/*
 * Binds the extra controls of one inspection checklist row to its item: the issue icon and count,
 * the comments toggle with its editable or read-only text, the attachment paperclip and count, and
 * the responder's profile picture. initExtraItems runs the issue, comment, photo and responder
 * handlers in turn, and each reports whether its icon ended up visible. If none is visible, the
 * whole row root is hidden. Read-only state comes from the adapter item's isReadOnly check with
 * the forced flag. The comment input's view tag holds the current TextWatcher, so each rebind or
 * tap can detach the old one before text is set or a new watcher is added.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.common.AccessibilityHelper
import app.dto.ItemDto
import app.inspections.ChecklistItem
import app.issues.dto.UserDto
import app.ui.binding.InspectionCommentsBinding
import com.oracle.aconex.R
import app.ui4.DateUtils.defaultLocale
import app.ui4.DateUtils.formatTimeByClockMode
import app.ui4.hide
import androidx.core.view.isVisible
import util.showInfoDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ExtraItemInitializer(
    private val bindingParameters: InspectionDetailAdapter.BindingParameters,
    val binding: InspectionCommentsBinding
) {
    /**
     * Taken once from the root view at construction and used for every string and colour lookup
     * below.
     */
    var context: Context = binding.rootView.context

    /**
     * Runs last in handleCommentsData so a freshly bound row always starts with both comment
     * containers collapsed. It resets the toggle icon for the collapsed state: filled when a
     * comment exists, the add icon when it may be edited, and hidden otherwise.
     */
    private fun checkForOpenedCommentsContainer(
        forceReadOnly: Boolean,
        binding: InspectionCommentsBinding,
        bindingParameters: InspectionDetailAdapter.BindingParameters
    ) {
        val item = bindingParameters.checklistAdapterItem.item
        val commentsContainer = binding.commentsContainer
        // Despite the name, this tests the item's comment text, not the container view.
        val isCommentsContainerEmpty = item?.comment.isNullOrEmpty()
        val commentsImage = binding.commentsImg
        if (!isCommentsContainerEmpty) {
            commentsImage.setImageResource(R.drawable.ic_inspection_comments_filled)
            AccessibilityHelper.ContentDescriptionHelper.setPlainDescription(
                commentsContainer.findViewById<View>(R.id.comments_img),
                context.getString(R.string.inspection_line_item_note_present_content_description)
            )
        } else {
            if (item?.canEditItemComment() == true && !forceReadOnly) {
                commentsImage.setImageResource(R.drawable.ic_inspection_add_comment)
                AccessibilityHelper.ContentDescriptionHelper.setPlainDescription(
                    commentsContainer.findViewById<View>(R.id.comments_img),
                    context.getString(R.string.inspection_line_item_note_empty_content_description)
                )
            } else {
                commentsImage.setImageResource(R.drawable.ic_inspection_add_comment)
                commentsImage.hide()
                AccessibilityHelper.ContentDescriptionHelper.setPlainDescription(
                    commentsImage,
                    context.getString(R.string.inspection_line_item_note_empty_content_description)
                )
            }
        }
        // Both containers are closed regardless of which icon branch ran above.
        if (commentsContainer.visibility == View.VISIBLE) {
            commentsContainer.hide()
        }
        if (binding.commentsContainerReadOnly.visibility == View.VISIBLE) {
            binding.commentsContainerReadOnly.hide()
        }
    }

    /**
     * Returns an empty string when neither a Date nor a response timestamp is available. A
     * supplied Date wins. Otherwise the respondedAt string is parsed as a UTC ISO-8601 value with
     * milliseconds and a literal Z.
     */
    private fun getDateAsFormattedString(date: Date?, item: ItemDto?): String {
        if (date == null && item?.response?.respondedAt == null) {
            return ""
        }
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", defaultLocale())
        format.timeZone = TimeZone.getTimeZone("UTC")
        var answeredDate = ""
        try {
            // The elvis means the string is parsed only when date is null, and the guard above
            // ensures respondedAt is then present.
            val parsedDate = date ?: format.parse(item?.response?.respondedAt.toString())
            if (parsedDate != null) {
                // Hands the parsed instant to the shared helper with one full date-and-time
                // pattern plus a 24-hour and a 12-hour time pattern.
                answeredDate = formatTimeByClockMode(
                    parsedDate,
                    context,
                    "EEE,dd MMM yyyy, hh:mm a",
                    "HH:mm",
                    "h:mm a"
                )
            }
        } catch (e: Exception) {
            // an unparseable date leaves the text empty
        }
        return answeredDate
    }

    /**
     * The first matching branch wins. A present comment shows the filled icon and leaves
     * visibility alone. Otherwise the add icon is shown only when the comment is editable and the
     * row is not read-only, and it is hidden in every other case.
     */
    private fun handleCommentImageViews(
        item: ItemDto?,
        forceReadOnly: Boolean
    ) {
        val binding = binding.commentsImg
        val context = binding.context
        var contentDescriptionRes = R.string.inspection_line_item_note_present_content_description
        when {
            item?.comment.isNullOrEmpty().not() -> {
                binding.setImageResource(R.drawable.ic_inspection_comments_filled)
                contentDescriptionRes = R.string.inspection_line_item_note_present_content_description
            }
            item?.canEditItemComment() == true && forceReadOnly.not() -> {
                binding.setImageResource(R.drawable.ic_inspection_add_comment)
                binding.visibility = View.VISIBLE
                contentDescriptionRes = R.string.inspection_line_item_note_empty_content_description
            }
            else -> {
                binding.setImageResource(R.drawable.ic_inspection_add_comment)
                binding.hide()
                contentDescriptionRes = R.string.inspection_line_item_note_empty_content_description
            }
        }
        AccessibilityHelper.ContentDescriptionHelper.setPlainDescription(
            binding,
            context.getString(contentDescriptionRes)
        )
    }

    /**
     * Click handler for the comments icon. It first toggles the container open or closed, then
     * attaches a fresh text watcher. The order matters because the watcher must not exist while a
     * bind sets text.
     */
    private fun handleCommentsCloseImageClick(
        binding: InspectionCommentsBinding,
        bindingParameters: InspectionDetailAdapter.BindingParameters,
        forceReadOnly: Boolean
    ) {
        val isReadOnly = bindingParameters.checklistAdapterItem.isReadOnly(
            bindingParameters.checklistDto,
            bindingParameters.userAndProjectPair,
            forceReadOnly
        )
        handleCommentsOptionClick(binding, bindingParameters, isReadOnly)
        populateCommentsData(binding, bindingParameters, isReadOnly)
    }

    /**
     * Lays out the comment controls for a bind and returns whether the comments icon is still
     * visible afterwards. That result is one of the four inputs used to decide whether the row
     * stays visible.
     */
    private fun handleCommentsData(
        binding: InspectionCommentsBinding,
        bindingParameters: InspectionDetailAdapter.BindingParameters,
        forceReadOnly: Boolean
    ): Boolean {
        val item = bindingParameters.checklistAdapterItem.item
        val isReadOnly = bindingParameters.checklistAdapterItem.isReadOnly(
            bindingParameters.checklistDto,
            bindingParameters.userAndProjectPair,
            forceReadOnly
        )
        // Read through the class field, which is the same binding that
        // setVisibilityForAdditionalData passes in as the parameter.
        val commentsImage = this.binding.commentsImg
        handleCommentImageViews(item, isReadOnly)
        val commentsTextEdit = binding.inspectionCommentView
        val commentsEditInput = binding.inspectionComment
        // The previous watcher is detached before the text is set below, so filling in the stored
        // comment is not reported back as a user edit. No new watcher is attached until the icon
        // is tapped.
        val prevListener = commentsEditInput.tag as? TextWatcher
        if (prevListener != null) {
            commentsEditInput.removeTextChangedListener(prevListener)
        }
        // A stored comment appears as plain text when the row is read-only or the comment cannot
        // be edited, and in the edit box otherwise. With no comment, both views are cleared and
        // the empty edit box is the one left showing.
        if (!item?.comment.isNullOrEmpty()) {
            if (isReadOnly || item?.canEditItemComment() != true) {
                commentsTextEdit.visibility = View.VISIBLE
                commentsTextEdit.text = item?.comment
                commentsEditInput.hide()
            } else {
                commentsEditInput.text = SpannableStringBuilder(item.comment)
                commentsEditInput.visibility = View.VISIBLE
                commentsTextEdit.hide()
            }
        } else {
            commentsTextEdit.text = ""
            commentsEditInput.text = SpannableStringBuilder("")
            commentsEditInput.visibility = View.VISIBLE
            commentsTextEdit.hide()
        }

        val isCommentsEditable = item?.canEditItemComment() == true
        val commentsContainer = binding.commentsImgContainer
        // The icon container stays visible when a comment exists, or when the comment is editable
        // and the row is not read-only. An editable but read-only row with no comment hides it.
        if (isCommentsEditable || !item?.comment.isNullOrEmpty()) {
            if (!item?.comment.isNullOrEmpty() || !isReadOnly) {
                commentsContainer.visibility = View.VISIBLE
                commentsImage.visibility = View.VISIBLE
            } else {
                commentsContainer.hide()
            }
        } else {
            commentsImage.hide()
            commentsContainer.hide()
        }

        // An already open container is collapsed through the same toggle a tap would use, which
        // restores the matching icon.
        if (binding.commentsContainer.isVisible) {
            handleCommentsOptionClick(binding, bindingParameters, isReadOnly)
        }

        commentsImage.setOnClickListener {
            handleCommentsCloseImageClick(binding, bindingParameters, isReadOnly)
        }
        checkForOpenedCommentsContainer(isReadOnly, binding, bindingParameters)
        return commentsImage.visibility == View.VISIBLE
    }

    /**
     * Flips the comments panel. A GONE container means this call opens it, so the icon turns into
     * a cross labelled close. Otherwise the panel is closing, and the icon returns to the filled
     * or add form, with the add icon hidden for read-only rows.
     */
    private fun handleCommentsOptionClick(
        binding: InspectionCommentsBinding,
        bindingParameters: InspectionDetailAdapter.BindingParameters,
        forceReadOnly: Boolean
    ) {
        var isVisible = binding.commentsContainer.visibility == View.GONE
        val commentsImage = binding.commentsImg
        if (isVisible) {
            commentsImage.setImageResource(R.drawable.ic_cross_icon_for_comment)
            AccessibilityHelper.ContentDescriptionHelper.setPlainDescription(
                commentsImage,
                context.getString(R.string.close)
            )
        } else {
            val item: ItemDto? = bindingParameters.checklistAdapterItem.item
            if (item != null && (item.comment?.length ?: 0) > 0) {
                commentsImage.setImageResource(R.drawable.ic_inspection_comments_filled)
                AccessibilityHelper.ContentDescriptionHelper.setPlainDescription(
                    commentsImage,
                    context.getString(R.string.inspection_line_item_note_present_content_description)
                )
            } else {
                commentsImage.setImageResource(R.drawable.ic_inspection_add_comment)
                AccessibilityHelper.ContentDescriptionHelper.setPlainDescription(
                    commentsImage,
                    context.getString(R.string.inspection_line_item_note_empty_content_description)
                )
                if (forceReadOnly) {
                    commentsImage.hide()
                } else {
                    commentsImage.visibility = View.VISIBLE
                }
            }
            // Forces the closing path in setCommentsContainerVisibility whatever the icon branch
            // did.
            isVisible = false
        }
        setCommentsContainerVisibility(binding, bindingParameters, forceReadOnly, isVisible)
    }

    /**
     * Shows the issue icon and count and returns whether the icon is visible. Here forceReadOnly
     * is passed into isReadOnly again rather than used directly.
     */
    private fun handleIssueData(
        item: ItemDto?,
        binding: InspectionCommentsBinding,
        inspectionDetailListener: InspectionDetailAdapter.InspectionDetailAdapterListener?,
        forceReadOnly: Boolean
    ): Boolean {
        val hasIssue: Boolean = item?.hasLineItemIssues() == true
        val issueIconView = this.binding.itemIssues
        val isReadOnly = bindingParameters.checklistAdapterItem.isReadOnly(
            bindingParameters.checklistDto,
            bindingParameters.userAndProjectPair,
            forceReadOnly
        )
        if (hasIssue) {
            this.binding.itemIssues.setImageResource(R.drawable.ic_inspection_item_issue_filled)
        } else {
            this.binding.itemIssues.setImageResource(R.drawable.ic_inspection_issue_before_icon)
        }
        val textColor = ContextCompat.getColor(context, R.color.black)
        val issuesCount = this.binding.itemIssuesCount
        issuesCount.setTextColor(textColor)
        AccessibilityHelper.ContentDescriptionHelper.setPlainDescription(
            issueIconView,
            context.getString(R.string.inspection_line_item_issue_empty_content_description)
        )
        val hasIssues = item?.hasLineItemIssues() == true
        // Hidden when there are no issues and none can be added, or when the row is read-only and
        // has no issues. For example, a read-only row with no issues is hidden even if
        // canAddItemIssue is true. A row with issues always shows the icon and its count text.
        if ((!hasIssues && item?.canAddItemIssue() != true) || (isReadOnly && item?.hasLineItemIssues() != true)) {
            issueIconView.hide()
            issuesCount.hide()
            binding.itemIssuesContainer.hide()
        } else {
            binding.itemIssuesContainer.visibility = View.VISIBLE
            issueIconView.visibility = View.VISIBLE
            if (item?.hasLineItemIssues() == true) {
                issuesCount.text = item.getIssueCountText()
                issuesCount.visibility = View.VISIBLE
            } else {
                issuesCount.hide()
            }
        }
        // A single listener is shared by the icon and the count. The row index falls back to 0
        // when it is null.
        View.OnClickListener {
            if (inspectionDetailListener != null) {
                inspectionDetailListener.onIssueClick(item!!, bindingParameters.checklistAdapterItem.index ?: 0)
            }
        }.apply {
            binding.itemIssues.setOnClickListener(this)
            binding.itemIssuesCount.setOnClickListener(this)
        }
        return issueIconView.visibility == View.VISIBLE
    }

    /**
     * Shows the paperclip and the attachment count and returns whether the paperclip is visible. A
     * null item skips both hide branches, so the icon shows without a count.
     */
    private fun handlePhotoData(
        bindingParameters: InspectionDetailAdapter.BindingParameters,
        isReadOnlyByScanner: Boolean
    ): Boolean {
        val photosIcon = binding.itemPhotos
        val context = photosIcon.context
        val isReadOnly = bindingParameters.checklistAdapterItem.isReadOnly(
            bindingParameters.checklistDto,
            bindingParameters.userAndProjectPair,
            isReadOnlyByScanner
        )
        val item = bindingParameters.checklistAdapterItem.item

        AccessibilityHelper.ContentDescriptionHelper.setPlainDescription(
            photosIcon,
            context.getString(R.string.inspection_add_attachment_content_description)
        )
        val textColor = ContextCompat.getColor(context, R.color.black)
        val countView = binding.itemPhotosCount
        countView.setTextColor(textColor)
        photosIcon.setImageResource(R.drawable.ic_paperclip)
        // The paperclip is turned 90 degrees only when the item already has a photo or
        // attachments.
        photosIcon.rotation = if (item?.hasPhotoOrAttachments() == true) 90f else 0f
        // Hidden entirely when an existing item has no attachments and canAddItemPhoto is not
        // true. When adding is allowed but the row is read-only, only the icon and its container
        // are hidden.
        if (item != null && !item.hasPhotoOrAttachments() && item.canAddItemPhoto() != true) {
            photosIcon.hide()
            countView.hide()
            binding.itemPhotoContainer.hide()
        } else {
            if (item != null && !item.hasPhotoOrAttachments() && isReadOnly) {
                photosIcon.hide()
                binding.itemPhotoContainer.hide()
            } else {
                photosIcon.visibility = View.VISIBLE
                binding.itemPhotoContainer.visibility = View.VISIBLE
            }

            if (item?.hasPhotoOrAttachments() == true) {
                countView.visibility = View.VISIBLE
            } else {
                countView.hide()
            }
        }
        val clickListener = View.OnClickListener {
            bindingParameters.listener.onAttachmentClick(
                bindingParameters.checklistAdapterItem
            )
        }
        if (item?.hasPhotoOrAttachments() == true) {
            item.attachments.let {
                var contentDescription = ""
                // The item reports a photo or attachment even with an empty attachment list, so
                // the count shows 1. Otherwise it shows the list size: three attachments give "3",
                // and the container description is formatted with 3.
                if (it.isNullOrEmpty()) {
                    countView.text = "1"
                    contentDescription = context.getString(
                        R.string.inspection_attachment_count_content_description,
                        1
                    )
                } else {
                    countView.text = it.size.toString()
                    contentDescription = context.getString(
                        R.string.inspection_attachment_count_content_description,
                        it.size
                    )
                }
                AccessibilityHelper.ContentDescriptionHelper.setPlainDescription(
                    binding.itemPhotoContainer,
                    contentDescription
                )
            }
            countView.visibility = View.VISIBLE
        }
        // Only the paperclip icon gets the click listener, not the count text.
        binding.itemPhotos.setOnClickListener(clickListener)
        return photosIcon.visibility == View.VISIBLE
    }

    // true only when the value is the blank signature placeholder
    private fun isSignatureNotEmpty(value: String?): Boolean {
        return value.equals("{\"name\":\"\",\"signature\":\"\"}", ignoreCase = false)
    }

    /**
     * Replaces any watcher stored in the tag with a new one and stores it there, so the next bind
     * or tap can detach it. Each keystroke builds a new EditTextListener for this adapter item and
     * forwards the changed text to it.
     */
    private fun populateCommentsData(
        binding: InspectionCommentsBinding,
        bindingParameters: InspectionDetailAdapter.BindingParameters,
        forceReadOnly: Boolean
    ) {
        val commentsEditInput = binding.inspectionComment
        val prevListener = commentsEditInput.tag as? TextWatcher
        if (prevListener != null) {
            commentsEditInput.removeTextChangedListener(prevListener)
        }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                EditTextListener(
                    bindingParameters.checklistAdapterItem,
                    bindingParameters.listener,
                    true
                ).onTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        commentsEditInput.addTextChangedListener(textWatcher)
        commentsEditInput.tag = textWatcher
    }

    /**
     * Opening shows at most one panel. A stored comment goes to the read-only panel when the row
     * is read-only or the comment cannot be edited, and to the edit panel otherwise. With no
     * comment, the edit panel opens only when editing is allowed, and the read-only panel stays
     * GONE. Closing hides whichever panel is showing.
     */
    private fun setCommentsContainerVisibility(
        binding: InspectionCommentsBinding,
        bindingParameters: InspectionDetailAdapter.BindingParameters,
        forceReadOnly: Boolean,
        isVisible: Boolean
    ) {
        val item: ItemDto? = bindingParameters.checklistAdapterItem.item
        val commentsContainer = binding.commentsContainer
        val readonlyContainer = binding.commentsContainerReadOnly
        if (isVisible) {
            if (!item?.comment.isNullOrEmpty()) {
                if (forceReadOnly || item?.canEditItemComment() != true) {
                    commentsContainer.visibility = View.GONE
                    readonlyContainer.visibility = View.VISIBLE
                } else {
                    commentsContainer.visibility = View.VISIBLE
                    readonlyContainer.visibility = View.GONE
                }
            } else {
                if (!forceReadOnly && item?.canEditItemComment() == true) {
                    commentsContainer.visibility = View.VISIBLE
                } else {
                    commentsContainer.visibility = View.GONE
                }
                readonlyContainer.visibility = View.GONE
            }
        } else {
            if (commentsContainer.visibility == View.VISIBLE) {
                commentsContainer.hide()
            }
            if (readonlyContainer.visibility == View.VISIBLE) {
                readonlyContainer.hide()
            }
        }
    }

    /**
     * All four handlers run every time, because each result is stored before the check. Each
     * therefore updates its own views even when an earlier one already made the row visible.
     */
    private fun setVisibilityForAdditionalData(
        bindingParameters: InspectionDetailAdapter.BindingParameters,
        forceReadOnly: Boolean
    ) {
        val checkListAdapterItem = bindingParameters.checklistAdapterItem
        val item = checkListAdapterItem.item
        val isIssueDataVisible = handleIssueData(
            item,
            binding,
            bindingParameters.listener,
            forceReadOnly
        )
        val isCommentsDataVisible =
            handleCommentsData(binding, bindingParameters, forceReadOnly)
        val isPhotoDataVisible =
            handlePhotoData(bindingParameters, forceReadOnly)
        val isAssignedByIconVisible =
            setAssignedByIconVisibility(bindingParameters)
        // The row root is hidden only when issues, comments, photos and the responder icon are all
        // hidden.
        if (!isIssueDataVisible && !isCommentsDataVisible && !isPhotoDataVisible && !isAssignedByIconVisible) {
            binding.rootView.hide()
        } else {
            binding.rootView.visibility = View.VISIBLE
        }
    }

    /**
     * The message is the responder's full name and trading name joined by a hyphen, with the
     * formatted date on the next line. OK just dismisses the dialog.
     */
    private fun showRespondedByAlert(user: UserDto?, formattedDate: String) {
        showInfoDialog(
            context = context,
            title = context.getString(R.string.inspection_response_by),
            message = "${user?.fullName}-${user?.organization?.tradingName}\n$formattedDate",
            positiveButtonText = context.getString(R.string.ok)
        ) { dialog, _ ->
            dialog.dismiss()
        }
    }

    /**
     * The public entry point called for each bind of the row.
     */
    fun initExtraItems(
        forceReadOnly: Boolean
    ) {
        setVisibilityForAdditionalData(bindingParameters, forceReadOnly)
    }

    /**
     * Returns whether the responder container is visible. For signature items the caller-supplied
     * view is used, and when that is null no views are changed and the container's current state
     * is returned. Other item types use the binding's own picture.
     */
    fun setAssignedByIconVisibility(
        bindingParameters: InspectionDetailAdapter.BindingParameters,
        profilePic: ImageView? = null
    ): Boolean {
        val item = bindingParameters.checklistAdapterItem.item
        val respondedByUser: UserDto? = item?.respondedBy
        val respondedDate: Date? = item?.respondedAt
        val profileView = if (item != null && "signature".equals(item.type, ignoreCase = true)) {
            profilePic
        } else {
            binding.profilePic
        }
        if (profileView != null) {
            // Shown when there is a responder and a non-null response value. The signature check
            // can only pass for a non-null value, so it never widens that condition.
            if (respondedByUser != null && (item?.response?.value != null || isSignatureNotEmpty(item?.response?.value))) {
                binding.profilePicContainer.visibility = View.VISIBLE
                profileView.visibility = View.VISIBLE
                AccessibilityHelper.ContentDescriptionHelper.setPlainDescription(
                    profileView,
                    context.getString(R.string.response_by)
                )
                // The date is formatted when the dialog is opened, not at bind time. Both the
                // picture and its container open the same dialog.
                val clickListener = View.OnClickListener {
                    showRespondedByAlert(respondedByUser, getDateAsFormattedString(respondedDate, item))
                }
                profileView.setOnClickListener(clickListener)
                binding.profilePicContainer.setOnClickListener(clickListener)
            } else {
                binding.profilePicContainer.hide()
                profileView.visibility = View.GONE
            }
        }
        return binding.profilePicContainer.visibility == View.VISIBLE
    }
    companion object {
        /**
         * A click on the row's issue or photo control goes to the listener the same way the
         * row's own click listeners send it.
         */
        /** The photo control's click, as the row's own photo click listener handles it. */
        @JvmStatic
        fun onPhotoDataClick(bindingParameters: InspectionDetailAdapter.BindingParameters, view: View?) {
            com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            bindingParameters.listener.onAttachmentClick(bindingParameters.checklistAdapterItem)
        }

        @JvmStatic
        fun onExtraItemClicked(
            listener: InspectionDetailAdapter.InspectionDetailAdapterListener,
            checklistItem: ChecklistItem,
            initializer: ExtraItemInitializer,
            v: View
        ) {
            // Clicks are routed by view identity. A click on the issue icon or count is dropped
            // when the item is null, the index falls back to 0, and clicks from other views are
            // ignored.
            val checklistAdapterItem = initializer.bindingParameters.checklistAdapterItem
            val binding = initializer.binding
            when {
                v === binding.itemIssues || v === binding.itemIssuesCount ->
                    checklistAdapterItem.item?.let { listener.onIssueClick(it, checklistAdapterItem.index ?: 0) }
                v === binding.itemPhotos -> listener.onAttachmentClick(checklistAdapterItem)
            }
        }
    }
}
