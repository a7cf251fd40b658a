/*
 * Mutable form state: field values, edit and change flags, a nullable saved flag, and the selected
 * items and columns, both of which start as empty lists.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DailyReportsFormState {

    public HashMap<String, String> fieldValues;

    public boolean isEditable;

    public boolean isChanged;

    public Boolean isSaved;

    public ArrayList<String> selectedItems = new ArrayList<>();

    public List<DailyReportsColumnDto> columns = new ArrayList<>();
}
