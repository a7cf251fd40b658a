/*
 * Token input field that renders each chosen directory recipient as a chip view. createView picks
 * a normal or an error chip layout by the recipient's error flag and labels the chip with the
 * recipient's display name. onSetup adds nothing to the base setup.
 */
package com.oracle.aconex.utils.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

import tokeninput.TokenInputView;

public final class ChipCompletionEditTextView extends TokenInputView {
   public ChipCompletionEditTextView(Context context, AttributeSet attr) {
      super(context, attr);
   }

   @Override
   public final void onSetup() {
   }

   @Override
   public final View createView(Object object) {
      // Every token object must be a DirectoryDto; any other type throws ClassCastException here.
      DirectoryDto dirRecipient = (DirectoryDto) object;
      View view;
      LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      if (!dirRecipient.getShouldShowAsError()){
         // Inflating with the parent but attachToRoot false applies the parent's layout params
         // without adding the chip to it, so the caller decides where it goes.
         view = inflater
                 .inflate(R.layout.item_autocomplete_chip, (ViewGroup)this.getParent(), false);
      }
      else {
         view = inflater
                 .inflate(R.layout.item_autocomplete_error_chip, (ViewGroup)this.getParent(), false);
      }
      // The chip's token_text view must exist in both layouts; its label is set to the display
      // name.
      HeapInternal.suppress_android_widget_TextView_setText((TextView)view.findViewById(R.id.token_text), dirRecipient.getDisplayName());
      return view;
   }
}
