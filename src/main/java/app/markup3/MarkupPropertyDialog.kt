/*
 * Shows a bottom-sheet dialog for picking a markup colour and, unless built colour-only, its
 * opacity and thickness or text size. onCreateView only inflates and binds the two layouts.
 * onStart, which reruns each time the sheet starts, does the sizing, colour selection, row
 * collapsing, visibility, seek bar setup and spoken descriptions. Seek bar moves come back through
 * onProgressChanged, which stores the value, relabels it and notifies the PropertyListener. Colour
 * taps and the expand and done buttons go to click listener objects that receive this dialog.
 * Builder passes the colour-only flag, the listener and an opacity of 100 to the constructor.
 */
package app.markup3

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.annotation.AnnotationType
import app.clicks.ColorClickListener
import app.common.AccessibilityHelper
import app.common.AconexSharedPreferenceManager
import app.models.listeners.ActionClickListener
import app.evsaria.ui.MultiActionClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.databinding.MarkupColorDrawerBinding
import com.oracle.aconex.databinding.MarkupPropertyViewBinding
import com.oracle.aconex.utils.MarkUpWids.ColorView
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.ui4.ActivityUtils

/**
 * A null opacity keeps the default of 100, and a null listener leaves listener unset. colourOnly
 * hides every control except the colour grid.
 */
class MarkupPropertyDialog(opacity: Int?, @JvmField val colourOnly: Boolean, listener: PropertyListener?) :
    BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {
    private var opacity = 100
    private var textSize: Float? = 12f
    private var thickness: Float? = 2f
    private val markupType = AnnotationType.NONE
    var selectedColour: String? = null
    /**
     * Built on first access, which happens in onStart. Its order must match the children of
     * colorGrid, because one position indexes both.
     */
    val colorNames by lazy(MarkupColorsSupplier(this))
    /**
     * Read only in onStart, where it decides row collapsing and the expand button's spoken label.
     */
    var colorsExpanded = false
    var markupPropertyViewBinding: MarkupPropertyViewBinding? by viewBindingLifecycleNullable()
    var markupColorDrawerBinding: MarkupColorDrawerBinding? by viewBindingLifecycleNullable()
    @JvmField
    var listener: PropertyListener? = null

    init {
        if (opacity != null) {
            this.opacity = opacity
        }
        if (listener != null) {
            this.listener = listener
        }
    }

    /**
     * On tablets or in landscape, takes the R.integer.dialog_height percentage of the activity's
     * height. It falls back to -1, the same value as MATCH_PARENT, when no activity is attached.
     * Phones in portrait fill the full height.
     */
    private fun computeDialogHeight(): Int {
        return if (resources.getBoolean(R.bool.isTablet) || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity?.let { ActivityUtils.getHeightPercent(it,resources.getInteger(R.integer.dialog_height)) } ?: -1
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    // row of the colour grid that holds the given colour index
    fun getRowIndex(i: Int): Int {
        // Divides the index by the grid's column count. Indexes below one row's width, including
        // -1 for an unlisted colour, map to row 0. With 4 columns, index 9 gives row 2 and index 3
        // gives row 0.
        return if (i >= (markupColorDrawerBinding?.colorGrid?.columnCount ?: 0)) {
            i / (markupColorDrawerBinding?.colorGrid?.columnCount ?: 0)
        } else {
            0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.markup_property_view, container, false)
        markupPropertyViewBinding = MarkupPropertyViewBinding.bind(view)
        // The drawer is inflated with the sheet root as parent only for its layout params, then
        // added by hand. The cast requires the root of the property layout to be a ViewGroup.
        markupColorDrawerBinding = MarkupColorDrawerBinding.bind(inflater.inflate(R.layout.markup_color_drawer, view as ViewGroup, false).also { view.addView(it) })
        return markupPropertyViewBinding?.root
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val id = seekBar?.id
        val listener = listener
        // Both seek bars share this callback, so the bar's id picks which value changes.
        if (id != null && id == R.id.sb_opacity) {
            opacity = progress
            listener?.onOpacityChanged()
            // prependIndent puts its argument before the receiver, so progress 40 shows as 40%.
            markupPropertyViewBinding?.opacityVal?.let { HeapInternal.suppress_android_widget_TextView_setText(it, "%".prependIndent(progress.toString())) }
        } else if (id != null && id == R.id.sb_text_size) {
            // The text-size bar doubles as the thickness bar. For TEXT markup it sets textSize
            // with a px label; otherwise it sets thickness with a pt label.
            if (markupType == AnnotationType.TEXT) {
                markupPropertyViewBinding?.textSizeVal?.let { HeapInternal.suppress_android_widget_TextView_setText(it, "px".prependIndent(progress.toString())) }
                textSize = progress.toFloat()
                listener?.onTextSizeChanged()
            } else {
                thickness = progress.toFloat()
                markupPropertyViewBinding?.textSizeVal?.let { HeapInternal.suppress_android_widget_TextView_setText(it, "pt".prependIndent(progress.toString())) }
                listener?.onThicknessChanged()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Width follows the same tablet-or-landscape rule as computeDialogHeight, using the
            // dialog_width percentage. A null from a missing activity becomes -1.
            val width = if (resources.getBoolean(R.bool.isTablet) || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity?.let { ActivityUtils.getWidthPercent(it,resources.getInteger(R.integer.dialog_width)) }
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
            dialog.window?.setLayout(width ?: -1, computeDialogHeight())
            this.dialog?.window?.setGravity(Gravity.BOTTOM)
        }
        // Peek height equals the dialog height, so the collapsed sheet shows the same height as
        // the window.
        BottomSheetBehavior.from(view?.parent as View).setPeekHeight(computeDialogHeight())
        val markUpToolList = AconexSharedPreferenceManager().getMarkUpToolList(requireContext())
        // A colour already chosen is kept across restarts; only a null one is seeded from the
        // stored markup tool settings.
        if (selectedColour == null) {
            selectedColour = markUpToolList?.color
        }
        // A null or unknown colour falls back to the first swatch.
        val selectPos = (if (colorNames.indexOf(selectedColour) == -1) 0 else colorNames.indexOf(
            selectedColour))
        // Needs a ColorView child for each colour name. Outside colour-only mode, selectedColour
        // is rewritten to the highlighted swatch, so an unlisted colour becomes colorNames[0].
        // Colour-only mode keeps the value as it was.
        for (i in colorNames.indices) {
            if (selectPos == i) {
                (markupColorDrawerBinding?.colorGrid?.getChildAt(i) as ColorView).setSelectedView(true)
                if(!colourOnly) selectedColour = colorNames[i]
            } else {
                (markupColorDrawerBinding?.colorGrid?.getChildAt(i) as ColorView).setSelectedView(false)
            }
        }

        // click listeners for each colour view
        for (index in 0 until (markupColorDrawerBinding?.colorGrid?.childCount ?: 0)) {
            // Each swatch's listener gets its own index, which matches its position in colorNames.
            markupColorDrawerBinding?.colorGrid?.getChildAt(index)?.setOnClickListener(ColorClickListener(index, 10, this))
        }
        // Colour-only mode relabels the header and hides every property control and the done
        // button. Otherwise all of them are made visible.
        if (colourOnly) {
            markupPropertyViewBinding?.propertiesHeader?.let { HeapInternal.suppress_android_widget_TextView_setText(it, getString(R.string.colour)) }
            markupPropertyViewBinding?.doneBtn?.visibility = View.GONE
            markupPropertyViewBinding?.textSizeVal?.visibility = View.GONE
            markupPropertyViewBinding?.sbTextSize?.visibility = View.GONE
            markupPropertyViewBinding?.textsizeHeader?.visibility = View.GONE
            markupPropertyViewBinding?.opacityHeader?.visibility = View.GONE
            markupPropertyViewBinding?.opacityVal?.visibility = View.GONE
            markupPropertyViewBinding?.sbOpacity?.visibility = View.GONE
            markupPropertyViewBinding?.textColorHeader?.visibility = View.GONE
        } else {
            markupPropertyViewBinding?.propertiesHeader?.let { HeapInternal.suppress_android_widget_TextView_setText(it, getString(R.string.properties)) }
            markupPropertyViewBinding?.doneBtn?.visibility = View.VISIBLE
            markupPropertyViewBinding?.textSizeVal?.visibility = View.VISIBLE
            markupPropertyViewBinding?.sbTextSize?.visibility = View.VISIBLE
            markupPropertyViewBinding?.textsizeHeader?.visibility = View.VISIBLE
            markupPropertyViewBinding?.opacityHeader?.visibility = View.VISIBLE
            markupPropertyViewBinding?.opacityVal?.visibility = View.VISIBLE
            markupPropertyViewBinding?.sbOpacity?.visibility = View.VISIBLE
            markupPropertyViewBinding?.textColorHeader?.visibility = View.VISIBLE
        }
        // The single size header is relabelled as text size or thickness, to match what the shared
        // bar controls.
        val tv = markupPropertyViewBinding?.textsizeHeader
        if (markupType == AnnotationType.TEXT) {
            tv?.let { HeapInternal.suppress_android_widget_TextView_setText(it, getString(R.string.text_size)) }
        } else {
            tv?.let { HeapInternal.suppress_android_widget_TextView_setText(it, getString(R.string.thickness)) }
        }
        val selectedIndex = colorNames.indexOf(selectedColour)
        // only the grid row holding the selected colour stays visible
        for (i in 0 until (markupColorDrawerBinding?.colorGrid?.childCount ?: 0)) {
            // While collapsed, hides every child outside the selected colour's row and never sets
            // any back to VISIBLE. When the colour is not in colorNames, selectedIndex is -1, which
            // maps to row 0, so the first row stays shown.
            if (!colorsExpanded && getRowIndex(selectedIndex) != getRowIndex(i)) {
                markupColorDrawerBinding?.colorGrid?.getChildAt(i)?.visibility = View.GONE
            }
        }
        // Progress is set before this dialog registers as the bars' listener below. On the first
        // start, these assignments therefore do not reach the PropertyListener.
        markupPropertyViewBinding?.sbOpacity?.progress = opacity
        markupPropertyViewBinding?.opacityVal?.let { HeapInternal.suppress_android_widget_TextView_setText(it, opacity.toString() + "%") }
        // Thickness is applied first. For TEXT markup, the text-size block then overwrites the
        // same bar and label.
        thickness?.let {
            markupPropertyViewBinding?.sbTextSize?.progress = it.toInt()
            markupPropertyViewBinding?.textSizeVal?.let { view -> HeapInternal.suppress_android_widget_TextView_setText(view, it.toInt().toString() + "pt") }
        }
        if (markupType == AnnotationType.TEXT) {
            textSize?.let {
                markupPropertyViewBinding?.sbTextSize?.progress = it.toInt()
                markupPropertyViewBinding?.textSizeVal?.let { view -> HeapInternal.suppress_android_widget_TextView_setText(view, it.toInt().toString() + "px") }
            }
        }
        markupColorDrawerBinding?.expandButton?.setOnClickListener(ActionClickListener(this, 12))
        markupPropertyViewBinding?.doneBtn?.setOnClickListener(MultiActionClickListener(this, 7))
        markupPropertyViewBinding?.sbOpacity?.setOnSeekBarChangeListener(this)
        markupPropertyViewBinding?.sbTextSize?.setOnSeekBarChangeListener(this)
        val context = requireContext()
        // Names the markup shape for the seek bars' spoken descriptions. Types without a case give
        // an empty string.
        val markUpType = when (markupType) {
            AnnotationType.SQUARE -> context.getString(R.string.suffix_markup, context.getString(R.string.rectangle))
            AnnotationType.CLOUD -> context.getString(R.string.suffix_markup, context.getString(R.string.cloud))
            AnnotationType.CIRCLE -> context.getString(R.string.suffix_markup, context.getString(R.string.oval))
            AnnotationType.LINE -> context.getString(R.string.suffix_markup, context.getString(R.string.line))
            AnnotationType.ARROW -> context.getString(R.string.suffix_markup, context.getString(R.string.arrow))
            AnnotationType.FREEHAND -> context.getString(R.string.suffix_markup, context.getString(R.string.pen))
            else -> ""
        }

        // Content descriptions are set here, before the setViewDescription calls below. Those
        // calls read the descriptions back and wrap them in the title or heading formats.
        if (colourOnly) {
            markupPropertyViewBinding?.propertiesHeader?.contentDescription = getString(R.string.colour)
        } else {
            markupPropertyViewBinding?.propertiesHeader?.contentDescription = getString(R.string.properties)
        }

        if (markupType == AnnotationType.TEXT) {
            markupPropertyViewBinding?.textsizeHeader?.contentDescription = getString(R.string.text_size)
            markupPropertyViewBinding?.sbTextSize?.contentDescription = this.context?.getString(R.string.set_markup_textsize, markUpType)
        } else {
            markupPropertyViewBinding?.textsizeHeader?.contentDescription = getString(R.string.thickness)
            markupPropertyViewBinding?.sbTextSize?.contentDescription = this.context?.getString(R.string.set_markup_thickness, markUpType)
        }
        markupPropertyViewBinding?.sbOpacity?.contentDescription = this.context?.getString(R.string.set_markup_opacity, markUpType)

        markupPropertyViewBinding?.opacityHeader?.contentDescription = getString(R.string.opacity)
        markupPropertyViewBinding?.textColorHeader?.contentDescription = getString(R.string.line_color)

        AccessibilityHelper.setViewDescription(markupPropertyViewBinding?.propertiesHeader, getString(R.string.title_header, markupPropertyViewBinding?.propertiesHeader?.contentDescription.toString()))
        AccessibilityHelper.setViewDescription(markupPropertyViewBinding?.textsizeHeader, getString(R.string.heading_suffix, markupPropertyViewBinding?.textsizeHeader?.contentDescription.toString()))
        AccessibilityHelper.setViewDescription(markupPropertyViewBinding?.opacityHeader, getString(R.string.heading_suffix, markupPropertyViewBinding?.opacityHeader?.contentDescription.toString()))
        AccessibilityHelper.setViewDescription(markupPropertyViewBinding?.textColorHeader, getString(R.string.heading_suffix, markupPropertyViewBinding?.textColorHeader?.contentDescription.toString()))
        // The expand button's spoken label says whether tapping shows more or fewer colours, based
        // on the current colorsExpanded.
        if (colorsExpanded) {
            AccessibilityHelper.setViewDescription(markupColorDrawerBinding?.expandButton, getString(R.string.markup_show_less_color))
        } else {
            AccessibilityHelper.setViewDescription(markupColorDrawerBinding?.expandButton, getString(R.string.markup_show_more_color))
        }

    }

    /**
     * Touch start and stop on either bar are forwarded as they are; the seekBar argument is not
     * passed on.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        listener?.onTrackingStarted()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        listener?.onTrackingStopped()
    }

    /** Collects the settings of a dialog; enabled makes it a colour-only dialog. */
    class Builder {
        @JvmField
        var listener: PropertyListener? = null
        @JvmField
        var enabled = false
        /**
         * Fixed at 100, so every built dialog starts with the opacity bar at 100%.
         */
        @JvmField
        val defaultOpacity: Int? = 100

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        fun setListener(listener: PropertyListener?) {
            this.listener = listener
        }

        /**
         * Passes enabled as colourOnly. A null listener leaves the dialog's listener null.
         */
        fun build(): MarkupPropertyDialog = MarkupPropertyDialog(defaultOpacity, enabled, listener)
    }

    /**
     * Every callback except onColorSelected carries no value. Each one only signals that the
     * matching change or touch event happened.
     */
    interface PropertyListener {
        fun onTextSizeChanged()
        fun onTrackingStopped()
        fun onOpacityChanged()
        fun onColorSelected(colour: String)
        fun onTrackingStarted()
        fun onColorDrawerToggled()
        fun onThicknessChanged()
    }
}
