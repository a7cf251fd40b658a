package soltalio;

import com.oracle.aconex.domain.mail.dtos.SoltaLioDateDisplayDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;

/**
 * Mutable filter state. By default it has tab 0, empty search text and the "inbox" mailbox.
 */
public final class SoltaLioState {

    public SoltaLioDateDisplayDto dateDisplay;

    /**
     * A raw list, so element types are not checked.
     */
    public final ArrayList fieldFilters = new ArrayList<>();

    public final ArrayList<MailSelectValueDto> selectedValues = new ArrayList<>();

    public int selectedTab;

    public String searchText = "";

    public String mailbox = "inbox";

    /**
     * The filter field whose values are listed, e.g. "attribute" or "tostatusid"; the rows match
     * selections by it.
     */
    public String fieldKey = "";

}
