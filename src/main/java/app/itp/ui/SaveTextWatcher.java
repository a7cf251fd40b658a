package app.itp.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.oracle.aconex.R;
import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment;

import app.dailyreports.ui.MenuItemClickListener2;
import com.oracle.aconex.databinding.EditToolbarBinding;
import com.oracle.aconex.databinding.ItpAttachmentFileEditLayoutBinding;

/**
 * Enables or disables the toolbar save action on each edit, depending on whether the text keeps
 * any characters after three replace passes.
 */
public final class SaveTextWatcher implements TextWatcher {

    public final ItpViewEditAttachmentFragment fragment;

    public SaveTextWatcher(ItpViewEditAttachmentFragment itpViewEditAttachmentFragment) {
        fragment = itpViewEditAttachmentFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String description = "";
        MenuItem menuItem = null;
        String text;
        String withoutSpaces;
        // A null editable makes every later step null, which counts as blank.
        if (editable != null && (text = editable.toString()) != null) {
            // Each pass works on the previous pass's result, so the order of the three passes is
            // kept.
            withoutSpaces = kotlin.text.StringsKt.replace(text, " ", "", false);
        } else {
            withoutSpaces = null;
        }
        String withoutLineBreaks;
        if (withoutSpaces != null) {
            withoutLineBreaks = kotlin.text.StringsKt.replace(withoutSpaces, "\n", "", false);
        } else {
            withoutLineBreaks = null;
        }
        String stripped;
        if (withoutLineBreaks != null) {
            stripped = kotlin.text.StringsKt.replace(withoutLineBreaks, ".", "", false);
        } else {
            stripped = null;
        }
        // Saving is only enabled when the text holds more than spaces, line breaks and dots.
        boolean isBlank = stripped == null || stripped.length() == 0;
        // Each toolbar step checks for null on its own, so a missing binding, toolbar, menu or
        // item skips only that step.
        if (!isBlank) {
            ItpViewEditAttachmentFragment.Companion companion = ItpViewEditAttachmentFragment.Companion;
            ItpAttachmentFileEditLayoutBinding binding15 = this.fragment.getBinding();
            EditToolbarBinding exportPdfBinding;
            Toolbar toolbar;
            if (binding15 != null && (exportPdfBinding = binding15.itpAttachmentEditToolbar) != null) {
                toolbar = exportPdfBinding.toolbar;
            } else {
                toolbar = null;
            }
            if (toolbar != null) {
                Menu menu = toolbar.getMenu();
                if (menu != null) {
                    menuItem = menu.findItem(R.id.action_save);
                }
            }
            if (menuItem != null) {
                menuItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fragment.requireContext(), R.drawable.ic_save_mark_redwood));
            }
            if (toolbar != null) {
                // The click listener is replaced on every edit, so the listener from the latest
                // edit is the one in effect.
                toolbar.setOnMenuItemClickListener(new MenuItemClickListener2(this.fragment, 16));
            }
            // The stored description is the stripped text, not the text as typed.
            description = stripped;
        } else {
            ItpViewEditAttachmentFragment.Companion companion2 = ItpViewEditAttachmentFragment.Companion;
            ItpAttachmentFileEditLayoutBinding binding152 = this.fragment.getBinding();
            EditToolbarBinding exportPdfBinding;
            Toolbar toolbar;
            if (binding152 != null && (exportPdfBinding = binding152.itpAttachmentEditToolbar) != null) {
                toolbar = exportPdfBinding.toolbar;
            } else {
                toolbar = null;
            }
            if (toolbar != null) {
                Menu menu = toolbar.getMenu();
                if (menu != null) {
                    menuItem = menu.findItem(R.id.action_save);
                }
            }
            if (menuItem != null) {
                menuItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fragment.requireContext(),
                                         R.drawable.ic_save_mark_redwood_disabled));
            }
            if (toolbar != null) {
                toolbar.setOnMenuItemClickListener(new MenuItemClickListener());
            }
        }
        // This call runs on both paths, so blank input sets the description to an empty string.
        this.fragment.updateContentDescription(description);
    }
}
