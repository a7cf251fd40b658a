/*
 * Builds a sectioned list of checklist template rows and publishes it through items. getRootArea
 * launches a lookup on the IO dispatcher. publishTemplateList is static and takes the view model
 * explicitly; it turns an optional recent template and a list of ItpChecklistTemplate into
 * ItpTemplateListDto rows. It then sorts the rows by orderInList and posts them wrapped in an
 * ItpSummaryLoaded.
 */
package app.itp.viewmodel;

import android.app.Application;

import app.base.BaseAndroidViewModel;
import app.choices.StorageTarget;
import app.core.SessionRepository;
import app.di20.ViewModelScopes;
import app.documents2.ItpState;
import app.documents2.ItpSummaryLoaded;
import app.itp.attachments.ItpTemplateListDto;
import app.itp.attachments.TemplateType;
import app.itp2.ItpService;
import app.itp3.ItpMapper;
import fieldmetadata2.FieldMetaDataTask;
import inspections.InspectionListTask;

import com.oracle.aconex.data.itp.itpModels.ItpChecklistTemplate;
import com.oracle.aconex.data.itp.itpModels.ItpRecentTemplate;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ItpTemplateListViewModel extends BaseAndroidViewModel {
    public final ItpService documentFactory;
    public final androidx.lifecycle.MutableLiveData<ItpState> items;
    public final ItpMapper itemFactory;
    public final FieldMetaDataTask filterRepository;
    public final SessionRepository repository;
    public final InspectionListTask templateRepository;

    public ItpTemplateListViewModel(Application application, SessionRepository repository, FieldMetaDataTask filterRepository, InspectionListTask templateRepository, ItpService documentFactory, ItpMapper itemFactory) {
        super(application);
        this.repository = repository;
        this.documentFactory = documentFactory;
        this.itemFactory = itemFactory;
        this.filterRepository = filterRepository;
        this.templateRepository = templateRepository;
        this.items = new androidx.lifecycle.MutableLiveData<>();
    }

    /** Looks up the root area on the IO dispatcher and hands its id to callback on the main thread. */
    public final void getRootArea(Function1<? super String, Unit> callback) {
        GetRootAreaCoroutine coroutine = new GetRootAreaCoroutine(this, callback);
        BuildersKt.launch(ViewModelScopes.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> coroutine.run(continuation));
    }

    /**
     * The orderInList keys are 0 for the recent header, 1 for the recent item, 2 for the template
     * header, 3 for each template and 4 for the trailing more row. Example: two templates and no
     * recent template give six rows: recent header, recent item with id "-1", header, both
     * templates in input order (sortedWith is stable), more row.
     */
    public static final void publishTemplateList(ItpTemplateListViewModel viewModel, String parentId, String parentName, ArrayList templates, ItpRecentTemplate recentTemplate) {
        ArrayList allItems = new ArrayList<>();
        String recentParentId = parentId == null ? "" : parentId;
        String recentParentName = parentName == null ? "" : parentName;
        ArrayList recentItems = new ArrayList<>();
        ItpTemplateListDto recentHeader = new ItpTemplateListDto();
        recentHeader.type = TemplateType.RECENTHEADER;
        recentHeader.orderInList = 0;
        recentItems.add(recentHeader);
        ItpTemplateListDto recentItem = new ItpTemplateListDto();
        if (recentTemplate != null) {
            recentItem.id = recentTemplate.getId();
            recentItem.title = recentTemplate.getTitle();
        } else {
            // The recent row is added even without a recent template; its id is then "-1" and its
            // title stays unset.
            recentItem.id = "-1";
        }
        // itpName and activityName receive the parent id and parent name, with null turned into
        // "".
        recentItem.itpName = recentParentId;
        recentItem.activityName = recentParentName;
        recentItem.type = TemplateType.RECENTITEM;
        recentItem.orderInList = 1;
        recentItems.add(recentItem);
        allItems.addAll(recentItems);
        // A null or empty template list drops the header and template rows, leaving the two recent
        // rows and the more row.
        if (templates != null && !templates.isEmpty()) {
            if (parentId == null) {
                parentId = "";
            }
            if (parentName == null) {
                parentName = "";
            }
            ArrayList templateItems = new ArrayList<>();
            ItpTemplateListDto templateHeader = new ItpTemplateListDto();
            templateHeader.itpName = parentId;
            templateHeader.activityName = parentName;
            templateHeader.type = TemplateType.HEADER;
            templateHeader.orderInList = 2;
            templateItems.add(templateHeader);
            if (templates != null) {
                // Every element must be an ItpChecklistTemplate, or the cast makes the loop throw
                // ClassCastException.
                for (ItpChecklistTemplate template : (ArrayList<ItpChecklistTemplate>) templates) {
                    ItpTemplateListDto templateItem = new ItpTemplateListDto();
                    templateItem.id = template.getId();
                    templateItem.title = template.getTitle();
                    templateItem.itpName = parentId;
                    templateItem.activityName = parentName;
                    templateItem.type = TemplateType.ITEM;
                    templateItem.orderInList = 3;
                    templateItems.add(templateItem);
                }
            }
            allItems.addAll(templateItems);
        }
        ArrayList moreItems = new ArrayList<>();
        ItpTemplateListDto moreItem = new ItpTemplateListDto();
        moreItem.type = TemplateType.MORETEMPLATEITEM;
        moreItem.orderInList = 4;
        moreItems.add(moreItem);
        allItems.addAll(moreItems);
        // Sections are shown in the order given by orderInList
        List sortedItems = CollectionsKt.sortedWith(allItems, new ItemPositionComparator<>());
        StorageTarget storageTarget = StorageTarget.DATABASE;
        ItpSummaryLoaded loaded = new ItpSummaryLoaded(sortedItems);
        // postValue may be called from a background thread; if several posts arrive before the
        // main thread runs, observers see only the last one.
        viewModel.items.postValue(loaded);
    }
}
