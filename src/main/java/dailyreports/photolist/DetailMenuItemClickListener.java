/*
 * Menu listener for the attachment detail screen: type 0 shares the attachment's local file, and
 * any other type starts deletion. Deletion reads the daily report id and attachment id from the
 * fragment arguments, finds the attachment in AttachmentCache, and calls
 * AttachmentDetailPresenter.hasPendingWork with the checklist-plus-attachment tag. A true answer
 * shows a cancel/delete dialog whose buttons DeleteConfirmListener handles. A false answer shows a
 * non-cancelable one-button alert that ConfirmDialogListener dismisses. Every path returns true,
 * so the menu click counts as handled.
 */
package dailyreports.photolist;

import android.content.Context;
import android.os.BaseBundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import app.dailyreports.util.AttachmentCache;
import app.dialog.AlertDialogBuilder;
import app.dialog.AlertDialogFragment;
import app.dialog.OneActionDialogBuilder;
import app.dialog.TwoActionDialogBuilder;

import com.oracle.aconex.R;
import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;
import com.oracle.aconex.utils.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

public final class DetailMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int type;
    public final DRAttachmentDetailFragment fragment;

    public DetailMenuItemClickListener(DRAttachmentDetailFragment dRAttachmentDetailFragment, int i) {
        this.type = i;
        this.fragment = dRAttachmentDetailFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.type;
        DRAttachmentDetailFragment dRAttachmentDetailFragment = this.fragment;
        switch (i) {
            case 0:
                DRAttachmentDetailFragment.Companion companion = DRAttachmentDetailFragment.Companion;
                // A null filePath makes the share item do nothing.
                String string = dRAttachmentDetailFragment.getPresenter().filePath;
                if (string != null) {
                    File file = new File(string);
                    // Sharing needs an attached activity, because requireActivity throws
                    // otherwise; any exception from building or starting the share intent is
                    // dropped, so a failed share leaves the screen unchanged.
                    if (dRAttachmentDetailFragment.getActivity() != null) {
                        try {
                            dRAttachmentDetailFragment.startActivity(FileUtils.ShareUtils.INSTANCE.createShareIntent(dRAttachmentDetailFragment.requireActivity(), file));
                        } catch (Exception e) {
                        }
                    }
                }
                return true;
            default:
                DRAttachmentDetailFragment.Companion companion2 = DRAttachmentDetailFragment.Companion;
                dRAttachmentDetailFragment.getClass();
                HashMap<String, Set<DRAttachmentsDto>> cache = AttachmentCache.attachments;
                BaseBundle arguments = dRAttachmentDetailFragment.getArguments();
                String itemIdArgument;
                if (arguments != null) {
                    // The "dr_item_id" argument takes precedence; getDailyReportId is used when
                    // that argument is missing or there are no arguments.
                    itemIdArgument = arguments.getString("dr_item_id");
                } else {
                    itemIdArgument = null;
                }
                String itemId = itemIdArgument == null ? dRAttachmentDetailFragment.getDailyReportId() : itemIdArgument;
                BaseBundle attachmentArguments = dRAttachmentDetailFragment.getArguments();
                // Lookup by item id and the "attachmentId" argument; if nothing matches, no dialog
                // appears and the click is still consumed.
                DRAttachmentsDto attachment = AttachmentCache.findAttachment(itemId,
                        attachmentArguments != null ? attachmentArguments.getString("attachmentId") : null);
                if (attachment != null) {
                    AttachmentDetailPresenter presenter = dRAttachmentDetailFragment.getPresenter();
                    Context requireContext = dRAttachmentDetailFragment.requireContext();
                    // Same tag format as DeleteConfirmListener, checklist id then attachment id
                    // with no separator, so both query the same WorkManager entries.
                    StringBuilder sb = new StringBuilder();
                    sb.append(attachment.getChecklistId());
                    sb.append(attachment.getAttachmentId());
                    if (AttachmentDetailPresenter.hasPendingWork(requireContext, sb.toString())) {
                        // The two-action builder gives the confirmation its negative and positive
                        // buttons.
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(new TwoActionDialogBuilder());
                        alertDialogBuilder.setTitle(dRAttachmentDetailFragment.getString(R.string.delete_file_title));
                        alertDialogBuilder.setMessage(dRAttachmentDetailFragment.getString(R.string.dr_delete_file_item_confirmation));
                        alertDialogBuilder.setNegativeText(dRAttachmentDetailFragment.getString(R.string.cancel));
                        alertDialogBuilder.setPositiveText(dRAttachmentDetailFragment.getString(R.string.delete));
                        alertDialogBuilder.setListener(new DeleteConfirmListener(dRAttachmentDetailFragment, attachment));
                        androidx.fragment.app.DialogFragment showDelDialog = alertDialogBuilder.build();
                        // build may return null, so each dialog is shown only when one was built.
                        if (showDelDialog != null) {
                            showDelDialog.show(dRAttachmentDetailFragment.getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
                        }
                    } else {
                        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(new OneActionDialogBuilder());
                        alertDialogBuilder2.setTitle(dRAttachmentDetailFragment.getString(R.string.Alert));
                        alertDialogBuilder2.setMessage(dRAttachmentDetailFragment.getString(R.string.cannot_delete_file_attachment));
                        alertDialogBuilder2.setSingleActionText(dRAttachmentDetailFragment.getString(R.string.ok));
                        alertDialogBuilder2.setListener(new ConfirmDialogListener());
                        androidx.fragment.app.DialogFragment noDialog = alertDialogBuilder2.build();
                        if (noDialog != null) {
                            // Non-cancelable, so back presses and outside taps don't close it;
                            // only its OK button does, through ConfirmDialogListener.
                            noDialog.setCancelable(false);
                        }
                        FragmentManager childFragmentManager = dRAttachmentDetailFragment.getChildFragmentManager();
                        if (childFragmentManager != null && noDialog != null) {
                            // This alert uses the localized Alert text as its fragment tag, while
                            // the confirmation dialog uses the AlertDialogFragment class name.
                            noDialog.show(childFragmentManager, dRAttachmentDetailFragment.getString(R.string.Alert));
                        }
                    }
                }
                return true;
        }
    }
}
