/*
 * Mutable filter and sort state read by a SoltaLioViewModel and the suspend blocks it runs: the
 * values being searched, per-kind filter lists, the chosen function, paging, sort, search text and
 * saved-search name. Fields are public with no locking, and the search blocks read them on the IO
 * dispatcher.
 */
package app.mail.filter;

import com.oracle.aconex.data.projects.model.DefaultFunction;
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto;
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto;
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto;

import java.util.ArrayList;

public final class SoltaLioState {
    /**
     * Final, so the list object never changes; posted results may hold this same list, so clearing
     * it in place also changes them.
     */
    public final ArrayList<MailSelectValueDto> selectedValues = new ArrayList<>();
    public ArrayList<FieldSoltaLioParamsDto> pendingFilters = new ArrayList<>();

    public SoltaLioParamsDto filterParams;
    /**
     * May stay null; the snapshot block reports a null function as DefaultFunction.InboxMail.
     */
    public DefaultFunction function;
    public int resultCount;
    public boolean hasSearched;
    public String selectedValue;
    public int page;
    /**
     * sortField, sortOrder, savedSearchName and searchText start empty rather than null, so a
     * snapshot carries null for them only after one is reassigned.
     */
    public String sortField = "";
    public String sortOrder = "";
    public boolean sortDescending;
    public String savedSearchName = "";
    public SoltaLioDto filter;
    public MailSortParamsDto sortParams;

    public final ArrayList<MailSelectValueDto> dateFilters = new ArrayList<>();
    public final ArrayList<MailSelectValueDto> textFilters = new ArrayList<>();
    public final ArrayList<MailSelectValueDto> numberFilters = new ArrayList<>();
    public final ArrayList<MailSelectValueDto> listFilters = new ArrayList<>();
    public final ArrayList<MailSelectValueDto> userFilters = new ArrayList<>();
    public final ArrayList<MailSelectValueDto> groupFilters = new ArrayList<>();
    public final ArrayList<MailSelectValueDto> contactFilters = new ArrayList<>();
    public final ArrayList<MailSelectValueDto> companyFilters = new ArrayList<>();
    public final ArrayList<MailSelectValueDto> statusFilters = new ArrayList<>();
    public final ArrayList<MailSelectValueDto> typeFilters = new ArrayList<>();
    public final ArrayList<MailSelectValueDto> toStatusFilters = new ArrayList<>();
    public final ArrayList<MailSelectValueDto> reasonForIssueFilters = new ArrayList<>();
    public final ArrayList<MailSelectValueDto> corrTypeFilters = new ArrayList<>();

    public String searchText = "";

    public final ArrayList<FieldSoltaLioParamsDto> includedFields = new ArrayList<>();
    public final ArrayList<FieldSoltaLioParamsDto> excludedFields = new ArrayList<>();

    public String lastQuery = "";

    /**
     * Unlike the other field lists it starts null, so readers check it before use.
     */
    public ArrayList<FieldSoltaLioParamsDto> fieldFilters;
}
