/*
 * Builds the sectioned list behind a directory picker and exposes UI state.
 * buildSectionedDirectories wraps a copy of a ProjectDirectoryDto's directories, the draft's
 * attachments list and two localized headers in DialogParams, and clears params.items. It then
 * adds a Recent block of up to five accessed directories, followed by an All block sorted by name
 * with letter headers. UI state goes out separately through responseSource, which
 * postResponseSource sets.
 */
package app.mail3;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import app.base.BaseAndroidViewModel;
import app.mail.form.MailComposeDraft;
import app.mail.repository.ProjectDirectoryRepository;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;
import com.oracle.aconex.domain.mail.dtos.LetterDto;
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto;
import dialog.DialogParams;

import java.util.ArrayList;
import java.util.HashSet;

public final class DirectoryViewModel extends BaseAndroidViewModel {

    public final ProjectDirectoryRepository repository;

    /**
     * Created fresh for each view model; its attachments list is the first argument given to
     * DialogParams.
     */
    public final MailComposeDraft directoryState;

    public final MutableLiveData<SolvaTroUiState> responseSource;

    public DirectoryViewModel(Application app, ProjectDirectoryRepository repository) {
        super(app);
        this.repository = repository;
        directoryState = new MailComposeDraft();
        responseSource = new MutableLiveData<>();
    }

    /**
     * Works only by side effect on params.items and returns nothing; a null directory list leaves
     * the previous items untouched.
     */
    public static final void buildSectionedDirectories(DirectoryViewModel viewModel,
                                                       ProjectDirectoryDto directoryDto) {
        if (directoryDto.getDirectories() != null) {
            // Copied, so the later sort reorders this copy and never the DTO's own list.
            ArrayList directories = new ArrayList<>(directoryDto.getDirectories());
            MailComposeDraft draft = viewModel.directoryState;
            Context context = viewModel.getApp();
            // Headers come from string resources through the Application context; the items are
            // cleared next, so a repeat call rebuilds the list instead of appending to it.
            DialogParams params = new DialogParams(draft.attachments, directories,
                    context.getString(R.string.all_header), context.getString(R.string.recent_header));
            ((ArrayList) params.items).clear();

            // Recent section: directories accessed before, distinct by primary key, at most five
            ArrayList recent = new ArrayList<>();
            Iterable allDirectories = (ArrayList) params.directories;
            // The first occurrence wins: keys A, B, A keep the first A and B. Only the Recent
            // block is deduplicated; the All block uses the full copied list.
            HashSet seenKeys = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            for (Object item : allDirectories) {
                if (seenKeys.add(((DirectoryDto) item).getPrimaryKey())) {
                    distinct.add(item);
                }
            }
            ArrayList accessed = new ArrayList<>();
            for (Object item : distinct) {
                // A time above -1 counts as accessed, so a time of 0 is kept and -1 is dropped.
                if (((DirectoryDto) item).getLastAccessedTime() > -1L) {
                    accessed.add(item);
                }
            }
            recent.addAll(accessed);
            if (!recent.isEmpty()) {
                LetterDto recentHeader = new LetterDto();
                recentHeader.setLetter(params.recentHeader.toUpperCase());
                ((ArrayList) params.items).add(recentHeader);
                if (recent.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(recent, new DirectoryAccessComparator<>(viewModel));
                }
                int size = recent.size();
                // Eight accessed directories yield only the first five in comparator order.
                for (int i = 0; i < 5 && i < size; i++) {
                    ((ArrayList) params.items).add(recent.get(i));
                }
            }

            // All section: sorted directories with a letter header before each new initial
            // By display name ignoring case, as the letter headers below compare initials.
            kotlin.collections.CollectionsKt.sortWith((ArrayList) params.directories, (Object a, Object b) -> String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(((DirectoryDto) a).getDisplayName()), String.valueOf(((DirectoryDto) b).getDisplayName())));
            Iterable sorted = (ArrayList) params.directories;
            if (sorted != null) {
                for (DirectoryDto directory : (Iterable<DirectoryDto>) sorted) {
                    int index = ((ArrayList) params.directories).indexOf(directory);
                    String displayName = ((DirectoryDto) ((ArrayList) params.directories).get(index)).getDisplayName();
                    Character initial;
                    // A null or empty name leaves initial null, which gives a # header if it is
                    // first and never equals the next initial.
                    if (displayName != null && !displayName.isEmpty()) {
                        initial = kotlin.text.StringsKt.first(displayName);
                    } else {
                        initial = null;
                    }
                    // Only the first sorted entry adds the All header and an opening letter; that
                    // letter keeps the initial's case as written, or is # for a non-letter.
                    if (index == 0) {
                        LetterDto allHeader = new LetterDto();
                        allHeader.setLetter(params.firstLetterHeader.toUpperCase());
                        ((ArrayList) params.items).add(allHeader);
                        LetterDto letter = new LetterDto();
                        letter.setLetter(initial != null && Character.isLetter(initial.charValue())
                                ? initial.toString() : "#");
                        ((ArrayList) params.items).add(letter);
                    }
                    ((ArrayList) params.items).add(directory);
                    // Every entry but the last looks one place ahead and adds a header when the
                    // next name starts with a letter that differs ignoring case. apple, Avocado,
                    // banana give All, a, apple, Avocado, B, banana. A next name that starts with
                    // a non-letter adds no header and stays under the previous letter.
                    if (((ArrayList) params.directories).indexOf(directory) + 1
                            != ((ArrayList) params.directories).size()) {
                        index++;
                        Character nextInitial = kotlin.text.StringsKt.firstOrNull(String.valueOf(
                                ((DirectoryDto) ((ArrayList) params.directories).get(index)).getDisplayName()));
                        if (nextInitial != null && Character.isLetter(nextInitial) && !(initial != null
                                && Character.toLowerCase(initial.charValue()) == Character.toLowerCase(nextInitial))) {
                            LetterDto letter = new LetterDto();
                            letter.setLetter(String.valueOf(nextInitial).toUpperCase());
                            ((ArrayList) params.items).add(letter);
                        }
                    }
                }
            }
            // params.items is draft.attachments itself, so the list is built in place.
        }
    }

    /**
     * postValue may be called off the main thread; observers get the value later on the main
     * thread, and of several rapid posts only the last is delivered.
     */
    public final void postResponseSource(SolvaTroUiState state) {
        responseSource.postValue(state);
    }
}
