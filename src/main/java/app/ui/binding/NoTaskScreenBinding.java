/*
 * Inflates the no-task screen and keeps its LinearLayout root and two TextViews. inflate requires
 * no_mail_action_button, then the description, then the title, and throws a NullPointerException
 * naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

public final class NoTaskScreenBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;

    public final TextView description;
    public final TextView title;

    public NoTaskScreenBinding(LinearLayout root, TextView description, TextView title) {
        this.root = root;
        this.description = description;
        this.title = title;
    }

    public static NoTaskScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.component_no_task_screen, parent, false);
        int i = R.id.no_mail_action_button;
        // The action button must exist but is not stored, so callers cannot reach it through this
        // binding.
        if (((Button) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.no_mail_action_button)) != null) {
            i = R.id.txt_no_task_error_description;
            TextView textView = (TextView) app.callbacks.ViewFinder.findChildViewById(
                    inflate, R.id.txt_no_task_error_description);
            if (textView != null) {
                i = R.id.txt_no_task_error_title;
                TextView textView2 = (TextView) app.callbacks.ViewFinder.findChildViewById(
                        inflate, R.id.txt_no_task_error_title);
                if (textView2 != null) {
                    // The root cast runs only after all three checks pass.
                    return new NoTaskScreenBinding((LinearLayout) inflate, textView, textView2);
                }
            }
        }
        // i holds the last id checked, which is the one whose lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
