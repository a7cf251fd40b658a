/*
 * Sets and announces accessibility text for views, menu items and toolbars through stateless
 * companion functions. Most setters write a content description onto the given view or onto its
 * parent. That text comes from string resources formatted with the view's current state or text.
 * setToolbarDescription routes a description to the navigation button, a menu item or the view
 * itself by matching it against known resource strings, and a few wrappers delegate to it or to
 * the navigation setter. announceEvent and setAccessibilityFocus check that the accessibility
 * manager is enabled before sending anything.
 */
package app.common

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.oracle.aconex.R

class AccessibilityHelper {

    companion object ContentDescriptionHelper {
        /**
         * Path length used when the location text is absent; being below 2, it sends both location
         * setters to the root description.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Delegates to View.announceForAccessibility, so the text is spoken without changing any
         * content description.
         */
        fun announceLayout(relativeLayout: RelativeLayout, string: String?) {
            relativeLayout.announceForAccessibility(string)
        }

        /**
         * Builds a TYPE_ANNOUNCEMENT event by hand, carrying the text and this app's package name.
         * It returns before obtaining the event when the manager reports accessibility is off, so
         * nothing is sent then.
         */
        fun announceEvent(context: Context?, string: String?) {
            val mgr = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (!mgr.isEnabled) return
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.text.add(string)
            event.packageName = context?.packageName
            mgr.sendAccessibilityEvent(event)
        }

        /**
         * The description goes on the image's parent, not the image. A visible image gives the
         * selected string; INVISIBLE and GONE both give the not-selected string, with itemName
         * inserted into either.
         */
        fun setCheckContentDescription(context: Context?, imageView: ImageView?, itemName: String?) {
            (imageView?.parent as View).contentDescription = if (imageView?.visibility == View.VISIBLE) {
                context?.getString(R.string.check_selected_contentdesc, itemName)
            } else {
                context?.getString(R.string.check_notselected_contentdesc, itemName)
            }
        }

        fun setViewDescription(view: View?, description: String?) {
            view?.contentDescription = description
        }

        /**
         * Picks where to put description by comparing it with strings resolved from context; the
         * first matching branch wins and any other text is ignored. Menu and navigation targets
         * are reached only when view is a Toolbar. Otherwise toolbar and menu are null and those
         * branches do nothing, while the show and hide projects branches write on view itself.
         * With a null context every branch value is null, so only a null description matches,
         * landing in the first branch.
         */
        fun setToolbarDescription(context: Context?, view: View?, description: String?) {
            try{
                val toolbar: Toolbar? = if (view is Toolbar) view else null
                val menu = toolbar?.menu
                when (description) {
                    // Navigation, back, close, cancel, expand and collapse texts all end up on the
                    // navigation button.
                    context?.getString(R.string.navigation_menu), context?.getString(R.string.back_content_description) ->
                        toolbar?.setNavigationContentDescription(description)
                    context?.getString(R.string.save_filter), context?.getString(R.string.changed_filter), context?.getString(R.string.default_filter),
                    context?.getString(R.string.default_filter_applied), context?.getString(R.string.default_filter_changed)-> {
                        // Any of the filter-state texts labels the filter action; the function
                        // stops here when the menu has no such item.
                        val menuItem = menu?.findItem(R.id.action_filter) ?: return
                        menuItem.contentDescription = description
                    }
                    context?.getString(R.string.show_projects) -> {
                        if (view == null) return
                        // Reads the project name shown in the header so the description written on
                        // view includes it.
                        val projectName = view.findViewById<TextView>(R.id.header_project_name)!!.text
                        view.contentDescription = context?.getString(R.string.show_projects_content_desc, projectName)
                    }
                    context?.getString(R.string.hide_projects) -> {
                        if (view == null) return
                        val projectName = view.findViewById<TextView>(R.id.header_project_name)!!.text
                        view.contentDescription = context?.getString(R.string.hide_projects_content_desc, projectName)
                    }
                    context?.getString(R.string.close_content_description) -> {
                        if (toolbar == null) return
                        toolbar.setNavigationContentDescription(description)
                    }
                    context?.getString(R.string.cancel) -> {
                        if (toolbar == null) return
                        toolbar.setNavigationContentDescription(description)
                    }
                    context?.getString(R.string.apply_filter)-> {
                        // The apply text labels both the filter and the done action, whichever the
                        // menu contains; a missing item is skipped.
                        menu?.findItem(R.id.action_filter).run { this?.contentDescription = description }
                        menu?.findItem(R.id.action_done)?.contentDescription = description
                    }
                    context?.getString(R.string.inspection_properties_content_description)-> {
                        // Both info item ids are tried, so whichever exists in the current menu
                        // gets the label.
                        menu?.findItem(R.id.info_action).run { this?.contentDescription = description }
                        menu?.findItem(R.id.action_info)?.contentDescription = description
                    }
                    context?.getString(R.string.search_content_description)-> {
                        menu?.findItem(R.id.action_search)?.contentDescription = description
                    }
                    context?.getString(R.string.search)-> {
                        menu?.findItem(R.id.action_search)?.contentDescription = description
                    }
                    context?.getString(R.string.save_issue), context?.getString(R.string.save_file)-> {
                        menu?.findItem(R.id.action_done)?.contentDescription = description
                    }
                    context?.getString(R.string.done_content_description)-> {
                        // The done text is also written to both done and filter actions, so apply
                        // and done texts reach the same two items.
                        menu?.findItem(R.id.action_done).run { this?.contentDescription = description }
                        menu?.findItem(R.id.action_filter)?.contentDescription = description
                    }
                    context?.getString(R.string.export_to_pdf)-> {
                        menu?.findItem(R.id.action_export)?.contentDescription = description
                    }
                    context?.getString(R.string.share_pdf)-> {
                        menu?.findItem(R.id.action_share)?.contentDescription = description
                    }
                    context?.getString(R.string.remove_entry)-> {
                        menu?.findItem(R.id.action_delete)?.contentDescription = description
                    }
                    context?.getString(R.string.expand_screen)-> {
                        if (toolbar == null) return
                        (toolbar).setNavigationContentDescription(description)
                    }
                    context?.getString(R.string.collapse_screen)-> {
                        if(toolbar == null) return
                        (toolbar).setNavigationContentDescription(description)
                    }
                    else -> return
                }
            }catch (ex :IllegalStateException){}
        }

        fun setMenuItemDescription(menuItem: MenuItem?, description: String?) {
            menuItem?.contentDescription = description
        }

        /**
         * Reads the view's own description and writes the formatted result to the parent, so
         * repeated calls wrap the same base text instead of nesting. CheckBox uses selected or
         * not-selected wording and SwitchCompat uses on or off wording, chosen by isChecked; any
         * other view, or null, is left alone.
         */
        fun setCheckableDescription(context: Context?, v: View?) {
            val checkDescription = v?.contentDescription
            when (v) {
                is CheckBox -> if(v.isChecked) {
                    (v.parent as? View)?.contentDescription = context?.getString(R.string.check_selected_contentdesc, checkDescription)
                }else {
                    (v.parent as? View)?.contentDescription = context?.getString(R.string.check_notselected_contentdesc, checkDescription)
                }
                is SwitchCompat-> if(v.isChecked) {
                    (v.parent as? View)?.contentDescription = context?.getString(R.string.switchbutton_on_contentdesc, checkDescription)
                }else {
                    (v.parent as? View)?.contentDescription = context?.getString(R.string.switchbutton_off_contentdesc, checkDescription)
                }
                else -> return
            }
        }

        /**
         * Unlike the checkable setters, the switch branch reads isActivated rather than isChecked
         * and uses the layout on/off strings. The base text again comes from the switch and the
         * result goes on its parent; a null switch returns without change.
         */
        fun setSwitchDescription(context: Context?, v: SwitchCompat?) {
            val checkDescription = v?.contentDescription
            when (val view: Any? = v) {
                is ImageView -> when (view.tag) {
                    R.drawable.ic_check_mark -> (view.parent as? View)?.contentDescription = context?.getString(R.string.check_selected_contentdesc, checkDescription)
                    else -> (view.parent as? View)?.contentDescription = context?.getString(R.string.check_notselected_contentdesc, checkDescription)
                }
                is SwitchCompat-> if ((view).isActivated) {
                    (view.parent as? View)?.contentDescription = context?.getString(R.string.switchbutton_layout_on_contentdesc, checkDescription)
                } else {
                    (view.parent as? View)?.contentDescription = context?.getString(R.string.switchbutton_layout_off_contentdesc, checkDescription)
                }
                else -> return
            }
        }

        /**
         * Same mapping as setCheckableDescription: the view's description is wrapped in check or
         * switch wording by isChecked and written to the parent.
         */
        fun setSwitchContentDescription(context: Context?, v: View?) {
            val checkDescription = v?.contentDescription
            when (v) {
                is CheckBox -> if ((v).isChecked) {
                    (v.parent as? View)?.contentDescription = context?.getString(R.string.check_selected_contentdesc, checkDescription)
                } else {
                    (v.parent as? View)?.contentDescription = context?.getString(R.string.check_notselected_contentdesc, checkDescription)
                }
                is SwitchCompat-> if ((v).isChecked) {
                    (v.parent as? View)?.contentDescription = context?.getString(R.string.switchbutton_on_contentdesc, checkDescription)
                } else {
                    (v.parent as? View)?.contentDescription = context?.getString(R.string.switchbutton_off_contentdesc, checkDescription)
                }
                else -> return
            }
        }

        fun setPlainDescription(view: View?, description: String?) {
            view?.contentDescription = description
        }

        /**
         * Reads path and name from the layout's two TextViews. With path Site>Block A>Level 2
         * there are 3 segments, so the sub-location text gets the name and the path minus its last
         * segment, reversed and comma-joined as Block A, Site. A one-segment path, an empty path
         * or a missing path TextView gives the root text with only the name. Segments are not
         * trimmed, so spaces around > remain.
         */
        fun setLocationPathDescription(context: Context?, view: RelativeLayout?) {
            val locationPath = view?.findViewById<TextView>(R.id.location_path)?.text
            val locationName = view?.findViewById<TextView>(R.id.location)?.text
            val pathLength = if (locationPath != null) locationPath.split(">").size else DEFAULT_VALUE
            val locationNamePath = if (locationPath != null) locationPath.split(">").dropLast(1).reversed().joinToString() else null
            if (pathLength > 1) {
                view?.contentDescription = context?.getString(R.string.sub_location_path_description, locationName, locationNamePath)
            } else {
                view?.contentDescription = context?.getString(R.string.root_location_path_description, locationName)
            }
        }

        /**
         * Like setLocationPathDescription, but the name is the last segment of this TextView's own
         * text and the result goes on its parent. Site>Block A>Level 2 gives name Level 2 and path
         * Block A, Site, while Site alone gives the root text with Site.
         */
        fun setTextLocationDescription(context: Context?, view: TextView?) {
            val locationPath = view?.text
            val pathLength = if (locationPath != null) locationPath.split(">").size else DEFAULT_VALUE
            val locationName = if (locationPath != null) locationPath.split(">").last() else null
            val locationNamePath = if (locationPath != null) locationPath.split(">").dropLast(1).reversed().joinToString() else null
            (view?.parent as? View)?.contentDescription = if (pathLength > 1) {
                context?.getString(R.string.sub_location_path_description, locationName, locationNamePath)
            } else {
                context?.getString(R.string.root_location_path_description, locationName)
            }
        }

        /** The toolbar's navigation button is described by [description]. */
        fun setNavigationContentDescription(context: Context?, toolbar: Toolbar?, description: String?) {
            toolbar?.navigationContentDescription = description
        }

        /**
         * Forwards to setNavigationContentDescription unchanged.
         */
        fun setNavigationButtonDescription(context: Context?, toolbar: Toolbar?, description: String?) {
            setNavigationContentDescription(context, toolbar, description)
        }

        fun setAccessibilityDescription(view: View?, description: String?) {
            view?.contentDescription = description
        }

        fun setButtonDescription(view: View?, description: String?) {
            view?.contentDescription = description
        }

        /**
         * Forwards to setToolbarDescription, so the same matching rules and silent no-match apply.
         */
        fun setToolbarContentDescription(context: Context?, view: View?, description: String?) {
            setToolbarDescription(context, view, description)
        }

        fun setMenuItemContentDescription(menuItem: MenuItem?, description: String?) {
            setMenuItemDescription(menuItem, description)
        }

        /** Moves the accessibility focus to [view] while accessibility is on. */
        fun setAccessibilityFocus(context: Context?, view: View?) {
            // The safe cast returns early when context is null or the service is not an
            // AccessibilityManager, before the enabled check.
            val mgr = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
            if (!mgr.isEnabled) return
            // A null view sends nothing.
            view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
