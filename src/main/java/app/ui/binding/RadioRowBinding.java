/*
 * Pairs a radio button and its title text with their LinearLayout row. The constructor does no
 * lookup. getRoot returns root for every value of kind, so kind is stored but does not change any
 * result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RadioRowBinding implements ViewBinding {
	
	public final int kind;
	
	public final LinearLayout root;
	
	public final RadioButton radioButton;
	public final TextView titleText;
	
	public RadioRowBinding(LinearLayout root, RadioButton radioButton, TextView titleText, int kind) {
		this.kind = kind;
		this.root = root;
		this.radioButton = radioButton;
		this.titleText = titleText;
	}
	
	@Override
	public View getRoot() {
		switch (kind) {
			default:
				return root;
		}
	}
	
	public final LinearLayout getRootLayout() {
		return root;
	}
}
