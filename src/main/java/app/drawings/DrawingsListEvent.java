/*
 * A family of UI event types for the drawings list, posted to the view model's uiState
 * (HelpClickListener and RetryClickListener post WifiSettingsEvent this way), so consumers can
 * branch on the concrete subclass. Most events without data are singletons reached through
 * INSTANCE. Events that carry data are built for each post, with final fields fixed at
 * construction. A few data-free events have no INSTANCE and are created anew each time, so they
 * must be matched by class rather than by identity.
 */
package app.drawings;

import androidx.lifecycle.LiveData;

import app.drawings2.DrawingMenuState;

import com.oracle.aconex.data.utils.DataSourceType;

import document.dto.DocumentsListDto;

import java.util.Collection;
import java.util.Set;

public abstract class DrawingsListEvent {

    public static final class BackEvent extends DrawingsListEvent {
        /**
         * Stateless events share one instance, so reference equality works for them.
         */
        public static final BackEvent INSTANCE = new BackEvent();
    }

    public static final class BooleanEvent extends DrawingsListEvent {
        public final boolean value;
        public BooleanEvent(boolean z) {
            this.value = z;
        }
    }

    public static final class CancelEvent extends DrawingsListEvent {
        public static final CancelEvent INSTANCE = new CancelEvent();
    }

    /**
     * Has no INSTANCE and no equals override, so two ClearFilterEvent objects are never equal and
     * must be matched by type.
     */
    public static final class ClearFilterEvent extends DrawingsListEvent {
    }

    public static final class DataEvent extends DrawingsListEvent {
        /**
         * Lets consumers follow a WorkManager job's WorkInfo stream over time rather than a single
         * snapshot.
         */
        public final LiveData<androidx.work.WorkInfo> data;
        public DataEvent(LiveData<androidx.work.WorkInfo> data) {
            this.data = data;
        }
    }

    public static final class DefaultSpacingEvent extends DrawingsListEvent {
        /**
         * Fixed at 8 for every instance; no constructor can set another value.
         */
        public final int spacing = 8;

        /** The spacing container's visibility; 8 is View.GONE. */
        public int getVisibility() {
            return spacing;
        }
    }

    public static final class SearchEvent extends DrawingsListEvent {
        public static final SearchEvent INSTANCE = new SearchEvent();
    }

    public static final class VisibilityEvent extends DrawingsListEvent {
        public final boolean visible;
        public VisibilityEvent(boolean z) {
            this.visible = z;
        }
    }

    public static final class ShowAllEvent extends DrawingsListEvent {
        /**
         * Always true, and no constructor can set it otherwise.
         */
        public final boolean showAll = true;

        public boolean getShowAllSelected() {
            return showAll;
        }
    }

    /**
     * Distinct from ClearFilterEvent because this one is a singleton, so the two must be handled
     * as separate types.
     */
    public static final class ClearFilterEvent2 extends DrawingsListEvent {
        public static final ClearFilterEvent2 INSTANCE = new ClearFilterEvent2();
    }

    public static final class MessageEvent extends DrawingsListEvent {
        public final String message;
        public MessageEvent(String str) {
            this.message = str;
        }
    }

    public static final class ErrorEvent extends DrawingsListEvent {
        public final DrawingMenuState error;
        public final String message;
        /**
         * Parameters come as message then state, the reverse of the field declaration order.
         */
        public ErrorEvent(String str, DrawingMenuState drawingMenuState) {
            this.error = drawingMenuState;
            this.message = str;
        }
    }

    public static final class PageEvent extends DrawingsListEvent {
        public final boolean hasMore;
        public final int page;
        /**
         * Parameters come as page then hasMore; for example, new PageEvent(2, false) gives page 2
         * and hasMore false.
         */
        public PageEvent(int i, boolean z) {
            this.hasMore = z;
            this.page = i;
        }
    }

    public static final class ItemEvent extends DrawingsListEvent {
        public final DocumentsListDto item;
        public ItemEvent(DocumentsListDto documentsListDto) {
            this.item = documentsListDto;
        }
    }

    public static final class FilterEvent extends DrawingsListEvent {
        /**
         * Declared as Set<Object> but filled from a raw Set, so element types are unchecked.
         */
        public final Set<Object> selectedIds;
        public final boolean selectAll;
        public final DataSourceType sourceType;
        /**
         * Holds the DiffUtil.DiffResult supplied by the poster, which can be dispatched to an
         * adapter to apply list changes.
         */
        public final androidx.recyclerview.widget.DiffUtil.DiffResult listener;
        public FilterEvent(Set set, DataSourceType dataSourceType, androidx.recyclerview.widget.DiffUtil.DiffResult listener) {
            this.selectedIds = set;
            // Set to true for every FilterEvent, whatever set is passed in.
            this.selectAll = true;
            this.sourceType = dataSourceType;
            this.listener = listener;
        }
    }

    public static final class SelectionEvent extends DrawingsListEvent {
        public final Set<Object> selectedIds;
        public SelectionEvent(Set<Object> set) {
            this.selectedIds = set;
        }
    }

    public static final class EmptyEvent extends DrawingsListEvent {
    }

    public static final class LoadingEvent extends DrawingsListEvent {
        public static final LoadingEvent INSTANCE = new LoadingEvent();
    }

    public static final class RefreshEvent extends DrawingsListEvent {
        public static final RefreshEvent INSTANCE = new RefreshEvent();
    }

    public static final class ToggleEvent extends DrawingsListEvent {
        public final boolean enabled;
        public ToggleEvent(boolean z) {
            this.enabled = z;
        }
    }

    public static final class EnabledEvent extends DrawingsListEvent {
        public final boolean enabled;
        public EnabledEvent(boolean z) {
            this.enabled = z;
        }
    }

    public static final class NoOpEvent extends DrawingsListEvent {
        public static final NoOpEvent INSTANCE = new NoOpEvent();
    }

    public static final class OpenEvent extends DrawingsListEvent {
        public static final OpenEvent INSTANCE = new OpenEvent();
    }

    public static final class ScrollEvent extends DrawingsListEvent {
        public static final ScrollEvent INSTANCE = new ScrollEvent();
    }

    public static final class UrlEvent extends DrawingsListEvent {
        public final String url;
        public UrlEvent(String str) {
            this.url = str;
        }

        /**
         * Returns the same string as url.
         */
        public String getText() {
            return url;
        }
    }

    public static final class CloseEvent extends DrawingsListEvent {
    }

    /**
     * Created fresh on each post by HelpClickListener and RetryClickListener, so identity checks
     * between two posts never match.
     */
    public static final class WifiSettingsEvent extends DrawingsListEvent {
    }

    public static final class ShowEvent extends DrawingsListEvent {
        /**
         * Always true; as with ShowAllEvent, the payload is constant.
         */
        public final boolean visible = true;
    }
    public static final class DownloadEvent extends DrawingsListEvent {
        public static final DownloadEvent INSTANCE = new DownloadEvent();
    }

    public static final class RetryEvent extends DrawingsListEvent {
        public static final RetryEvent INSTANCE = new RetryEvent();
    }

    public static final class ListEvent extends DrawingsListEvent {
        /**
         * Stored as given, so later changes the poster makes to the collection show through to
         * readers.
         */
        public final Collection<Object> items;
        public ListEvent(Collection<Object> items) {
            this.items = items;
        }
    }

    public static final class ShowResultsEvent extends DrawingsListEvent {
        public static final ShowResultsEvent INSTANCE = new ShowResultsEvent();
    }

    public static final class DefaultFilterChangedEvent extends DrawingsListEvent {
        public static final DefaultFilterChangedEvent INSTANCE = new DefaultFilterChangedEvent();
    }

    public static final class ItemChangedEvent extends DrawingsListEvent {
        public static final ItemChangedEvent INSTANCE = new ItemChangedEvent();
    }
}
