/*
 * Wraps the views of several item layouts in one binding type. layoutKind records which of the
 * four constructors filled the binding, and so which container type root holds. The two static
 * factories each inflate a layout without attaching it and look up every required child in a fixed
 * order. They then build a kind 1 or kind 2 binding, or throw an exception naming the first ID
 * that was not found. getRoot and the typed getters cast root according to layoutKind. Shared
 * fields such as primaryText point to different widgets depending on the constructor, so callers
 * must read them by kind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oracle.aconex.R;
import com.oracle.aconex.search.AconexSearchView;
import com.oracle.aconex.utils.customviews.SwipeLockableViewPager;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class ItemLayoutBinding implements ViewBinding {
	public final ViewGroup root;
	// Which layout this binding wraps; decides the type of the root view
	public final int layoutKind;
	
	public final TextView primaryText;
	public final TextView secondaryText;
	public final View secondView;
	public final View footer;
	public final View actionView;
	/**
	 * Not final, and assigned only by the kind 1 constructor. In kinds 0, 2 and 3 it stays null
	 * unless a caller sets it.
	 */
	public View divider;
	/**
	 * Typed Object because its content differs by kind. Kind 0 stores a ToolbarBinding2, kind 1 an
	 * ImageView, kind 2 a plain View and kind 3 a SwipeLockableViewPager. Callers must cast it
	 * according to layoutKind.
	 */
	public final Object extra;
	
	/**
	 * Kind 0 has a LinearLayout root and keeps a nested toolbar binding in extra. It leaves
	 * divider null.
	 */
	public ItemLayoutBinding(LinearLayout container, FrameLayout mainContentLayout, TextView noItemsTextView, TextView noItemsImage, AconexSearchView noItemsTextViewLayout, ProgressBar mailSearchProgressBar, ToolbarBinding2 toolbarBinding2) {
		this.layoutKind = 0;
		this.root = container;
		this.secondView = mainContentLayout;
		this.primaryText = noItemsTextView;
		this.secondaryText = noItemsImage;
		this.actionView = noItemsTextViewLayout;
		this.footer = mailSearchProgressBar;
		this.extra = toolbarBinding2;
	}
	
	/**
	 * Kind 1, built by inflateChevronHeader. That factory passes the same LinearLayout as both
	 * linearLayout and rootLayout, so root and footer end up as the same view.
	 */
	public ItemLayoutBinding(LinearLayout linearLayout, TextView mailListView, TextView noItemsImage, View noItemsTextViewLayout, TextView message, RelativeLayout battleCardHeader, LinearLayout rootLayout, ImageView mandatoryImage) {
		this.layoutKind = 1;
		this.root = linearLayout;
		this.primaryText = mailListView;
		this.secondaryText = noItemsImage;
		this.divider = noItemsTextViewLayout;
		this.secondView = message;
		this.actionView = battleCardHeader;
		this.footer = rootLayout;
		this.extra = mandatoryImage;
	}
	
	/**
	 * Kind 2 has a RelativeLayout root. inflateLorleTia builds this kind.
	 */
	public ItemLayoutBinding(RelativeLayout itemLayout, TextView companyLabel, TextView companyName, ImageView locBtnIcon, ImageView locationName, RelativeLayout swipeLayout, View front2) {
		this.layoutKind = 2;
		this.root = itemLayout;
		this.primaryText = companyLabel;
		this.secondaryText = companyName;
		this.secondView = locBtnIcon;
		this.actionView = locationName;
		this.footer = swipeLayout;
		this.extra = front2;
	}
	
	/**
	 * Kind 3 takes the same number of arguments as kind 2, and Java overload resolution tells them
	 * apart by the argument types. The third to fifth arguments map differently here: the
	 * ImageView goes to secondView, the ImageButton to actionView and the TextView to
	 * secondaryText.
	 */
	public ItemLayoutBinding(RelativeLayout itemLayout, TextView companyLabel, ImageView companyName, ImageButton locBtnIcon, TextView locationName, RelativeLayout swipeLayout, SwipeLockableViewPager front2) {
		this.layoutKind = 3;
		this.root = itemLayout;
		this.primaryText = companyLabel;
		this.secondView = companyName;
		this.actionView = locBtnIcon;
		this.secondaryText = locationName;
		this.footer = swipeLayout;
		this.extra = front2;
	}
	
	/**
	 * Inflates with attachToRoot false. itemsContainer only supplies layout params, and the caller
	 * must add the returned root to a parent itself.
	 */
	public static ItemLayoutBinding inflateChevronHeader(LayoutInflater inflater, ViewGroup itemsContainer) {
		View root = inflater.inflate( R.layout.daily_reports_item_chevron_header, itemsContainer, false);
		int id;
		// No break uses this label. When a lookup returns null, the nested ifs simply end, control
		// falls out of the block to the throw, and id still holds the ID that failed.
		missingId:
		{
			// id is set before each lookup so that a failure names the exact view. For example, if
			// the divider lookup returns null, id is item_new_chevron_divider when the exception
			// is built.
			id = R.id.item_new_chevron_description_container;
			// The description container must exist but is not stored in the binding.
			LinearLayout battleCardHeaderDescContainer = (LinearLayout) ViewFinder.findChildViewById(root, R.id.item_new_chevron_description_container);
			if (battleCardHeaderDescContainer != null) {
				id = R.id.item_new_chevron_description_text;
				TextView battleCardHeaderDescriptionText = (TextView) ViewFinder.findChildViewById(root, R.id.item_new_chevron_description_text);
				if (battleCardHeaderDescriptionText != null) {
					id = R.id.item_new_chevron_description_text_error;
					TextView battleCardHeaderDescriptionTextError = (TextView) ViewFinder.findChildViewById(root, R.id.item_new_chevron_description_text_error);
					if (battleCardHeaderDescriptionTextError != null) {
						id = R.id.item_new_chevron_divider;
						View battleCardHeaderDivider = ViewFinder.findChildViewById(root, R.id.item_new_chevron_divider);
						if (battleCardHeaderDivider != null) {
							id = R.id.item_new_chevron_header;
							TextView sectionText = (TextView) ViewFinder.findChildViewById(root, R.id.item_new_chevron_header);
							if (sectionText != null) {
								id = R.id.item_new_chevron_header_container;
								RelativeLayout container = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.item_new_chevron_header_container);
								if (container != null) {
									id = R.id.item_new_mandatory_image;
									ImageView mandatoryImage = (ImageView) ViewFinder.findChildViewById(root, R.id.item_new_mandatory_image);
									if (mandatoryImage != null) {
										// root is cast to LinearLayout twice. The argument types
										// (TextView, TextView, View, TextView, RelativeLayout,
										// LinearLayout, ImageView) select the kind 1 constructor.
										return new ItemLayoutBinding((LinearLayout) root, battleCardHeaderDescriptionText, battleCardHeaderDescriptionTextError, battleCardHeaderDivider, sectionText, container, (LinearLayout) root, mandatoryImage);
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null. getResourceName turns the failing ID into
		// its full resource name for the message.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	/**
	 * Follows the same lookup-then-throw pattern as inflateChevronHeader. The content layout and
	 * the file content layout are required but not kept. The argument types, an ImageView fourth
	 * and a plain View seventh, select the kind 2 constructor.
	 */
	public static ItemLayoutBinding inflateLorleTia(LayoutInflater inflater, ViewGroup mailAttachmentListView) {
		View root = inflater.inflate( R.layout.item_inspection_attachment, mailAttachmentListView, false);
		int id;
		missingId:
		{
			id = R.id.inspection_attachment_content_layout;
			RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.inspection_attachment_content_layout);
			if (contentLayout != null) {
				id = R.id.inspection_attachment_file_content;
				RelativeLayout fileContent = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.inspection_attachment_file_content);
				if (fileContent != null) {
					id = R.id.inspection_file_attachment_name;
					TextView fileAttachmentName = (TextView) ViewFinder.findChildViewById(root, R.id.inspection_file_attachment_name);
					if (fileAttachmentName != null) {
						id = R.id.inspection_file_attachment_size;
						TextView fileAttachmentSize = (TextView) ViewFinder.findChildViewById(root, R.id.inspection_file_attachment_size);
						if (fileAttachmentSize != null) {
							id = R.id.inspection_file_attachment_type;
							ImageView fileAttachmentType = (ImageView) ViewFinder.findChildViewById(root, R.id.inspection_file_attachment_type);
							if (fileAttachmentType != null) {
								id = R.id.photo_view_quarantined;
								ImageView photoViewQuarantined = (ImageView) ViewFinder.findChildViewById(root, R.id.photo_view_quarantined);
								if (photoViewQuarantined != null) {
									id = R.id.scan_in_progress;
									RelativeLayout scanInProgress = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.scan_in_progress);
									if (scanInProgress != null) {
										id = R.id.view;
										View view = ViewFinder.findChildViewById(root, R.id.view);
										if (view != null) {
											// The file name becomes primaryText and the size
											// becomes secondaryText. The type image becomes
											// secondView, the quarantined image actionView, the
											// scan layout footer, and the R.id.view view extra.
											return new ItemLayoutBinding((RelativeLayout) root, fileAttachmentName, fileAttachmentSize, fileAttachmentType, photoViewQuarantined, scanInProgress, view);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@Override
	public final View getRoot() {
		// Kinds 0 and 1 go through getLinearRoot. Kind 2 and any other value, including kind 3, go
		// through getRelativeRoot.
		switch (layoutKind) {
			case 0:
				return getLinearRoot();
			case 1:
				return getLinearRoot();
			case 2:
				return getRelativeRoot();
		}
		return getRelativeRoot();
	}
	
	/**
	 * The switch does not change the result, because every kind casts root to LinearLayout. Call
	 * this only for kinds 0 and 1; for kinds 2 and 3 the root is a RelativeLayout and the cast
	 * throws ClassCastException.
	 */
	public final LinearLayout getLinearRoot() {
		switch (layoutKind) {
			case 0:
				return (LinearLayout)root;
		}
		return (LinearLayout)root;
	}
	
	/**
	 * Every kind casts root to RelativeLayout. This holds only for kinds 2 and 3; for kinds 0 and
	 * 1 the root is a LinearLayout and the cast throws ClassCastException.
	 */
	public final RelativeLayout getRelativeRoot() {
		switch (layoutKind) {
			case 2:
				return (RelativeLayout)root;
		}
		return (RelativeLayout)root;
	}
	
}
