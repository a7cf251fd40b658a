/*
 * UI states for a screen with tabs. A state is a cleared, reset or unchanged marker, a boolean
 * flag, or a selected text with a flag. It can also be a plain item list, or an item list with the
 * current tab and the To, Cc and Bcc recipients.
 */
package app.mail3;

import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

import java.util.ArrayList;

public abstract class SolvaTroUiState {
    public static final class Cleared extends SolvaTroUiState {
        /**
         * Cleared, Reset and Unchanged each expose one INSTANCE, so a check by reference or by
         * type works alike.
         */
        public static final Cleared INSTANCE = new Cleared();
    }
    public static final class Flag extends SolvaTroUiState {
        public final boolean enabled;

        public Flag(boolean enabled) {
            this.enabled = enabled;
        }
    }
    public static final class GroupsLoaded extends SolvaTroUiState {
        public final ArrayList<Object> items;
        public final TabLayout.Tab tab;
        public final ArrayList<DirectoryDto> toRecipients;
        public final ArrayList<DirectoryDto> ccRecipients;
        public final ArrayList<DirectoryDto> bccRecipients;

        /**
         * Keeps all five arguments as given. The items list is typed as Object, so readers must
         * know what each element is.
         */
        public GroupsLoaded(ArrayList<Object> arrayList, TabLayout.Tab tabItem, ArrayList<DirectoryDto> arrayList2, ArrayList<DirectoryDto> arrayList3, ArrayList<DirectoryDto> arrayList4) {
            this.items = arrayList;
            this.tab = tabItem;
            this.toRecipients = arrayList2;
            this.ccRecipients = arrayList3;
            this.bccRecipients = arrayList4;
        }
    }

    public static final class Items extends SolvaTroUiState {
        public final ArrayList<Object> items;

        public Items(ArrayList<Object> arrayList) {
            this.items = arrayList;
        }
    }

    public static final class Reset extends SolvaTroUiState {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Unchanged extends SolvaTroUiState {
        public static final Unchanged INSTANCE = new Unchanged();
    }

    public static final class Selected extends SolvaTroUiState {
        public final String text;
        public final boolean flag;

        /**
         * text is not checked and may be null.
         */
        public Selected(String str, boolean flag) {
            this.text = str;
            this.flag = flag;
        }
    }
}
