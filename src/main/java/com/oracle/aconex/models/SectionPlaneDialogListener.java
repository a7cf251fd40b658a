/*
 * Handles the two buttons of a dialog about one section plane in the model view. The negative
 * action deletes the plane at planeIndex and, once no section planes remain active, greys out the
 * toolbar's remove-sections item. The positive action starts dragging whichever plane the renderer
 * reports as selected. Both actions switch the renderer to continuous rendering before changing
 * planes, redraw, and dismiss the dialog. Section-plane state is reached through static
 * ModelDetailFragment methods, while the renderer and toolbar come from the fragment and may be
 * null.
 */
package com.oracle.aconex.models;

import android.opengl.GLSurfaceView;

import androidx.annotation.NonNull;

import com.oracle.aconex.R;
import com.oracle.aconex.mvviewer.MVToolbar;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.modelview.ModelGlView;

public final class SectionPlaneDialogListener implements TwoActionListener
{
    /**
     * Only onNegative uses this index, passing it to removeSectionPlane; onPositive uses the
     * renderer's selected plane instead.
     */
    public final int planeIndex;

    public final ModelDetailFragment fragment;

    public SectionPlaneDialogListener(ModelDetailFragment fragment, int planeIndex)
    {
        this.fragment = fragment;
        this.planeIndex = planeIndex;
    }

    @Override
    public void onNegative(@NonNull AlertDialogFragment dialogFragment)
    {
        GLSurfaceView renderer = fragment.getRenderer();
        if (renderer != null) {
            renderer.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        }
        ModelDetailFragment.removeSectionPlane(planeIndex);
        ModelGlView renderer2 = fragment.getRenderer();
        if (renderer2 != null) {
            renderer2.redraw();
        }

        // A count of zero or less means this removal emptied the set, so the remove-sections item
        // is both disabled and given its disabled icon.
        if (ModelDetailFragment.getActiveSectionPlanesCount() <= 0) {
            MVToolbar toolbar = fragment.getToolbar();
            if (toolbar != null) {
                toolbar.disableMenuIcon(R.id.mv_menu_remove_sections);
            }

            MVToolbar toolbar2 = fragment.getToolbar();
            if (toolbar2 != null) {
                toolbar2.setMenuIconWithTint(R.id.mv_menu_remove_sections,
                        fragment.getResources().getDrawable(R.drawable.ic_models_clear_section_disabled, null),
                        false);
            }
        }
        dialogFragment.dismiss();
    }

    @Override
    public void onPositive(@NonNull AlertDialogFragment dialogFragment)
    {
        ModelGlView renderer = fragment.getRenderer();
        if (renderer != null) {
                renderer.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

                int selectedIndex = renderer.getSelectedPlaneId();
                // The value -1 means no plane is selected; in that case only the render mode and
                // the redraw apply.
                if (selectedIndex != -1) {
                    renderer.setSectionsEnabled(true);
                    ModelDetailFragment.dragSectionPlaneStart(selectedIndex);
                }
                renderer.redraw();
            }
            // The dialog is dismissed even when the renderer is null.
            dialogFragment.dismiss();
        }
}
