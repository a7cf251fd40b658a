/*
 * Focus listener shared by daily report and model screens. The constructor's kind fixes how target
 * is cast, so the pair must match or the first focus change throws ClassCastException. Depending
 * on kind it reveals save and undo buttons, expands a model detail bottom sheet to full height, or
 * handles the required-field star and the keyboard of a title field.
 */
package app.dailyreports.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.oracle.aconex.models.ModelDetailFragment;
import com.oracle.aconex.models.ModelPropertiesFragment;
import com.oracle.aconex.models.ModelPropertiesLinkedDocumentFragment;

import kotlin.Triple;

import app.callbacks.KeyboardUtils;
import app.ui.binding.EvsariaTitleBinding;

/**
 * Focus listener shared by several views; the kind selects what happens on a focus change
 */
public final class ViewFocusListener extends Object implements View.OnFocusChangeListener
{
   public final int kind;
   public final Object target;


   public ViewFocusListener(Object target, int kind)
   {
      this.kind = kind;
      this.target = target;
   }

   /**
    * kind decides the type of target: 0 is ScheduleDelayAdapter, 1 is DailyReportItemAdapter, 2 is
    * ModelPropertiesFragment, any other value is EvsariaTitleBinding.
    */
   @Override public void onFocusChange(View v, boolean hasFocus)
   {
      switch (kind)
      {
         case 0:
            ScheduleDelayAdapter sda = (ScheduleDelayAdapter) target;
            // The flag guard makes the refresh run only on the first focus gain.
            if (hasFocus && !sda.getShowButtons())
            {
               sda.setShowButtons(true);
               sda.refreshNumberItems();
            }
            break;

         case 1:
            DailyReportItemAdapter dria = (DailyReportItemAdapter) target;
            Object dailyTag = v.getTag();
            // The tag must be a Triple of two image buttons; once the adapter flag is set, even a
            // focus loss shows them again, and this branch never hides them.
            if (dailyTag != null && (dailyTag instanceof Triple))
            {
               Triple triple = (Triple) dailyTag;
               if (triple.getFirst() instanceof AppCompatImageButton && triple.getSecond() instanceof AppCompatImageButton)
               {
                  if (hasFocus || dria.showSaveAndUndoButtons)
                  {

                     dria.showSaveAndUndoButtons = true;
                     //show the save/undo buttons
                     ((AppCompatImageButton) triple.getFirst()).setVisibility(View.VISIBLE);
                     ((AppCompatImageButton) triple.getSecond()).setVisibility(View.VISIBLE);
                  }
               }
            }
            break;

         case 2:
            //expand the bottom sheet to full screen
            ModelPropertiesFragment mpf = (ModelPropertiesFragment) target;
            if (hasFocus)
            {
               // Assumes this fragment sits in a ModelPropertiesLinkedDocumentFragment that sits
               // in a ModelDetailFragment; another nesting fails the casts, and a missing parent
               // throws NullPointerException.
               ModelPropertiesLinkedDocumentFragment propertiesFragment =
                  (ModelPropertiesLinkedDocumentFragment) mpf.getParentFragment();
               ModelDetailFragment modelDetailFragment = (ModelDetailFragment) propertiesFragment.getParentFragment();
               //set the sheet height to full screen
               modelDetailFragment.getFragmentRecordModelContainerDialogBinding().getRoot().getLayoutParams().height =
                  ViewGroup.LayoutParams.MATCH_PARENT;
               // The height is widened even when there is no bottom sheet behavior; only the state
               // change is skipped.
               BottomSheetBehavior<View> behavior = modelDetailFragment.getBottomSheetBehavior();
               if (behavior != null)
                  behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            break;

         default:
            EvsariaTitleBinding binding = (EvsariaTitleBinding) target;
            EditText view = binding.editEvsaria;
            // Gaining focus shows the required star only when the field is empty and raises the
            // keyboard; the star is never hidden here, and losing focus only hides the keyboard.
            if (hasFocus)
            {
               //show the red star if the edit text is empty
               if (TextUtils.isEmpty(view.getText()))
                  binding.requiredEvsariaImage.setVisibility(View.VISIBLE);
               KeyboardUtils.showKeyboard(view);
            }
            else
               //hide the keyboard when leaving this field
               KeyboardUtils.hideKeyboard(view);
            break;
      }
   }
}
