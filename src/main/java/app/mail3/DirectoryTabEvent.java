/*
 * Defines the events a directory tab view handles: list loads, tab selection and reselection from
 * a TabLayout, visibility, resets and a selection with its label and codes. Subclasses are
 * immutable holders set by their constructors. Cleared and ResetTabs are singletons reached
 * through INSTANCE, so they can be compared by identity.
 */
package app.mail3;

import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

import java.util.ArrayList;

public abstract class DirectoryTabEvent {

    public static final class Cleared extends DirectoryTabEvent {
        public static final Cleared INSTANCE = new Cleared();
    }

    public static final class Loaded extends DirectoryTabEvent {
        public final ArrayList<DirectoryDto> all;
        public final ArrayList<DirectoryDto> favorites;
        public final ArrayList<DirectoryDto> recent;

        /**
         * Argument order is all, recent, favorites, which differs from the field declaration
         * order; the lists are kept by reference, not copied.
         */
        public Loaded(ArrayList<DirectoryDto> arrayList, ArrayList<DirectoryDto> arrayList2, ArrayList<DirectoryDto> arrayList3) {
            this.all = arrayList;
            this.recent = arrayList2;
            this.favorites = arrayList3;
        }
    }

    public static final class TabSelected extends DirectoryTabEvent {
        /**
         * The tab object from the TabLayout callback, stored as given.
         */
        public final TabLayout.Tab tabComposeMessage;

        public TabSelected(TabLayout.Tab tab) {
            this.tabComposeMessage = tab;
        }
    }

    public static final class TabReselected extends DirectoryTabEvent {
        public final TabLayout.Tab tabComposeMessage;

        public TabReselected(TabLayout.Tab tab) {
            this.tabComposeMessage = tab;
        }
    }

    public static final class ResetTabs extends DirectoryTabEvent {
        public static final ResetTabs INSTANCE = new ResetTabs();
    }

    public static final class TabVisibility extends DirectoryTabEvent {
        public final boolean isVisible;

        public TabVisibility(boolean z) {
            this.isVisible = z;
        }
    }

    public static final class TabSelection extends DirectoryTabEvent {
        public final Boolean checked;
        public final String code;
        public final boolean isVisible;
        public final String label;
        public final String origin;
        public final String subtitle;

        /**
         * Arguments map to label, code, origin, isVisible, subtitle and checked; checked is a
         * Boolean object and may be null.
         */
        public TabSelection(String str, String str2, String str3, boolean z, String str4, Boolean bool) {
            this.label = str;
            this.code = str2;
            this.origin = str3;
            this.isVisible = z;
            this.subtitle = str4;
            this.checked = bool;
        }
    }
}
