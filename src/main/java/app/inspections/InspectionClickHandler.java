/*
 * Shared click listener for four unrelated actions, chosen by type, with its three Object slots
 * cast differently in each branch. Type 0 shows who responded to an inspection item and when. Type
 * 1 opens the signature dialog for an item, and type 2 toggles an assignee's selection icon and
 * fires the adapter's select callback. Any other type puts a mail threads screen into its loading
 * state and may forward a saved draft, and every branch records the click through the analytics
 * capture hook.
 */
package app.inspections;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.issues.ui.AssigneeListAdapter;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import app.ui.binding.AssigneeSelectionItemBinding;
import app.mail.create.MailThreadsFragment;
import mail.ui.state.MailDetailUpdate;
import app.dto.ItemDto;
import app.dto.ResponseDto;
import mail.ui.SelectableItem;
import app.issues.dto.OrganizationDto;
import app.issues.dto.UserDto;
import app.common.DateUtils;
import app.ui4.AlertDialogs;
import app.ui4.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class InspectionClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments fill target, first, second and third in order; the casts in onClick must match the
     * type, or the click fails with ClassCastException.
     */
    public InspectionClickHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    /**
     * Fixes type 1 and stores the group, title and item in the slots that case 1 reads back.
     */
    public InspectionClickHandler(ViewGroup viewGroup, InspectionFormBaseFragment inspectionBaseFragment, ItemDto itemDto, String str) {
        this.type = 1;
        this.target = inspectionBaseFragment;
        this.third = itemDto;
        this.first = viewGroup;
        this.second = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object target = this.target;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;

                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

                InspectionFormBaseFragment baseFragment = (InspectionFormBaseFragment) target;
                UserDto user = (UserDto) first;
                Date msgDate = (Date) second;
                ItemDto itemDto = (ItemDto) third;

                // With no explicit date, the item's respondedAt is parsed with a millisecond
                // ISO-8601 pattern ending in a literal Z; a missing response or timestamp leaves
                // the date null.
                if (msgDate == null) {
                    ResponseDto responseDto = itemDto.getResponse();
                    String respondedAt = responseDto != null ? responseDto.getRespondedAt() : null;
                    msgDate = respondedAt != null ? DateUtils.parseDate(respondedAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") : null;
                }

                StringBuilder message = new StringBuilder();

                // A null user or organization is written as the text null, so the first line can
                // read null-null.
                message.append(user != null ? user.getFullName() : null);
                message.append("-");
                OrganizationDto organizationDto = user != null ? user.getOrganization() : null;
                message.append(organizationDto != null ? organizationDto.tradingName : null);
                message.append("\n");
                // The second line uses abbreviated weekday, day, month, year and 12-hour time with
                // AM/PM in the default locale, or stays empty without a date.
                message.append(msgDate != null ? new SimpleDateFormat("EEE,dd MMM yyyy, hh:mm a", Locale.getDefault()).format(msgDate) : "");

                Context context = baseFragment.getContext();
                // No dialog is shown when the fragment has no context.
                if (context != null) {
                    AlertDialogs.showInfoDialog(context, baseFragment.getString(R.string.inspection_response_by), message.toString(), baseFragment.getString(R.string.ok), DismissDialogAction3.INSTANCE);
                }
                return;


            case 1:
                InspectionFormBaseFragment.Companion companion2 = InspectionFormBaseFragment.COMPANION;

                InspectionFormBaseFragment fragment = (InspectionFormBaseFragment) target;
                ItemDto item = (ItemDto) third;
                ViewGroup itemView = (ViewGroup) first;
                String title = (String) second;

                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Only items that isSignableNotListed accepts open the dialog, each time with a
                // new MailListViewModel around the fragment.
                if (fragment.isSignableNotListed(item)) fragment.showSignatureDialog(itemView, title, item, new MailListViewModel(fragment));
                return;


            case 2:
                AssigneeListAdapter adapter = (AssigneeListAdapter) target;
                Context context2 = (Context) first;
                AssigneeSelectionItemBinding binding = (AssigneeSelectionItemBinding) second;
                SelectableItem assignee = (SelectableItem) third;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The icon is drawn for the inverse of what isSelected reports for this assignee
                // now.
                adapter.updateSelectionIcon(context2, binding, !adapter.isSelected(assignee));

                // The callback gets two nulls and the fixed tag no-organization, whichever
                // assignee was tapped.
                adapter.onSelect.invoke(null, null, "no-organization");

                return;


            default:
                MailThreadsFragment.Companion companion3 = MailThreadsFragment.Companion;

                MailThreadsFragment mailThreadsFragment = (MailThreadsFragment) target;

                String attachmentDir = (String) first;
                String emailContent = (String) second;
                String emailTitle = (String) third;

                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Loader views missing from the binding are skipped; the rest are switched before
                // showLoading runs.
                View loadingView = mailThreadsFragment.getMailThreadsFragmentBinding().loader;

                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                }
                View linearLayout2 = mailThreadsFragment.getMailThreadsFragmentBinding().dataContainer;

                if (linearLayout2 != null) {
                    ViewUtils.hide(linearLayout2);
                }


                mailThreadsFragment.showLoading();


                // Without content no event is raised, and this handler leaves the loader showing.
                if (emailContent != null) {
                    mailThreadsFragment.handleEvent(new MailDetailUpdate.Saved(attachmentDir, emailContent, emailTitle));
                }


                return;

        }
    }
}
