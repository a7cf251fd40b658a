/*
 * Routes each choice from the attachment options dialog into the tabbed activity in two steps.
 * First it selects one tab of the TabLayout held in the activity's binding, then it posts a
 * follow-up runnable on that same layout. Take photo and choose photo select tab 0 and post an
 * AttachmentTabRunnable. Device, document and drawing choices select tab 1 and post an
 * AttachmentContainerRunnable, each with its own integer argument. The binding is read again
 * before each step, and a null binding, layout or tab skips only that step.
 */
package com.oracle.aconex.dashboard.inspections;

import app.ui.binding.SectionItemBinding;
import app.inspections.AttachmentContainerRunnable;
import app.inspections.AttachmentTabRunnable;

import com.google.android.material.tabs.TabLayout;

public final class AttachmentChooserListener implements AttachmentOptionsDialog.AttachmentOptionsListener {
    /**
     * Activity whose binding every callback reads; it is set once in the constructor and never
     * replaced.
     */
    public final LorleTiaTabActivity activity;

    public AttachmentChooserListener(LorleTiaTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoosePhoto() {
        SectionItemBinding binding = activity.getBinding();
        if (binding != null) {
            // quaternaryView is cast to TabLayout, so a view of any other type throws
            // ClassCastException here.
            TabLayout tabLayout = (TabLayout) binding.quaternaryView;
            if (tabLayout != null) {
                // getTabAt returns null when the layout has no tab at this index, and the check
                // below then skips the selection.
                TabLayout.Tab tab = tabLayout.getTabAt(0);
                if (tab != null) {
                    tab.select();
                }
            }
        }

        // The binding is fetched again rather than reused. The post depends only on the binding
        // present at this point, so it still happens when the tab selection above was skipped for
        // a missing tab.
        SectionItemBinding binding1 = activity.getBinding();
        if (binding1 != null) {
            TabLayout tabs = (TabLayout) binding1.quaternaryView;
            if (tabs != null) {
                // Queued on the tab layout's message queue, the runnable runs on the UI thread no
                // sooner than 500 ms after the tab selection above has returned. Argument 1 here
                // versus 0 in onTakePhoto is the only difference between the two photo callbacks.
                tabs.postDelayed(new AttachmentTabRunnable(activity, 1), 500L);
            }
        }
    }

    @Override
    public void onChooseFromDevice() {
        SectionItemBinding binding = activity.getBinding();
        if (binding != null) {
            TabLayout tabLayout = (TabLayout) binding.quaternaryView;
            if (tabLayout != null) {
                // Every non-photo source selects tab 1. The runnable's argument is the only thing
                // that differs among them: 0 here, 2 for documents and 1 for drawings.
                TabLayout.Tab tab = tabLayout.getTabAt(1);
                if (tab != null) {
                    tab.select();
                }
            }
        }

        SectionItemBinding binding2 = activity.getBinding();
        if (binding2 != null) {
            TabLayout tabs = (TabLayout) binding2.quaternaryView;
            if (tabs != null) {
                tabs.postDelayed(new AttachmentContainerRunnable(activity, 0), 500L);
            }
        }
    }

    @Override
    public void onTakePhoto() {
        SectionItemBinding binding = activity.getBinding();
        if (binding != null) {
            TabLayout tabLayout = (TabLayout) binding.quaternaryView;
            if (tabLayout != null) {
                TabLayout.Tab tab = tabLayout.getTabAt(0);
                if (tab != null) {
                    tab.select();
                }
            }
        }

        SectionItemBinding binding2 = activity.getBinding();
        if (binding2 != null) {
            TabLayout tabs = (TabLayout) binding2.quaternaryView;
            if (tabs != null) {
                tabs.postDelayed(new AttachmentTabRunnable(activity, 0), 500L);
            }
        }
    }

    @Override
    public void onChooseDocument() {
        SectionItemBinding binding = activity.getBinding();
        if (binding != null) {
            TabLayout tabLayout = (TabLayout) binding.quaternaryView;
            if (tabLayout != null) {
                TabLayout.Tab tab = tabLayout.getTabAt(1);
                if (tab != null) {
                    tab.select();
                }
            }
        }

        SectionItemBinding binding2 = activity.getBinding();
        if (binding2 != null) {
            TabLayout tabs = (TabLayout) binding2.quaternaryView;
            if (tabs != null) {
                tabs.postDelayed(new AttachmentContainerRunnable(activity, 2), 500L);
            }
        }
    }

    @Override
    public void onChooseDrawing() {
        SectionItemBinding binding = activity.getBinding();
        if (binding != null) {
            TabLayout tabLayout = (TabLayout) binding.quaternaryView;
            if (tabLayout != null) {
                TabLayout.Tab tab = tabLayout.getTabAt(1);
                if (tab != null) {
                    tab.select();
                }
            }
        }

        SectionItemBinding binding2 = activity.getBinding();
        if (binding2 != null) {
            TabLayout tabs = (TabLayout) binding2.quaternaryView;
            if (tabs != null) {
                tabs.postDelayed(new AttachmentContainerRunnable(activity, 1), 500L);
            }
        }
    }
}
