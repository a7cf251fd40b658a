/*
 * Handles the result of an activity the fragment started, dispatching on the request code. 991
 * applies photo-removal and markup extras from the returned intent. 998 opens the markup activity
 * for the temp capture, and 1001 is the request it expects back. 999 imports gallery picks, and
 * 1001 records the captured or marked-up photo. The runnable keeps the result code, request code
 * and intent so the handling can run later against the fragment. Gallery imports reset the
 * fragment's totalCount, completedCount and pendingCount before any copy starts.
 */
package obralor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.emoji2.text.TextAndSchemaHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.LayoutAndSchemaHelper;

import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.login.DismissClickListener;

import kotlin.collections.CollectionsKt;

import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.R;
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class PhotoResultRunnable implements Runnable {
    public final ObraLorFragment fragment;
    public final Intent data;
    public final int resultCode;
    public final int requestCode;

    /**
     * The arguments come in the order result code, request code, fragment, intent, which differs
     * from the field order.
     */
    public PhotoResultRunnable(int resultCode, int requestCode, ObraLorFragment obraLorFragment, Intent intent) {
        this.fragment = obraLorFragment;
        this.data = intent;
        this.resultCode = resultCode;
        this.requestCode = requestCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int resultCode = this.resultCode;
        int requestCode = this.requestCode;
        ObraLorFragment obraLorFragment = this.fragment;
        // Stays null unless the presenter's view and its context exist. In that case it takes the
        // photo store's save-to-gallery setting.
        Boolean saveToGallery = null;
        // Only RESULT_OK goes past this point. A cancel on request 1001 records the unmarked photo
        // through PhotoCaptureContinuation on the fragment's lifecycle scope. Any other non-OK
        // result is ignored.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED && requestCode == 1001) {
                BuildersKt.launch(ViewFinder.lifecycleScope(obraLorFragment.getLifecycle()), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
                    new PhotoCaptureContinuation(obraLorFragment).invoke();
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
            return;
        }
        // Becomes 0 when the gallery selection exceeds PHOTO_LIMIT.
        int withinLimit = 1;
        // Request codes other than 991, 998, 999 and 1001 return here with no effect.
        if (requestCode != 991) {
            if (requestCode != 998) {
                if (requestCode != 999) {
                    if (requestCode != 1001) {
                        return;
                    }
                    Context context = obraLorFragment.getContext();
                    // A successful 1001 result needs both a context and the temp capture file. If
                    // either is missing, nothing is scheduled or recorded.
                    File capturedFile = obraLorFragment.getTempFile();
                    if (context == null || capturedFile == null) {
                        return;
                    }
                    // The recycler refresh is scheduled before the background continuation is
                    // launched.
                    obraLorFragment.scheduleRecyclerRefresh();
                    BuildersKt.launch(ViewFinder.lifecycleScope(obraLorFragment.getLifecycle()), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
                        new PhotoCaptureContinuation(obraLorFragment).invoke();
                        return kotlin.Unit.INSTANCE;
                    });
                    return;
                }
                Intent intent = this.data;
                Activity activity = obraLorFragment.getActivity();
                AconexApplication aconexApplication = null;
                Application application = activity != null ? activity.getApplication() : null;
                if (application instanceof AconexApplication) {
                    aconexApplication = (AconexApplication) application;
                }
                if (aconexApplication != null) {
                    // The application is marked as not in the foreground, but only when it is the
                    // app's own Application subclass.
                    aconexApplication.setInForeground(false);
                }
                Activity orientationActivity = obraLorFragment.getActivity();
                // The requested orientation is locked before the picked items are read. It is set
                // to full user only where an oversized selection is rejected.
                if (orientationActivity != null) {
                    orientationActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                }
                // A multi-item selection arrives as ClipData. A single pick arrives as the
                // intent's data URI and is handled further down.
                if ((intent != null ? intent.getClipData() : null) != null) {
                    ClipData clipData = intent.getClipData();
                    Integer selectedTotal = clipData != null ? Integer.valueOf(clipData.getItemCount()) : null;
                    // The whole selection is rejected when it is even one item over PHOTO_LIMIT. A
                    // selection of exactly PHOTO_LIMIT items passes.
                    if (selectedTotal.intValue() > obraLorFragment.PHOTO_LIMIT) {
                        withinLimit = 0;
                        AlertDialog.Builder builder = new AlertDialog.Builder(obraLorFragment.getContext());
                        builder.setMessage(obraLorFragment.getString(R.string.max_pic_msg_two));
                        builder.setPositiveButton(obraLorFragment.getString(R.string.ok), new DismissClickListener(7));
                        builder.create().show();
                    }
                    if (withinLimit != 0) {
                        obraLorFragment.scheduleRecyclerRefresh();
                        ArrayList uris = new ArrayList();
                        ClipData selectedClipData = intent.getClipData();
                        int itemCount = selectedClipData != null ? selectedClipData.getItemCount() : 0;
                        // Items without a URI are skipped, so totalCount can be lower than the
                        // clip's item count. For example, 4 items with one lacking a URI give a
                        // totalCount of 3.
                        for (int index = 0; index < itemCount; index++) {
                            ClipData itemClipData = intent.getClipData();
                            ClipData.Item itemAt = itemClipData != null ? itemClipData.getItemAt(index) : null;
                            Uri itemUri = itemAt != null ? itemAt.getUri() : null;
                            if (itemUri != null) {
                                uris.add(itemUri);
                            }
                        }
                        // The counters are reset before any coroutine starts, so each job sees the
                        // new total.
                        obraLorFragment.setTotalCount(uris.size());
                        obraLorFragment.completedCount = 0;
                        obraLorFragment.pendingCount = 0L;
                        ArrayList jobs = new ArrayList(CollectionsKt.collectionSizeOrDefault(uris, 10));
                        Iterator it = uris.iterator();
                        while (it.hasNext()) {
                            // Each URI is copied by its own GalleryPhotoCoroutine. It is launched
                            // in a scope built on Dispatchers.IO limited to a parallelism of 2.
                            jobs.add(BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getIO().limitedParallelism(2)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GalleryPhotoCoroutine(obraLorFragment, (Uri) it.next(), null)));
                        }
                        return;
                    }
                    Activity restoreActivity = obraLorFragment.getActivity();
                    if (restoreActivity != null) {
                        restoreActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                        return;
                    }
                    return;
                }
                if ((intent != null ? intent.getData() : null) != null) {
                    // A single picked URI is treated as a selection of one, which is why
                    // updateRepoAndNotify receives true directly here.
                    obraLorFragment.setTotalCount(1);
                    obraLorFragment.completedCount = 0;
                    obraLorFragment.pendingCount = 0L;
                    obraLorFragment.scheduleRecyclerRefresh();
                    try {
                        // getTempFileUrl may throw FileNotFoundException without declaring it
                        if (false) {
                            throw (FileNotFoundException) null;
                        }
                        // Runs on the calling thread, unlike the multi-pick path. A
                        // FileNotFoundException or NullPointerException marks the pending photo
                        // done. IllegalStateException is not caught on this path.
                        Uri tempFileUrl = obraLorFragment.getTempFileUrl(intent.getData());
                        if (tempFileUrl != null) {
                            obraLorFragment.updateRepoAndNotify(tempFileUrl, true);
                            return;
                        }
                        return;
                    } catch (FileNotFoundException unused) {
                        obraLorFragment.onPendingPhotoDone();
                        return;
                    } catch (NullPointerException unused2) {
                        obraLorFragment.onPendingPhotoDone();
                        return;
                    }
                }
                return;
            }
            // Request 998 starts the markup activity on the temp capture file. It passes the
            // file's absolute path, or null when there is no file, plus the save-to-gallery flag,
            // and waits for request 1001.
            Intent markupIntent = new Intent(obraLorFragment.getActivity(), SoldeBexPhotoMarkupActivity.class);
            File tempFile = obraLorFragment.getTempFile();
            markupIntent.putExtra("markup_file", tempFile != null ? tempFile.getAbsolutePath() : null);
            ObraLorPresenter presenter = obraLorFragment.getObraLorFragmentPresenter();
            Fragment presenterView = presenter.value;
            if (presenterView != null) {
                Context viewContext = presenterView.getContext();
                if (viewContext != null) {
                    saveToGallery = presenter.getPhotoStore().isSaveToGalleryEnabled(viewContext);
                }
            }
            markupIntent.putExtra("save_to_gallery", saveToGallery);
            obraLorFragment.startActivityForResult(markupIntent, 1001);
            return;
        }
        Intent resultIntent = this.data;
        // A removal list, when present, goes to onImagesSelected before any markup entry is
        // recorded.
        if (resultIntent != null && resultIntent.hasExtra("Photo_Removal")) {
            ArrayList<String> removedPhotos = resultIntent.getStringArrayListExtra("Photo_Removal");
            if (removedPhotos != null) {
                obraLorFragment.onImagesSelected(removedPhotos);
            }
        }
        if (resultIntent != null && resultIntent.hasExtra("Photo_Markup_Path")) {
            String markupPath = resultIntent.getStringExtra("Photo_Markup_Path");
            String issueId = resultIntent.getStringExtra("Photo_Markup_Issue_Id");
            String areaId = resultIntent.getStringExtra("Photo_Markup_Area_Id");
            String projectId = resultIntent.getStringExtra("Photo_Markup_Project_Id");
            String attachmentId = resultIntent.getStringExtra("Photo_Markup_Attachment_Id");
            String thumbnailPath = resultIntent.getStringExtra("Photo_Markup_Thumbnail_Path");
            String originalFilePath = resultIntent.getStringExtra("originalFileAbsolutePath");
            // Six markup extras must be non-null. originalFileAbsolutePath is not checked, yet it
            // is still passed into the entry.
            if (!(attachmentId == null || markupPath == null || issueId == null || areaId == null || projectId == null || thumbnailPath == null)) {
                ObraLorPresenter presenter = obraLorFragment.getObraLorFragmentPresenter();
                // Entry fields are joined with the splitter token
                StringBuilder entryBuilder = TextAndSchemaHelper.newBuilder(projectId, "~~~Splitter~~~", areaId, "~~~Splitter~~~", issueId);
                LayoutAndSchemaHelper.appendAllAndBuild(entryBuilder, "~~~Splitter~~~", attachmentId, "~~~Splitter~~~", markupPath);
                // The builder calls receive project, area, issue, attachment, markup path,
                // thumbnail and original path in that order, with the splitter token between each
                // pair.
                String markupEntry = LayoutAndSchemaHelper.appendAndBuild(entryBuilder, "~~~Splitter~~~", thumbnailPath, "~~~Splitter~~~", originalFilePath);
                // Creates the entries list if it is missing, so the add below has a target.
                if (presenter.selectRepository().getMarkupEntries() == null) {
                    presenter.selectRepository().setMarkupEntries(new ArrayList());
                }
                boolean shouldAdd = true;
                // The duplicate check looks at getMarkupPaths, not at the entries list. An entry
                // is skipped only when its markup path is already among the repository's markup
                // paths. A null or empty path list always allows the add.
                if ((presenter.selectRepository().getMarkupPaths() != null && (presenter.selectRepository().getMarkupPaths().isEmpty() ^ true)) && presenter.selectRepository().getMarkupPaths().contains(markupPath)) {
                    shouldAdd = false;
                }
                if (shouldAdd) {
                    presenter.selectRepository().getMarkupEntries().add(markupEntry);
                }
            }
        }
    }
}
