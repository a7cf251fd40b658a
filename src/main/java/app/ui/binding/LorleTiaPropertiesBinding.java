/*
 * Binds a properties screen with six label-and-value pairs of text views (attached by, attached
 * date, comment, file name, file size, file type), a comment container and a toolbar. inflate
 * inflates the layout without attaching it and checks all fourteen children in a fixed order. It
 * then wraps the toolbar view in a nested ToolbarBinding2 through ToolbarBinding2.bind. The
 * returned binding keeps only the value views, the comment container and that nested binding. If
 * any lookup returns null, inflate throws an exception naming that ID and never calls
 * ToolbarBinding2.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class LorleTiaPropertiesBinding implements ViewBinding {
    /**
     * The inflated root, cast to LinearLayout in inflate.
     */
    public final LinearLayout root;

    public final TextView attachedByValue;

    public final TextView attachedDateValue;

    /**
     * The only container kept from the layout. It holds the comment row, while the other rows are
     * reached only through their value views.
     */
    public final RelativeLayout commentContainer;

    public final TextView commentValue;

    public final TextView fileNameValue;

    public final TextView fileSizeValue;

    public final TextView fileTypeValue;

    /**
     * A nested binding rather than a View. inflate creates it with ToolbarBinding2.bind from the
     * view found under R.id.toolbar.
     */
    public final ToolbarBinding2 toolbar;

    public LorleTiaPropertiesBinding(LinearLayout root, TextView attachedByValue,
            TextView attachedDateValue, RelativeLayout commentContainer, TextView commentValue,
            TextView fileNameValue, TextView fileSizeValue, TextView fileTypeValue,
            ToolbarBinding2 toolbar) {
        this.root = root;
        this.attachedByValue = attachedByValue;
        this.attachedDateValue = attachedDateValue;
        this.commentContainer = commentContainer;
        this.commentValue = commentValue;
        this.fileNameValue = fileNameValue;
        this.fileSizeValue = fileSizeValue;
        this.fileTypeValue = fileTypeValue;
        this.toolbar = toolbar;
    }

    public View getRoot() {
        return root;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params, and the caller must attach the
     * returned root.
     */
    public static LorleTiaPropertiesBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_inspection_attachment_properties, parent, false);
        int id;
        // No break uses this label. A null lookup ends the nested ifs and falls through to the
        // throw, with id naming the view that failed.
        missingId: {
            // Label views such as attached_by must exist or inflate throws, but only the matching
            // value views are stored in the binding.
            id = R.id.attached_by;
            TextView attachedBy = (TextView) ViewFinder.findChildViewById(root, R.id.attached_by);
            if (attachedBy != null) {
                id = R.id.attached_by_value;
                TextView attachedByValue = (TextView) ViewFinder.findChildViewById(root, R.id.attached_by_value);
                if (attachedByValue != null) {
                    id = R.id.attached_date;
                    TextView attachedDate = (TextView) ViewFinder.findChildViewById(root, R.id.attached_date);
                    if (attachedDate != null) {
                        id = R.id.attached_date_value;
                        TextView attachedDateValue = (TextView) ViewFinder.findChildViewById(root, R.id.attached_date_value);
                        if (attachedDateValue != null) {
                            id = R.id.comment;
                            TextView comment = (TextView) ViewFinder.findChildViewById(root, R.id.comment);
                            if (comment != null) {
                                id = R.id.comment_container;
                                RelativeLayout commentContainer = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.comment_container);
                                if (commentContainer != null) {
                                    id = R.id.comment_value;
                                    TextView commentValue = (TextView) ViewFinder.findChildViewById(root, R.id.comment_value);
                                    if (commentValue != null) {
                                        id = R.id.file_name;
                                        TextView fileName = (TextView) ViewFinder.findChildViewById(root, R.id.file_name);
                                        if (fileName != null) {
                                            id = R.id.file_name_value;
                                            TextView fileNameValue = (TextView) ViewFinder.findChildViewById(root, R.id.file_name_value);
                                            if (fileNameValue != null) {
                                                id = R.id.file_size;
                                                TextView fileSize = (TextView) ViewFinder.findChildViewById(root, R.id.file_size);
                                                if (fileSize != null) {
                                                    id = R.id.file_size_value;
                                                    TextView fileSizeValue = (TextView) ViewFinder.findChildViewById(root, R.id.file_size_value);
                                                    if (fileSizeValue != null) {
                                                        id = R.id.file_type;
                                                        TextView fileType = (TextView) ViewFinder.findChildViewById(root, R.id.file_type);
                                                        if (fileType != null) {
                                                            id = R.id.file_type_value;
                                                            TextView fileTypeValue = (TextView) ViewFinder.findChildViewById(root, R.id.file_type_value);
                                                            if (fileTypeValue != null) {
                                                                id = R.id.toolbar;
                                                                // Looked up as a plain View, because the binding
                                                                // stores the ToolbarBinding2 built from it rather
                                                                // than the view itself.
                                                                View toolbar = ViewFinder.findChildViewById(root, R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    // Runs only after all thirteen other children have
                                                                    // been found, with the toolbar view as the root of
                                                                    // the nested binding.
                                                                    ToolbarBinding2 binding = ToolbarBinding2.bind(toolbar);
                                                                    // The seven stored views and the nested binding are
                                                                    // passed in constructor order. The root cast to
                                                                    // LinearLayout throws ClassCastException if the
                                                                    // layout's root is another type.
                                                                    return new LorleTiaPropertiesBinding (
                                                                    (LinearLayout) root, attachedByValue, attachedDateValue,
                                                                    commentContainer, commentValue, fileNameValue,
                                                                     fileSizeValue,fileTypeValue, binding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if file_size_value is missing, id is still R.id.file_size_value, and the
        // message ends with its full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
