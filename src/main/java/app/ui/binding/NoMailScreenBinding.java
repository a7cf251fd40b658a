/*
 * Binds an empty-state screen made of an image, a title, a description and three buttons. inflate
 * inflates the layout without attaching it and looks up the six children in order. It then returns
 * a binding with root cast to RelativeLayout, or throws an exception naming the first ID not
 * found. getRoot and getRootLayout return the same object, typed as View and as RelativeLayout
 * respectively.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class NoMailScreenBinding implements ViewBinding {
	
	public final RelativeLayout root;
	
	public final Button emptyScreenActionButton;
	/**
	 * Filled from the view with ID R.id.empty_screen_action_button_mail_thread.
	 */
	public final Button emptyScreenMailThreadButton;
	public final TextView errorDescription;
	public final TextView errorTitle;
	public final ImageView noItemsImage;
	public final Button noMailActionButton;
	
	public NoMailScreenBinding(RelativeLayout root, Button emptyScreenActionButton, Button emptyScreenMailThreadButton, TextView errorDescription, TextView errorTitle, ImageView noItemsImage, Button noMailActionButton) {
		this.root = root;
		this.emptyScreenActionButton = emptyScreenActionButton;
		this.emptyScreenMailThreadButton = emptyScreenMailThreadButton;
		this.errorDescription = errorDescription;
		this.errorTitle = errorTitle;
		this.noItemsImage = noItemsImage;
		this.noMailActionButton = noMailActionButton;
	}
	
	@Override
	public View getRoot() {
		return root;
	}
	
	public final RelativeLayout getRootLayout() {
		return root;
	}
	
	/**
	 * attachToRoot is false, so parent only supplies layout params, and the caller must add the
	 * returned root to the hierarchy.
	 */
	public static NoMailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		View root = inflater.inflate(R.layout.component_no_mail_screen, parent, false);
		int id;
		// No break uses this label. Any null lookup falls out of the nested ifs to the throw, with
		// id holding the ID that failed.
		missingId:
		{
			id = R.id.empty_screen_action_button;
			Button emptyScreenActionButton = (Button) ViewFinder.findChildViewById(root, R.id.empty_screen_action_button);
			if(emptyScreenActionButton != null) {
				id = R.id.empty_screen_action_button_mail_thread;
				Button emptyScreenActionButtonMailThread = (Button) ViewFinder.findChildViewById(root, R.id.empty_screen_action_button_mail_thread);
				if( emptyScreenActionButtonMailThread != null) {
					id = R.id.error_description;
					TextView errorDescription = (TextView) ViewFinder.findChildViewById(root, R.id.error_description);
					if( errorDescription != null) {
						id = R.id.error_title;
						TextView errorTitle = (TextView) ViewFinder.findChildViewById(root, R.id.error_title);
						if( errorTitle != null) {
							id = R.id.no_items_image;
							ImageView noItemsImage = (ImageView) ViewFinder.findChildViewById(root, R.id.no_items_image);
							if( noItemsImage != null) {
								id = R.id.no_mail_action_button;
								Button noMailActionButton = (Button) ViewFinder.findChildViewById(root, R.id.no_mail_action_button);
								if(noMailActionButton != null) {
									// Arguments follow the constructor order. The cast to
									// RelativeLayout throws ClassCastException if the layout's
									// root is another type.
									return new NoMailScreenBinding( (RelativeLayout) root, emptyScreenActionButton, emptyScreenActionButtonMailThread, errorDescription, errorTitle, noItemsImage, noMailActionButton);
								}
							}
						}
					}
				}
			}
		}
		// For example, if no_items_image is absent, id is R.id.no_items_image here, and the
		// message ends with its resource name.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
}
