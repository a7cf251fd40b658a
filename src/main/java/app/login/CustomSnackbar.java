/*
 * A bottom bar built on Material's BaseTransientBottomBar that shows a CustomSnackbarView with a
 * message and two clickable views. Factory.inflate creates the view from a layout and wraps it.
 * The constructor makes the bar transparent, unpadded and of indefinite duration. showAction then
 * fills in the message and wires the primary callback to reauthenticateView and the secondary
 * callback to dismissView.
 */
package app.login;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.ActionClickListener;
import app.base.ClickDispatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.auth.login.CustomSnackbarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    public static final int STABLE;
    public final ViewGroup parent;

    public CustomSnackbar(ViewGroup parent, CustomSnackbarView content) {
        // content is passed as both the content view and the content view callback, so
        // CustomSnackbarView has to fill both roles.
        super(parent.getContext(), parent, content, content);
        this.parent = parent;
        this.content = content;
        View view = this.view;
        Context context = view.getContext();
        // A transparent background leaves the look entirely to the inflated layout.
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        // With LENGTH_INDEFINITE the bar never hides on a timer and stays until it is dismissed in
        // code.
        setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE);
        this.view.setPadding(0, 0, 0, 0);
    }

    public final void showAction(String message, Function0<Unit> onPrimaryAction, Function0<Unit> onSecondaryAction) {
        CustomSnackbarView snackbarView = this.content;
        TextView messageView = snackbarView.messageView;
        messageView.setVisibility(View.VISIBLE);
        // The text is set through HeapInternal's suppress wrapper rather than by calling setText
        // on the TextView directly.
        HeapInternal.suppress_android_widget_TextView_setText(messageView, message);
        ActionClickListener actionClickListener = new ActionClickListener(1, snackbarView, onPrimaryAction);
        snackbarView.reauthenticateView.setOnClickListener(actionClickListener);
        ClickDispatcher clickDispatcher = new ClickDispatcher(2, snackbarView, onSecondaryAction);
        snackbarView.dismissView.setOnClickListener(clickDispatcher);
        // bringToFront raises the content view within its own parent so it draws above its
        // siblings.
        snackbarView.bringToFront();
    }

    static {
        STABLE = 0;
    }

    public final CustomSnackbarView content;

    public static final class Factory {
        public static CustomSnackbar inflate(ViewGroup viewGroup) {
            // The view is inflated with attachToRoot false, so it is not yet added to viewGroup;
            // the bar adds it when shown.
            CustomSnackbarView view = (CustomSnackbarView) androidx.fragment.app.LayoutAndSchemaHelper.inflate(viewGroup, R.layout.custom_snack_bar_layout, viewGroup, false);
            // setX(-1.0f) shifts the view one pixel to the left of its parent's left edge.
            view.setX(-1.0f);
            return new CustomSnackbar(viewGroup, view);
        }
    }
}
