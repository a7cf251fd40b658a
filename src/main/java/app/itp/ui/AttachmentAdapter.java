/*
 * Renders attachment rows in a RecyclerView, one for each entry of items, which starts empty; the
 * attachments list given to the constructor is stored separately. Each bind fills in the name, an
 * upper-cased FILE or media label, a formatted date, sync-status and comment icons, a type icon
 * chosen from the file name, and spoken descriptions. For an image attachment with a thumbnail
 * link, the holder is registered in viewHolders under that link and the preview is tagged with it.
 * The listener is then told, so the holder can be found by link. onViewRecycled and
 * onDetachedFromRecyclerView remove those entries.
 */
package app.itp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.data.utils.queue.SyncStatus;

import app.base.ClickHandler;
import app.itp.attachments.AttachmentItemDto;
import app.ui.binding.ChecklistMultiSelectItemBinding;
import app.ui4.DateUtils;
import app.ui4.ViewUtils;
import app.callbacks.ViewFinder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class AttachmentAdapter extends RecyclerView.Adapter {
    /**
     * Held as given; rows come from items, not from this list.
     */
    public List<AttachmentItemDto> attachments;
    public final Context context;
    public final AttachmentClickListener listener;
    /**
     * Maps a thumbnail link to the holder currently bound to it. An entry is added for each bound
     * image row and removed when that holder is recycled or the adapter is detached.
     */
    public final HashMap<String, AttachmentAdapter.AttachmentViewHolder> viewHolders;
    public final kotlin.jvm.functions.Function1<AttachmentItemDto, kotlin.Unit> onPreviewClick;
    /**
     * Backs both getItemCount and onBindViewHolder; it is created empty, so the adapter shows
     * nothing until entries are added to it.
     */
    public final ArrayList<AttachmentItemDto> items;

    public AttachmentAdapter(ArrayList<AttachmentItemDto> attachments, Context context, AttachmentClickListener listener, kotlin.jvm.functions.Function1<AttachmentItemDto, kotlin.Unit> onPreviewClick) {
        super();
        this.attachments = attachments;
        this.context = context;
        this.listener = listener;
        this.onPreviewClick = onPreviewClick;
        this.items = new ArrayList<>();
        this.viewHolders = new HashMap<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) holder;
        AttachmentItemDto attachmentItem = this.items.get(position);
        HeapInternal.suppress_android_widget_TextView_setText(attachmentViewHolder.nameView, attachmentItem.fileName);
        String localLabelName = attachmentItem.category;
        // Only the exact, case-sensitive category FILE gets the file label; null or any other
        // value is labelled as media. The label is upper-cased with Locale.ROOT so the result does
        // not change with the device language.
        boolean isFile = localLabelName != null && localLabelName.equals("FILE");
        String label = (isFile ? context.getString(R.string.itp_attachment_category_file) : context.getString(R.string.itp_attachment_category_media)).toUpperCase(Locale.ROOT);
        HeapInternal.suppress_android_widget_TextView_setText(attachmentViewHolder.typeLabel, label);
        Date date = attachmentItem.createdAt;
        RelativeLayout detailsLayout = attachmentViewHolder.detailsLayout;
        Context viewContext = detailsLayout.getContext();
        // A null createdAt shows an empty date. Otherwise DateUtils receives a date pattern with a
        // {0} placeholder plus both a 24-hour and a 12-hour time pattern.
        String finalDate = date != null ? DateUtils.formatTimeByClockMode(date, viewContext, "dd MMM yyyy, {0}", "HH:mm", "h:mm a") : "";
        TextView textView = attachmentViewHolder.dateView;
        HeapInternal.suppress_android_widget_TextView_setText(textView, finalDate);
        // The click handler is rebuilt on every bind so it always carries this row's attachment.
        detailsLayout.setOnClickListener(new ClickHandler(18, this, attachmentItem));
        // imageIssueView is hidden only on the last row and shown again on every other row,
        // because a recycled holder may have been a last row before.
        if (position == this.getItemCount() - 1) {
            ViewUtils.hide(attachmentViewHolder.imageIssueView);
        } else {
            attachmentViewHolder.imageIssueView.setVisibility(View.VISIBLE);
        }
        // The left drawable marks awaiting-sync or non-transient-error status, and the right
        // drawable marks non-empty comments. The type label's spoken text is the file-type phrase
        // plus FILE or media wording, with a sync phrase in front for those two statuses.
        String labelContentDescription = null;
        if (attachmentItem.status == SyncStatus.AWAITING_SYNC.getStatus()) {
            String comments1 = attachmentItem.comments;
            if (comments1 != null && comments1.length() > 0 == true) {
                attachmentViewHolder.typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_awaiting_sync, 0, R.drawable.ic_itp_file_comments, 0);
            } else {
                attachmentViewHolder.typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_awaiting_sync, 0, 0, 0);
            }

            String localLabelName1 = attachmentItem.category;
            if (localLabelName1 != null && localLabelName1.equals("FILE") == true) {
                labelContentDescription = context.getString(R.string.accessblity_awaiting_sync) + ' ' + context.getString(R.string.itp_file_type) +' ' + context.getString(R.string.itp_attachment_category_file);
            } else {
                labelContentDescription = context.getString(R.string.accessblity_awaiting_sync) + ' ' + context.getString(R.string.itp_file_type) + ' ' + context.getString(R.string.itp_attachment_category_media);
            }
        } else if (attachmentItem.status == SyncStatus.NON_TRANSIENT_ERROR.getStatus()) {
            String comments = attachmentItem.comments;
            if (comments != null && comments.length() > 0 == true) {
                attachmentViewHolder.typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_error, 0, R.drawable.ic_itp_file_comments, 0);
            } else {
                attachmentViewHolder.typeLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_status_error, 0, 0, 0);
            }
            String localLabelName1 = attachmentItem.category;
            if (localLabelName1 != null && localLabelName1.equals("FILE") == true) {
                labelContentDescription = context.getString(R.string.accessblity_awaiting_sync) + ' ' + context.getString(R.string.itp_file_type) + ' ' + context.getString(R.string.itp_attachment_category_file);
            } else {
                labelContentDescription = context.getString(R.string.accessblity_awaiting_sync) + ' ' + context.getString(R.string.itp_file_type)+ ' '  + context.getString(R.string.itp_attachment_category_media);
            }
        } else {
            String comments = attachmentItem.comments;
            if (comments != null && comments.length() > 0 == true) {
                attachmentViewHolder.typeLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_itp_file_comments, 0);
            } else {
                // Null drawables clear icons that a recycled holder may still show from a previous
                // row.
                attachmentViewHolder.typeLabel.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
            String localLabelName1 = attachmentItem.category;
            if (localLabelName1 != null && localLabelName1.equals("FILE") == true) {
                labelContentDescription = context.getString(R.string.itp_file_type) + ' ' + context.getString(R.string.itp_attachment_category_file);
            } else {
                labelContentDescription = context.getString(R.string.itp_file_type) + ' ' + context.getString(R.string.itp_attachment_category_media);
            }
        }
        attachmentViewHolder.typeLabel.setContentDescription(labelContentDescription);
        // Later extension checks take precedence over earlier ones
        String ppt = attachmentItem.fileName;
        // Matches are case-sensitive substrings anywhere in the name, except .mov, which ignores
        // case. For example, report.docx ends as Word, slides.pptx as PowerPoint, notes.pdf.txt as
        // text, CLIP.MOV as video, and CLIP.MP4 or data.xls fall back to the others icon.
        int iconId = ppt != null && kotlin.text.StringsKt.contains(ppt, ".ppt", false) ? R.drawable.ic_itp_ppt : R.drawable.ic_itp_others;
        String pdf = attachmentItem.fileName;
        if (pdf != null && kotlin.text.StringsKt.contains(pdf, ".pdf", false) ) {
            iconId = R.drawable.ic_itp_pdf;
        }
        String word = attachmentItem.fileName;
        if (word != null && kotlin.text.StringsKt.contains(word, ".doc", false)) {
            iconId = R.drawable.ic_itp_word;
        }
        String docx = attachmentItem.fileName;
        if (docx != null && kotlin.text.StringsKt.contains(docx, ".docx",false)) {
            iconId = R.drawable.ic_itp_word;
        }
        String audio = attachmentItem.fileName;
        if (audio != null && kotlin.text.StringsKt.contains(audio, ".mp3",false)) {
            iconId = R.drawable.ic_itp_audio;
        }
        String video = attachmentItem.fileName;
        if (video != null && kotlin.text.StringsKt.contains(video, ".mp4",false)) {
            iconId = R.drawable.ic_itp_video;
        }
        video = attachmentItem.fileName;
        if (video != null && kotlin.text.StringsKt.contains(video, ".mov",true)) {
            iconId = R.drawable.ic_itp_video;
        }

        String txt = attachmentItem.fileName;
        if (txt != null && kotlin.text.StringsKt.contains(txt, ".txt",false)) {
            iconId = R.drawable.ic_itp_txt;
        }
        String excel = attachmentItem.fileName;
        if (excel != null && kotlin.text.StringsKt.contains(excel, ".xlsx",false)) {
            iconId = R.drawable.ic_itp_excel;
        }
        String xml = attachmentItem.fileName;
        if (xml != null && kotlin.text.StringsKt.contains(xml, ".xml",false)) {
            iconId = R.drawable.ic_itp_xml;
        }
        ImageView imageView = attachmentViewHolder.previewView;
        // Every bind resets the preview to the type icon with CENTER scaling, so a recycled holder
        // does not keep the previous row's image.
        imageView.setImageResource(iconId);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        String contentType = attachmentItem.contentType;
        // Only content types containing image/ that also have a non-null thumbnailLink are
        // registered; others keep the type icon and get no tag here.
        if (contentType != null && kotlin.text.StringsKt.contains(contentType, "image/",false)) {
            String thumbnailLink = attachmentItem.thumbnailLink;
            if (thumbnailLink != null) {
                // The holder is registered before the listener call, so the listener can already
                // find it under the link. A later row with the same link replaces the entry.
                this.viewHolders.put(thumbnailLink, attachmentViewHolder);
                imageView.setTag(thumbnailLink);
                this.listener.onAttachmentSelected(attachmentItem);
            }
        }
        TextView nameView = attachmentViewHolder.nameView;
        // The spoken name is a fixed prefix followed by the file name.
        nameView.setContentDescription(context.getString(R.string.itp_attachment_name_content_description) + " " + attachmentItem.fileName);
        String clause = attachmentItem.comments;
        boolean hasComments = clause != null &&clause.length() > 0 == true;
        String attachedOn = context.getString(R.string.itp_attachment_added_on_content_desc);
        String dateContentDescription = null;
        if (hasComments) {
            String desc = context.getString(R.string.file_desc_content_desc);
            // This reads the date back from the view, so it must run after the date text is set
            // above. When there are comments, a description phrase is appended.
            dateContentDescription = attachedOn + " " + textView.getText()+ " " + desc;
        } else{
            dateContentDescription = attachedOn + " " + textView.getText();
        }
        textView.setContentDescription(dateContentDescription);
    }

    /**
     * Ignores viewType, so every row uses itp_attachment_item_layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View binding = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itp_attachment_item_layout, parent, false);

        // Each required child is looked up in turn, and id always holds the last one tried, so the
        // exception names the first view that is missing.
        int id = R.id.added_date;
        TextView addedDate;
        if ((addedDate = (TextView) ViewFinder.findChildViewById(binding, id)) != null) {
            id = R.id.attachment_details_layout;
            RelativeLayout attachmentDetailsLayout;
            if ((attachmentDetailsLayout = (RelativeLayout) ViewFinder.findChildViewById(binding, id)) != null) {
                id = R.id.attachment_image_layout;
                LinearLayout attachmentImageLayout;
                if ((attachmentImageLayout = (LinearLayout) ViewFinder.findChildViewById(binding, id)) != null) {
                    id = R.id.attachment_name;
                    TextView attachmentName;
                    if ((attachmentName = (TextView) ViewFinder.findChildViewById(binding, id)) != null) {
                        id = R.id.attachment_type_label;
                        TextView attachmentTypeLabel;
                        if ((attachmentTypeLabel = (TextView) ViewFinder.findChildViewById(binding, id)) != null) {
                            id = R.id.file_detail;
                            LinearLayout fileDetail;
                            if ((fileDetail = (LinearLayout) ViewFinder.findChildViewById(binding, id)) != null) {
                                id = R.id.file_preview;
                                ImageView filePreview;
                                if ((filePreview = (ImageView) ViewFinder.findChildViewById(binding, id)) != null) {
                                    id = R.id.layout_img_issue;
                                    FrameLayout imageIssueLayout;
                                    if ((imageIssueLayout = (FrameLayout) ViewFinder.findChildViewById(binding, id)) != null) {
                                        id = R.id.view;
                                        View divider;
                                        if ((divider = ViewFinder.findChildViewById(binding, id)) != null) {
                                            // The layout root must be a RelativeLayout, or this
                                            // cast fails.
                                            ChecklistMultiSelectItemBinding
                                                    attachmentItem = new ChecklistMultiSelectItemBinding(
                                                    (RelativeLayout) binding, addedDate, attachmentDetailsLayout, attachmentImageLayout, attachmentName, attachmentTypeLabel, fileDetail, filePreview, imageIssueLayout, divider);

                                            return new AttachmentViewHolder(attachmentItem);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Throws rather than returning a holder with a missing view, naming that view's resource.
        throw new NullPointerException("Missing required view with ID: " + binding.getResources().getResourceName(id));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Dropping every link entry stops the map from holding holders of a list that is no longer
        // attached.
        this.viewHolders.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Casts without checking, so every holder passed in must be an AttachmentViewHolder, which
        // is the only type onCreateViewHolder returns.
        AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder)holder;
        Object tag = attachmentViewHolder.previewView.getTag();
        boolean isThumbnailTag = tag instanceof String;
        // The entry is removed only if it still points at this holder, because a later bind may
        // have mapped the same link to another holder.
        if (isThumbnailTag && this.viewHolders.get(tag) == attachmentViewHolder) {
            this.viewHolders.remove(tag);
        }
        // Clearing the tag stops a stale link from matching when the holder is rebound to a
        // non-image row.
        attachmentViewHolder.previewView.setTag(null);
        super.onViewRecycled((RecyclerView.ViewHolder)attachmentViewHolder);
    }

    /**
     * Exposes the row views under the roles onBindViewHolder uses. detailsLayout is the row root
     * from getRelativeRoot, so the click listener set on it sits on the whole row view.
     */
    public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final RelativeLayout detailsLayout;
        public final TextView nameView;
        public final ImageView previewView;
        public final TextView typeLabel;
        public final View imageIssueView;

        public AttachmentViewHolder(ChecklistMultiSelectItemBinding binding) {
            super(binding.getRelativeRoot());
            nameView = binding.holdPointLevelMsg;
            typeLabel = (TextView) binding.tvMultiSelectItemNumberText;
            dateView = binding.holdPointLevel;
            previewView = binding.reqMultiErrorTypeMsg;
            detailsLayout = binding.getRelativeRoot();
            imageIssueView = (View) binding.extras;
        }
    }

    /**
     * Called from onBindViewHolder for each image attachment with a thumbnail link, after its
     * holder is registered; it runs again whenever that row is rebound.
     */
    public interface AttachmentClickListener {
        void onAttachmentSelected(AttachmentItemDto attachment);
    }
}
