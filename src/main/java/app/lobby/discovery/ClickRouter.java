/*
 * Dispatches View clicks on an integer kind fixed when the listener is built, so one listener
 * class can serve many click sites. Whatever the kind, including values that reach default,
 * onClick ends in a single HeapInternal click capture with the clicked view, and nothing else
 * happens here. Branches that name a fragment companion read its static Companion field first, and
 * in Java that read initialises the class if it is not initialised yet. Instances hold no state
 * beyond the kind, so they can be created and attached in any order.
 */
package app.lobby.discovery;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormFragment;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.homescreen.HomeScreenFragment;
import com.oracle.aconex.itp.ui.ItpDetailsFragment;
import com.oracle.aconex.mail.view.solvatro.SolvaTroBannerView;
import app.mail.create.MailAttributeListFragment;
import app.mail.create.SolvaTroFragment;
import app.mail.create.MailTypeListFragment;

import kotlin.reflect.KProperty;

// Grouped click listeners; most only report the click to Heap after touching the owning class.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 18 have their own case. Any other value, negative or above 18, falls to default,
     * which behaves like the cases that read no companion.
     */
    public final int kind;

    /**
     * Stores only the selector. The view arrives later through onClick, so one instance can be
     * attached to several views.
     */
    public ClickRouter(int kind) {
        this.kind = kind;
    }

    /**
     * The switch decides only which companion, if any, is read before the capture. The view passed
     * in goes unchanged to HeapInternal on every path.
     */
    @Override
    public final void onClick(View v) {
        // Every branch captures the click with HeapInternal exactly once. Branches 6, 7 and 8,
        // which no caller passes, named compiled Kotlin click lambdas (of the checklist form and
        // the inspection detail rows) that Java cannot call, so they only capture the click.
        switch (kind) {
            case 0: HeapInternal.capture_android_view_View_OnClickListener_onClick(v); break;
            case 1: {
                // Kinds 1 to 5 read the same companion, so changing a call site among these kinds
                // changes nothing this method does.
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                break;
            }
            case 2: {
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                break;
            }
            case 3: {
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                break;
            }
            case 4: {
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                break;
            }
            case 5: {
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                break;
            }
            case 6: HeapInternal.capture_android_view_View_OnClickListener_onClick(v); break;
            case 7: HeapInternal.capture_android_view_View_OnClickListener_onClick(v); break;
            case 8: HeapInternal.capture_android_view_View_OnClickListener_onClick(v); break;
            case 9: {
                // Kind 9 reads the home-screen fragment companion before the capture.
                HomeScreenFragment.Companion companion = HomeScreenFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                break;
            }
            case 10: {
                // Kinds 10 and 11 share one companion, so they behave the same.
                ItpDetailsFragment.Companion companion = ItpDetailsFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                break;
            }
            case 11: {
                ItpDetailsFragment.Companion companion = ItpDetailsFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                break;
            }
            case 12: {
                // Kinds 12, 13 and 14 each read a different mail fragment companion. Kinds 15 to
                // 18 read none.
                MailAttributeListFragment.Companion companion = MailAttributeListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                break;
            }
            case 13: {
                SolvaTroFragment.Companion companion = SolvaTroFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                break;
            }
            case 14: {
                MailTypeListFragment.Companion companion = MailTypeListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                break;
            }
            case 15: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                break;
            }
            case 16: HeapInternal.capture_android_view_View_OnClickListener_onClick(v); break;
            case 17: HeapInternal.capture_android_view_View_OnClickListener_onClick(v); break;
            case 18: HeapInternal.capture_android_view_View_OnClickListener_onClick(v); break;
            // Unknown kinds still record the click rather than dropping it.
            default: HeapInternal.capture_android_view_View_OnClickListener_onClick(v); break;
        }
    }
}
