/*
 * Set of states for the model list screen, nested as subclasses of one abstract base. Empty, Reset
 * and Retry are single shared instances, so they can be matched by identity. The rest carry data:
 * items, a WorkInfo LiveData, a start and count with a DownloadState, a selected position, or an
 * enabled flag.
 */
package app.model.viewmodel;

import androidx.lifecycle.LiveData;

import app.datasource.ModelDto;
import app.model.repository.DownloadState;
import androidx.work.WorkInfo;

import java.util.ArrayList;

public abstract class ModelListUiState {

    public static final class Empty extends ModelListUiState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Loaded extends ModelListUiState {
        public final ArrayList<ModelDto> items;

        public Loaded(ArrayList<ModelDto> arrayList) {
            this.items = arrayList;
        }
    }

    /**
     * Unlike Empty, Reset and Retry, Loading has no shared INSTANCE, so each use may be a separate
     * object; compare it by type.
     */
    public static final class Loading extends ModelListUiState {
    }

    public static final class Paged extends ModelListUiState {
        public final LiveData<WorkInfo> pagedList;

        public Paged(LiveData<WorkInfo> liveData) {
            this.pagedList = liveData;
        }
    }

    public static final class Range extends ModelListUiState {
        public final DownloadState range;
        public final int start;
        public final int count;

        /**
         * Arguments come as start, count, then the DownloadState, not in field order.
         */
        public Range(int i, int i2, DownloadState downloadState) {
            this.start = i;
            this.count = i2;
            this.range = downloadState;
        }
    }

    public static final class Reset extends ModelListUiState {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Retry extends ModelListUiState {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class Selected extends ModelListUiState {
        public final int position;

        public Selected(int i) {
            this.position = i;
        }
    }

    public static final class Toggle extends ModelListUiState {
        public final boolean enabled;

        public Toggle(boolean z) {
            this.enabled = z;
        }
    }
}
