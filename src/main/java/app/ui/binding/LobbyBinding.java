/*
 * One binding type serves two layouts. bind wraps an already inflated view that holds divider,
 * help and policy text views. inflate builds the activity_mail_attachment_search layout with a
 * fragment container, a result count and a search view. Each factory passes its own layoutKind, 3
 * for bind and 0 for inflate, and getRoot uses it to choose how to cast root. Both factories check
 * their required children in turn and throw an exception naming the first ID not found. The search
 * widgets from inflate land in the fields named for the lobby views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import com.oracle.aconex.R;
import com.oracle.aconex.search.AconexSearchView;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class LobbyBinding implements ViewBinding {

    public final ViewGroup root;
    // Which layout this binding wraps; decides the type of the root view
    public final int layoutKind;
    /**
     * Typed Object so it can hold whatever the chosen constructor is given, whether a TextView
     * from bind or possibly the FrameLayout from inflate.
     */
    public final Object helpText;
    public final View policyText;
    public final View divider;

    /**
     * Takes the divider first and requires a ViewGroup for policyText. bind cannot reach this
     * overload, because its policy TextView is not a ViewGroup. inflate reaches it only if
     * AconexSearchView is a ViewGroup; in that case the fragment container becomes divider and the
     * result count becomes helpText.
     */
    public LobbyBinding(ViewGroup vg, View divider, TextView helpText, ViewGroup policyText, int kind) {
        this.layoutKind = kind;
        this.root = vg;
        this.divider = divider;
        this.helpText = helpText;
        this.policyText = policyText;
    }

    /**
     * Loosest overload: helpText accepts any Object, and divider and policyText accept any View.
     * bind's three TextViews always resolve here, as do inflate's arguments when the first
     * overload does not apply.
     */
    public LobbyBinding(ViewGroup vg, Object helpText, View divider, View policyText, int kind) {
        this.layoutKind = kind;
        this.root = vg;
        this.helpText = helpText;
        this.divider = divider;
        this.policyText = policyText;
    }

    /**
     * Fixes layoutKind to 1 and stores the LinearLayout in helpText, the image button in
     * policyText and the FrameLayout in divider.
     */
    public LobbyBinding(LinearLayout linearLayout, LinearLayout mailListView, AppCompatImageButton noItemsImage, FrameLayout noItemsTextViewLayout) {
        layoutKind = 1;
        this.root = linearLayout;
        this.helpText = mailListView;
        this.policyText = noItemsImage;
        this.divider = noItemsTextViewLayout;
    }

    @Override
    public final View getRoot() {
        // Kinds 0 to 3 return through getLinearRoot, kind 4 casts root to RelativeLayout, and any
        // other value casts it to Toolbar. The cast must match the real root type or a
        // ClassCastException is thrown.
        switch (layoutKind) {
            case 0:
                return getLinearRoot();
            case 1:
                return getLinearRoot();
            case 2:
                return getLinearRoot();
            case 3:
                return getLinearRoot();
            case 4:
                return (RelativeLayout)root;
        }
        return (Toolbar)root;
    }

    /**
     * The switch does not change the outcome, because every kind casts root to LinearLayout. Both
     * factories store a LinearLayout root, so the cast succeeds for bindings they create.
     */
    public final LinearLayout getLinearRoot() {
        switch (layoutKind) {
            case 0:
                return (LinearLayout)root;
            case 1:
                return (LinearLayout)root;
            case 2:
                return (LinearLayout)root;
        }
        return (LinearLayout)root;
    }




    /**
     * Does not inflate anything. It reads children from an existing view and casts rootView to
     * LinearLayout, so rootView must be a LinearLayout or the cast throws. The divider is looked
     * up as a TextView.
     */
    public static LobbyBinding bind(View rootView) {
        int id;
        // No break uses this label. A null lookup ends the nested ifs and falls through to the
        // throw, with id naming the view that failed.
        missingId:
        {
            id = R.id.lobby_divider;
            TextView divider = (TextView) ViewFinder.findChildViewById(rootView, R.id.lobby_divider);
            if (divider != null) {
                id = R.id.lobby_help;
                TextView helpText = (TextView) ViewFinder.findChildViewById(rootView, R.id.lobby_help);
                if (helpText != null) {
                    id = R.id.lobby_policy;
                    TextView policyText = (TextView) ViewFinder.findChildViewById(rootView, R.id.lobby_policy);
                    if (policyText != null) {
                        return new LobbyBinding((LinearLayout) rootView, helpText, divider, policyText, 3);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LobbyBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the root is neither attached nor given
        // layout params from a parent. The caller must place it itself.
        View root = inflater.inflate(R.layout.activity_mail_attachment_search, null, false);
        int id;
        missingId:
        {
            id = R.id.mail_search_fragment_container;
            FrameLayout mailSearchFragmentContainer = (FrameLayout) ViewFinder.findChildViewById(root, R.id.mail_search_fragment_container);
            if (mailSearchFragmentContainer != null) {
                id = R.id.mail_search_results_count;
                TextView mailSearchResultsCount = (TextView) ViewFinder.findChildViewById(root, R.id.mail_search_results_count);
                if (mailSearchResultsCount != null) {
                    id = R.id.mail_search_view;
                    AconexSearchView mailSearchView = (AconexSearchView) ViewFinder.findChildViewById(root, R.id.mail_search_view);
                    if (mailSearchView != null) {
                        return new LobbyBinding((LinearLayout) root, mailSearchFragmentContainer, mailSearchResultsCount, mailSearchView, 0);
                    }
                }
            }
        }
        // For example, a missing search view leaves id as R.id.mail_search_view, and the exception
        // message ends with that ID's resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
