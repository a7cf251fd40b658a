/*
 * Defines mail actions as final subclasses of an abstract base with no members. Each action is
 * recognised by its runtime type and then read through public final fields set once in its
 * constructor. Payload-free actions such as Refresh, Reload, Cancel, Done and SetData expose a
 * shared INSTANCE, while Clear has none. Several constructors take their arguments in an order
 * that differs from the field order. List-typed fields keep the caller's list rather than a copy.
 */
package mail.ui.state;

import app.mail.form.MailListItem;

import com.oracle.aconex.domain.mail.dtos.SolvaTroSource;
import com.oracle.aconex.domain.mail.dtos.MailDetailDto;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public abstract class MailAction {

    public static final class Idle extends MailAction {
        /**
         * busy is a constant initializer, so every Idle reports false and the constructor has
         * nothing to assign.
         */
        public final boolean busy = false;

        public Idle() {
        }
    }

    public static final class Refresh extends MailAction {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Reload extends MailAction {
        public static final Reload INSTANCE = new Reload();
    }

    public static final class Batch extends MailAction {
        public final List<MailListItem> items;

        /**
         * The parameter is an ArrayList but the field is typed List, so receivers see only the
         * List interface while sharing the same mutable object with the caller.
         */
        public Batch(ArrayList<MailListItem> items) {
            this.items = items;
        }
    }

    public static final class Clear extends MailAction {
    }

    public static final class Search2 extends MailAction {
        public final String query;
        public final String folder;
        public final String sort;

        /**
         * query, folder and sort are stored as given with no null or empty check, so handling an
         * empty query is left to whoever reads it.
         */
        public Search2(String query, String folder, String sort) {
            this.query = query;
            this.folder = folder;
            this.sort = sort;
        }
    }

    public static final class ItemsLoaded extends MailAction {
        public final List<MailListItem> items;
        public final int page;
        public final boolean hasMore;

        /**
         * page comes before items, then hasMore. For example, new ItemsLoaded(2, list, true) means
         * page 2 with hasMore set. Swapping the int and the boolean would not compile, but the
         * order still matters when reading call sites.
         */
        public ItemsLoaded(int page, ArrayList<MailListItem> items, boolean hasMore) {
            this.items = items;
            this.page = page;
            this.hasMore = hasMore;
        }
    }

    public static final class DetailLoaded extends MailAction {
        public final MailDetailDto detail;

        public DetailLoaded(MailDetailDto detail) {
            this.detail = detail;
        }
    }

    public static final class CreateMail extends MailAction {
        public final String subject;
        public final String body;
        public final boolean draft;
        public final SolvaTroSource source;

        public CreateMail(String subject, String body, boolean draft, SolvaTroSource source) {
            this.subject = subject;
            this.body = body;
            this.draft = draft;
            this.source = source;
        }
    }

    public static final class Cancel extends MailAction {
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Reply extends MailAction {
        public final boolean replyAll;
        public final String text;
        public final MailListItem item;

        public Reply(boolean replyAll, String text, MailListItem item) {
            this.replyAll = replyAll;
            this.text = text;
            this.item = item;
        }
    }

    public static final class ItemSelected extends MailAction {
        public final MailListItem item;
        public final boolean selected;
        public final int position;

        /**
         * ItemSelected, ItemUpdated, Flag and Move all pair a MailListItem with a position.
         * position is never checked against any list, so a stale or negative index is carried
         * through as is.
         */
        public ItemSelected(MailListItem item, boolean selected, int position) {
            this.item = item;
            this.selected = selected;
            this.position = position;
        }
    }

    public static final class ItemUpdated extends MailAction {
        public final MailListItem item;
        public final boolean flag;
        public final int position;

        public ItemUpdated(MailListItem item, boolean flag, int position) {
            this.item = item;
            this.flag = flag;
            this.position = position;
        }
    }

    public static final class ItemsChanged extends MailAction {
        public final List<MailListItem> items;
        public final boolean animate;
        public final MailListItem item;
        public final int position;
        public final boolean selected;

        /**
         * ItemsChanged bundles a whole list with one item, its position and a selected flag. The
         * list is kept by reference, and nothing ties the item or position to that list.
         */
        public ItemsChanged(List<MailListItem> items, boolean animate, MailListItem item, int position, boolean selected) {
            this.items = items;
            this.animate = animate;
            this.item = item;
            this.position = position;
            this.selected = selected;
        }
    }

    public static final class Edit extends MailAction {
        public final MailListItem item;
        public final int position;

        /**
         * Edit and Delete take position first and item second, the reverse of most item actions
         * here, so check argument order at each call site.
         */
        public Edit(int position, MailListItem item) {
            this.item = item;
            this.position = position;
        }
    }

    public static final class Delete extends MailAction {
        public final MailListItem item;
        public final int position;

        public Delete(int position, MailListItem item) {
            this.item = item;
            this.position = position;
        }
    }

    public static final class Done extends MailAction {
        public static final Done INSTANCE = new Done();
    }

    public static final class Move extends MailAction {
        public final MailListItem item;
        public final boolean flag;
        public final int position;
        public final boolean confirm;

        /**
         * The parameter order is item, flag, position, confirm. Because flag and confirm are both
         * boolean, passing them in swapped order still compiles.
         */
        public Move(MailListItem item, boolean flag, int position, boolean confirm) {
            this.item = item;
            this.flag = flag;
            this.position = position;
            this.confirm = confirm;
        }
    }

    public static final class Flag extends MailAction {
        public final MailListItem item;
        public final boolean flagged;
        public final int position;

        public Flag(MailListItem item, boolean flagged, int position) {
            this.item = item;
            this.flagged = flagged;
            this.position = position;
        }
    }

    public static final class ItemMoved extends MailAction {
        public final MailListItem item;
        public final int position;
        public final boolean expanded;

        public ItemMoved(MailListItem item, int position, boolean expanded) {
            this.item = item;
            this.position = position;
            this.expanded = expanded;
        }
    }

    public static final class Remove extends MailAction {
        public final int position;

        public Remove(int position) {
            this.position = position;
        }
    }

    public static final class Star extends MailAction {
        public final MailListItem item;
        public final boolean starred;

        public Star(MailListItem item, boolean starred) {
            this.item = item;
            this.starred = starred;
        }
    }


    public static final class Select extends MailAction {
        public final int position;

        public Select(int position) {
            this.position = position;
        }
    }

    public static final class Resolved extends MailAction {
        public final Pair<SolvaTroSource, String> result;

        /**
         * The wildcard lets callers pass a result typed with a subclass of SolvaTroSource. The
         * cast is unchecked, and because generics are erased it does nothing at runtime.
         */
        public Resolved(Pair<? extends SolvaTroSource, String> result) {
            this.result = (Pair<SolvaTroSource, String>) result;
        }
    }

    public static final class DetailChanged extends MailAction {
        public final MailDetailDto detail;
        public final boolean loading;
        public final int position;
        public final boolean refresh;

        /**
         * DetailChanged has two booleans, loading and refresh, separated by position. Swapping
         * them at a call site compiles silently.
         */
        public DetailChanged(MailDetailDto detail, boolean loading, int position, boolean refresh) {
            this.detail = detail;
            this.loading = loading;
            this.position = position;
            this.refresh = refresh;
        }
    }


    public static final class SetData extends MailAction {
        public static final SetData INSTANCE = new SetData();
    }

    public static final class ThreadLoadFailed extends MailAction {
        public final String mailId;
        public final String mailBoxType;
        public final String projectId;

        /**
         * All three parameters are String, taken as mailId, mailBoxType, projectId, so a
         * misordered call compiles without error.
         */
        public ThreadLoadFailed(String mailId, String mailBoxType, String projectId) {
            this.mailId = mailId;
            this.mailBoxType = mailBoxType;
            this.projectId = projectId;
        }
    }

    public static final class ItemRefreshed extends MailAction {
        public final int position;

        public ItemRefreshed(int position) {
            this.position = position;
        }
    }

    public static final class EditDraft extends MailAction {
        public final String mailBoxType;
        public final String mailId;
        public final boolean isErroredMail;
        public final SolvaTroSource source;

        /**
         * EditDraft takes mailBoxType before mailId, the reverse of ThreadLoadFailed. Both are
         * String, so a swap goes unnoticed by the compiler.
         */
        public EditDraft(String mailBoxType, String mailId, boolean isErroredMail, SolvaTroSource source) {
            this.mailBoxType = mailBoxType;
            this.mailId = mailId;
            this.isErroredMail = isErroredMail;
            this.source = source;
        }
    }
}
