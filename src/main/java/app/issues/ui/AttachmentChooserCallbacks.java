/*
 * Handles the choices in an attachment options dialog for the issues attachment tab activity. Each
 * choice first selects a tab in the activity's input layout, index 1 for the document, drawing and
 * device choices and index 0 for both photo choices, then posts a runnable on that TabLayout to
 * run 500 ms later. Document and drawing post a NoOpRunnable, while device, choose photo and take
 * photo post an IssueAttachmentTabRunnable with the arguments 2, 1 and 0. The binding is read
 * afresh for each of the two steps.
 */
package app.issues.ui;

import app.ui.binding.CommentInputBinding;
import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.dashboard.inspections.AttachmentOptionsDialog;
import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity;

public final class AttachmentChooserCallbacks implements AttachmentOptionsDialog.AttachmentOptionsListener {
    public final IssuesAttachmentTabActivity activity;


    public AttachmentChooserCallbacks(IssuesAttachmentTabActivity issuesAttachmentTabActivity) {
        this.activity = issuesAttachmentTabActivity;
    }

    @Override
    public final void onChooseDocument() {
        IssuesAttachmentTabActivity issuesAttachmentTabActivity = this.activity;
        // A null binding skips this step, and the posting step below reads the binding again and
        // is skipped on its own.
        CommentInputBinding commentInputBinding = issuesAttachmentTabActivity.getBinding();
        if (commentInputBinding != null) {
            // inputLayout must hold a TabLayout; any other type throws ClassCastException here.
            TabLayout tabLayout = (TabLayout) commentInputBinding.inputLayout;
            if (tabLayout != null) {
                // getTabAt returns null for an index out of range, for example when fewer than two
                // tabs exist, and then no tab is selected.
                TabLayout.Tab i = tabLayout.getTabAt(1);
                if (i != null) {
                    i.select();
                }
            }
        }
        CommentInputBinding commentInputBinding1 = issuesAttachmentTabActivity.getBinding();
        if (commentInputBinding1 != null) {
            TabLayout tabLayout1 = (TabLayout) commentInputBinding1.inputLayout;
            if (tabLayout1 != null) {
                // Posting on the view runs the runnable on the UI thread, after the select call
                // above has already returned.
                tabLayout1.postDelayed(new NoOpRunnable(), 500);
            }
        }
    }

    @Override
    public final void onChooseDrawing() {
        IssuesAttachmentTabActivity issuesAttachmentTabActivity = this.activity;
        CommentInputBinding commentInputBinding = issuesAttachmentTabActivity.getBinding();
        if (commentInputBinding != null) {
            TabLayout tabLayout = (TabLayout) commentInputBinding.inputLayout;
            if (tabLayout != null) {
                TabLayout.Tab i = tabLayout.getTabAt(1);
                if (i != null) {
                    i.select();
                }
            }
        }
        CommentInputBinding commentInputBinding1 = issuesAttachmentTabActivity.getBinding();
        if (commentInputBinding1 != null) {
            TabLayout tabLayout1 = (TabLayout) commentInputBinding1.inputLayout;
            if (tabLayout1 != null) {
                // As for documents, the posted runnable does nothing, so only the tab step has an
                // effect.
                tabLayout1.postDelayed(new NoOpRunnable(), 500);
            }
        }
    }

    @Override
    public final void onChooseFromDevice() {
        IssuesAttachmentTabActivity issuesAttachmentTabActivity = this.activity;
        CommentInputBinding commentInputBinding = issuesAttachmentTabActivity.getBinding();
        if (commentInputBinding != null) {
            TabLayout tabLayout = (TabLayout) commentInputBinding.inputLayout;
            if (tabLayout != null) {
                TabLayout.Tab i = tabLayout.getTabAt(1);
                if (i != null) {
                    i.select();
                }
            }
        }
        CommentInputBinding commentInputBinding1 = issuesAttachmentTabActivity.getBinding();
        if (commentInputBinding1 != null) {
            TabLayout tabLayout1 = (TabLayout) commentInputBinding1.inputLayout;
            if (tabLayout1 != null) {
                // Same delay as the other choices; only the runnable type and its argument 2
                // differ from the document choice.
                tabLayout1.postDelayed(new IssueAttachmentTabRunnable(issuesAttachmentTabActivity, 2), 500);
            }
        }
    }

    @Override
    public final void onChoosePhoto() {
        IssuesAttachmentTabActivity issuesAttachmentTabActivity = this.activity;
        CommentInputBinding commentInputBinding = issuesAttachmentTabActivity.getBinding();
        if (commentInputBinding != null) {
            TabLayout tabLayout = (TabLayout) commentInputBinding.inputLayout;
            if (tabLayout != null) {
                // Both photo choices select tab 0, unlike the document, drawing and device
                // choices.
                TabLayout.Tab i = tabLayout.getTabAt(0);
                if (i != null) {
                    i.select();
                }
            }
        }
        CommentInputBinding commentInputBinding1 = issuesAttachmentTabActivity.getBinding();
        if (commentInputBinding1 != null) {
            TabLayout tabLayout1 = (TabLayout) commentInputBinding1.inputLayout;
            if (tabLayout1 != null) {
                // Only this argument, 1 here and 0 in onTakePhoto, differs between the two photo
                // choices.
                tabLayout1.postDelayed(new IssueAttachmentTabRunnable(issuesAttachmentTabActivity, 1), 500);
            }
        }
    }

    @Override
    public final void onTakePhoto() {
        IssuesAttachmentTabActivity issuesAttachmentTabActivity = this.activity;
        CommentInputBinding commentInputBinding = issuesAttachmentTabActivity.getBinding();
        if (commentInputBinding != null) {
            TabLayout tabLayout = (TabLayout) commentInputBinding.inputLayout;
            if (tabLayout != null) {
                TabLayout.Tab i = tabLayout.getTabAt(0);
                if (i != null) {
                    i.select();
                }
            }
        }
        CommentInputBinding commentInputBinding1 = issuesAttachmentTabActivity.getBinding();
        if (commentInputBinding1 != null) {
            TabLayout tabLayout1 = (TabLayout) commentInputBinding1.inputLayout;
            if (tabLayout1 != null) {
                tabLayout1.postDelayed(new IssueAttachmentTabRunnable(issuesAttachmentTabActivity, 0), 500);
            }
        }
    }
}
