/*
 * Describes the state of the directory tabs as idle, ready with three directory lists, or empty.
 * EmptyTabs is a shared singleton, while IdleTabs is created per use.
 */
package app.mail3;

import java.util.ArrayList;

import com.oracle.aconex.domain.mail.dtos.DirectoryDto;

public abstract class DirectoryTabState {

    public static final class IdleTabs extends DirectoryTabState {
    }

    public static final class ReadyTabs extends DirectoryTabState {
        public final ArrayList<DirectoryDto> all;
        public final ArrayList<DirectoryDto> favorites;
        public final ArrayList<DirectoryDto> recent;

        /**
         * Takes all, recent and favorites in that order and stores the lists by reference.
         */
        public ReadyTabs(ArrayList<DirectoryDto> arrayList, ArrayList<DirectoryDto> arrayList2, ArrayList<DirectoryDto> arrayList3) {
            this.all = arrayList;
            this.recent = arrayList2;
            this.favorites = arrayList3;
        }
    }

    public static final class EmptyTabs extends DirectoryTabState {
        public static final EmptyTabs INSTANCE = new EmptyTabs();
    }
}
