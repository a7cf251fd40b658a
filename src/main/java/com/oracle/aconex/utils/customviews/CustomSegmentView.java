/*
 * Segmented control of two or three buttons (yes, no, n/a) where one can be selected and a second
 * tap toggles it off. The constructor inflates the layout, reads the segment type attribute, hides
 * the third button for the two-button layout and routes every button click to onClick. onClick may
 * first hand the click to the listener for hold-point approval; otherwise it calls applySelection,
 * which resets every button to the unselected look and styles the chosen one, and then notifies
 * the listener. setButtonTheme repaints the buttons for the enabled or disabled state while
 * keeping each button's selection.
 */
package com.oracle.aconex.utils.customviews;

import app.base.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.dto.ItemDto;

/**
 * Custom class to hold the Segment layout with default segment buttons
 * */
public final class CustomSegmentView extends LinearLayout implements android.view.View.OnClickListener {
   /**
    * Value of attribute index 1. A value of 1 means two buttons with the third hidden; any other
    * value, including the default -1 or 0, shows three.
    */
   public int segmentType = 0;
   public AppCompatButton yesButton;
   public AppCompatButton noButton;
   public AppCompatButton naButton;
   public SegmentClickListener segmentClickListener;
   /**
    * -1 until an option is picked. After that it holds 1 for yes, 2 for no or 3 for n/a, following
    * the id mapping in onClick and selectButton.
    */
   public int selectedOption = -1;
   /**
    * Read only in onClick. When hold points are enabled and not yet approved, a click on an
    * already answered item may be diverted to checkAndProceedIfHoldPoint.
    */
   public boolean holdPointEnabled;
   public boolean holdPointApproved;
   /**
    * Item whose existing response decides hold-point blocking. Its id is also used to fetch the
    * original item from the listener.
    */
   public ItemDto currentItem;

   /**
    * Maps each layout to its segmentType value. Only the value 1 hides the third button.
    */
   public enum SegmentLayout {
       TwoSegmentedButton(1),
       ThreeSegmentedButton(0);

       private final int type;

       SegmentLayout(int type) {
          this.type = type;
       }

       public final int getType() {
          return this.type;
       }
   }

    /**
     * With the default methods, getOriginalItem returns null, so the hold-point check in onClick
     * never blocks; an implementer must override it to enable blocking.
     */
    public interface SegmentClickListener {
       void onSegmentViewClick(View view);
       
       /**
        * Returns the original item for hold point comparison.
        */
       default ItemDto getOriginalItem(String itemId) {
          return null;
       }
       
       /**
        * Called when hold point check is needed before proceeding.
        * Default implementation does nothing.
        */
       default void checkAndProceedIfHoldPoint(ItemDto item, View view, CustomSegmentView segmentView) {
       }
    }
    
    public interface TimePositionChangeListener {
    }

    public CustomSegmentView(Context context, AttributeSet attrs) {
       super(context, attrs, 0);
       // Inflates the layout into this LinearLayout itself, so the buttons become its children and
       // findViewById below can find them.
       inflate(this.getContext(), R.layout.segment_yes_no_na,this);
       // In the layout editor, attribute reading and button lookup are skipped, so every button
       // field stays null; the null checks in the other methods allow for that.
       if(!this.isInEditMode()){
          TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, AttrIds.chipAttrs, 0, 0);
          this.segmentType = attributes.getInt(1, -1);
          attributes.getInt(1, -1);
          attributes.recycle();
          this.setOrientation(LinearLayout.HORIZONTAL);

          this.yesButton = (AppCompatButton)findViewById(R.id.btn_yes);
          this.noButton = (AppCompatButton)findViewById(R.id.btn_no);
          this.naButton = (AppCompatButton)findViewById(R.id.btn_na);
          
          // naButton is used here without a null check, so the layout must provide btn_na.
          this.naButton.setVisibility(segmentType == SegmentLayout.TwoSegmentedButton.getType()
                  ? View.GONE
                  : View.VISIBLE);

          // Starts every button unselected, with blue text on the segmented_round_border_selected
          // background, and clickable.
          this.resetButtonStates();
          // Set Click Listener.
          View button = this.yesButton;
          // This view is the click listener for each button; onClick then dispatches on the button
          // id.
          if(button != null) {
             button.setOnClickListener(this);
          }

          button = this.noButton;
          if(button != null) {
             button.setOnClickListener(this);
          }

          button = this.naButton;
          if(button != null) {
             button.setOnClickListener(this);
          }
       }
    }
   /**
    * Resets the background, text color, clickable flag and selected flag of each present button.
    * It does not change selectedOption or any content description.
    */
   public final void resetButtonStates() {
      if (yesButton != null) {
         yesButton.setBackgroundResource(R.drawable.segmented_round_border_selected);
      }
      if (noButton != null) {
         noButton.setBackgroundResource(R.drawable.segmented_round_border_selected);
      }
      if (naButton != null) {
         naButton.setBackgroundResource(R.drawable.segmented_round_border_selected);
      }
      if (yesButton != null) {
         yesButton.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.blue));
      }
      if (noButton != null) {
         noButton.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.blue));
      }
      if (naButton != null) {
         naButton.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.blue));
      }
      if (yesButton != null) {
         yesButton.setClickable(true);
      }
      if (noButton != null) {
         noButton.setClickable(true);
      }
      if (naButton != null) {
         naButton.setClickable(true);
      }
      if (yesButton != null) {
         yesButton.setSelected(false);
      }
      if (noButton != null) {
         noButton.setSelected(false);
      }
      if (naButton != null) {
         naButton.setSelected(false);
      }
   }

    /**
     * Uses the same id-to-option mapping as onClick, but skips the clickable check, the hold-point
     * check and the listener callback. It only changes the look and selectedOption.
     */
    public final void selectButton(View v) {
       AppCompatButton button = v instanceof AppCompatButton ? (AppCompatButton) v : null;
       int id = v != null ? v.getId() : -1;
       if (button != null) {
          button.requestFocus();
       }

       if (id == R.id.btn_yes) {
          applySelection(1, (AppCompatButton) v);

       } else if (id == R.id.btn_no) {
          applySelection(2, (AppCompatButton) v);
       } else if (id == R.id.btn_na) {
          applySelection(3, (AppCompatButton) v);
       }
    }

    /**
     * The button must be non-null. For a new option, every button is reset, then this one gets the
     * selected background, white text, a content description built from its label and the selected
     * flag, and selectedOption is set.
     */
    public final void applySelection(int option, AppCompatButton button) {
       // A repeat tap toggles off only if the option matches and the button is still selected. For
       // example, with selectedOption 1 and yes selected, tapping yes resets all buttons but
       // leaves selectedOption at 1. If a reset happened elsewhere first, the same tap selects the
       // button again instead.
       if (selectedOption == option && button.isSelected()) {
          resetButtonStates();
       } else {
          resetButtonStates();
          button.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.segmented_selected_round_border));
          button.setContentDescription(getContext().getString(R.string.check_selected_contentdesc, button.getText()));
          selectedOption = option;
          button.setSelected(true);
          button.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white));
       }
    }

   @Override
   public final void onClick(View view) {
      HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

    // A non-clickable control ignores clicks entirely, including the listener callback.
    if (!isClickable()) return;
    
    // An empty id is passed when there is no current item or it has no id. originalItem is null
    // when there is no listener.
    ItemDto originalItem = segmentClickListener != null ? segmentClickListener.getOriginalItem(currentItem != null ? currentItem.getItemId() != null ? currentItem.getItemId() : "" : "") : null;
    
    boolean holdPointBlocked = false;
    
    // A click is blocked only when four things hold: hold points are enabled, they are not
    // approved, the current item already has a response, and the original item either had a
    // response or has a non-empty hold-point change comment. In that case the click goes to
    // checkAndProceedIfHoldPoint and this view changes nothing.
    if (holdPointEnabled && !holdPointApproved) {
      ItemDto item = currentItem;
      // A response counts if either the item's response value or the value of its nested response
      // object is non-empty.
      boolean alreadyResponded = item != null && (!TextUtils.isEmpty(item.getResponseValue()) || !TextUtils.isEmpty(item.getResponse() != null ? item.getResponse().getValue() : null));
      
      if (alreadyResponded && originalItem != null) {
         boolean originalAlreadyResponded = !TextUtils.isEmpty(originalItem.getResponseValue()) || 
                 !TextUtils.isEmpty(originalItem.getResponse() != null ? originalItem.getResponse().getValue() : null);
         
         boolean needsApproval = originalAlreadyResponded || 
                 (originalItem.getHpChangeComment() != null && !originalItem.getHpChangeComment().isEmpty());
         
         if (needsApproval) {
            holdPointBlocked = true;
            if (segmentClickListener != null) {
               segmentClickListener.checkAndProceedIfHoldPoint(currentItem, view, this);
            }
         }
      }
    }
    
    // A blocked click returns before any selection or onSegmentViewClick call.
    if (holdPointBlocked) return;
    
    View focusView = view instanceof AppCompatButton ? view : null;
    if(focusView != null) {
       focusView.requestFocus();
    }

    // With a null view, every branch is skipped, but the listener below still receives the null
    // view.
    Integer viewId = view != null ? view.getId() : null;
    if (viewId != null && viewId == R.id.btn_yes) {
       applySelection(1, (AppCompatButton) view);
    } else if (viewId != null && viewId == R.id.btn_no) {
       applySelection(2, (AppCompatButton) view);
    } else if (viewId != null && viewId == R.id.btn_na) {
       applySelection(3, (AppCompatButton) view);
    }

    // The listener runs after applySelection, so getSelectedOption already reflects this click.
    // After a toggle-off, it still returns the previous option.
    SegmentClickListener listener = segmentClickListener;
    if (listener != null) {
       listener.onSegmentViewClick(view);
    }
   }

   public final SegmentClickListener getSegmentOnClickListener() {
      return this.segmentClickListener;
   }

   public final TimePositionChangeListener getTimePositionChangeListener() {
      return null;
   }
   
   public final int getSelectedOption() {
      return this.selectedOption;
   }

   /**
    * Sets the button labels to Yes/No or Pass/Fail.
    * */
   public final void setButtonText(boolean shouldAddYesNo) {
      // Only the first two labels change; the third button keeps its text from the layout.
      if(shouldAddYesNo) {
         if(this.yesButton != null) {
            HeapInternal.suppress_android_widget_TextView_setText(this.yesButton, this.getContext().getString(R.string.yes_text));
         }

         if(this.noButton != null) {
            HeapInternal.suppress_android_widget_TextView_setText(this.noButton, this.getContext().getString(R.string.no_text));
         }
      } else {
         if(this.yesButton != null) {
            HeapInternal.suppress_android_widget_TextView_setText(this.yesButton, this.getContext().getString(R.string.pass_text));
         }

         if(this.noButton != null) {
            HeapInternal.suppress_android_widget_TextView_setText(this.noButton, this.getContext().getString(R.string.fail_text));
         }
      }

   }

   /**
    * Applies the enabled or disabled look to the segment buttons.
    * */
   public final void setButtonTheme(boolean isEnabled) {
      // When disabled, every button gets grey text, with the disabled selected background if it is
      // selected and the plain border otherwise. When enabled, a selected button gets white text
      // on segmented_selected_round_border, and an unselected one gets blue text on
      // segmented_round_border_selected, matching resetButtonStates. Clickable flags are not
      // changed.
      if(!isEnabled) {
         if (this.yesButton != null ? this.yesButton.isSelected() : false) {
            if (this.yesButton != null) {
               yesButton.setBackgroundResource(R.drawable.segmented_selected_round_border_disabled);
            }
            if (this.yesButton != null) {
               yesButton.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.grey));
            }
         } else {
            if (this.yesButton != null) {
               yesButton.setBackgroundResource(R.drawable.segmented_round_border);
            }
            if (this.yesButton != null) {
               yesButton.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.grey));
            }
         }
         if (this.noButton != null ? this.noButton.isSelected() : false) {
               if (this.noButton != null) {
                  noButton.setBackgroundResource(R.drawable.segmented_selected_round_border_disabled);
               }
               if (this.noButton != null) {
                  noButton.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.grey));
               }
         } else {
            if (this.noButton != null) {
               noButton.setBackgroundResource(R.drawable.segmented_round_border);
            }
            if (this.noButton != null) {
               noButton.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.grey));
            }
         }

         if (this.naButton != null ? this.naButton.isSelected() : false) {
               if (this.naButton != null) {
                  naButton.setBackgroundResource(R.drawable.segmented_selected_round_border_disabled);
               }
               if (this.naButton != null) {
                  naButton.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.grey));
               }
         } else {
               if (this.naButton != null) {
                  naButton.setBackgroundResource(R.drawable.segmented_round_border);
               }
               if (this.naButton != null) {
                  naButton.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.grey));
               }
         }
      } else if(isEnabled){
         if (this.yesButton != null ? this.yesButton.isSelected() : false) {
            if (this.yesButton != null) {
               yesButton.setBackgroundResource(R.drawable.segmented_selected_round_border);
            }
            if (this.yesButton != null) {
               yesButton.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.white));
            }
         } else {
            if (this.yesButton != null) {
               yesButton.setBackgroundResource(R.drawable.segmented_round_border_selected);
            }
            if (this.yesButton != null) {
               yesButton.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.blue));
            }
         }
         if (this.noButton != null ? this.noButton.isSelected() : false) {
            if (this.noButton != null) {
               noButton.setBackgroundResource(R.drawable.segmented_selected_round_border);
            }
            if (this.noButton != null) {
               noButton.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.white));
            }
         } else {
            if (this.noButton != null) {
               noButton.setBackgroundResource(R.drawable.segmented_round_border_selected);
            }
            if (this.noButton != null) {
               noButton.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.blue));
            }
         }

         if (this.naButton != null ? this.naButton.isSelected() : false) {
            if (this.naButton != null) {
               naButton.setBackgroundResource(R.drawable.segmented_selected_round_border);
            }
            if (this.naButton != null) {
               naButton.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.white));
            }
         } else {
            if (this.naButton != null) {
               naButton.setBackgroundResource(R.drawable.segmented_round_border_selected);
            }
            if (this.naButton != null) {
               naButton.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.blue));
            }
         }
      }
   }

   /**
    * Hides the third button for the two-button layout and shows it otherwise.
    * */
   public final void setThirdButtonVisibility(SegmentLayout type) {
      // segmentType is stored first, so it is updated even when the early return leaves visibility
      // untouched because naButton is null.
      this.segmentType = type.getType();
      if(this.segmentType == SegmentLayout.TwoSegmentedButton.getType()) {
         if(this.naButton == null) {
            return;
         }

         this.naButton.setVisibility(View.GONE);
      } else {
         if(this.naButton == null) {
            return;
         }

         this.naButton.setVisibility(View.VISIBLE);
      }

   }

   public final void setCurrentItem(ItemDto item) {
      this.currentItem = item;
   }
   
   /**
    * Selects the button for the given option.
    */
   public final void setOption(int option) {
      // Values other than 1, 2 or 3 do nothing. Passing the option that is already selected on a
      // selected button toggles it off, as applySelection does.
      if (option == 1) {
         applySelection(1, yesButton);
      } else if (option == 2) {
         applySelection(2, noButton);
      } else if (option == 3) {
         applySelection(3, naButton);
      }
   }

   public final void setSegmentOnClickListener(SegmentClickListener onClickListener) {
      this.segmentClickListener = onClickListener;
   }

   public final void setSelectedOption(int selectedOption) {
      // Only records the value without restyling. A later tap on that button toggles off only if
      // the button is also selected.
      this.selectedOption = selectedOption;
   }

   public final void setTimePositionChangeListener(TimePositionChangeListener timePositionChange) {
   }
}
