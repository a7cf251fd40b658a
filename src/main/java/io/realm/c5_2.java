/*
 * Getter and setter pairs for one field definition: seven strings including code, dataType and
 * unitOfMeasure, two primitive booleans, mandatory and unique, a linked range object and a list of
 * strings.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportsRange;

public interface c5_2 {
    public String realmGet$code();
    public String realmGet$columnNumber();
    public String realmGet$dataType();
    public String realmGet$description();
    public String realmGet$id();
    public boolean realmGet$mandatory();
    /**
     * The range is a separate DailyReportsRange model object, not a value stored inline.
     */
    public DailyReportsRange realmGet$range();
    /**
     * responseOptions is a RealmList of plain strings, read and replaced as a whole through this
     * pair.
     */
    public RealmList<String> realmGet$responseOptions();
    public String realmGet$type();
    public boolean realmGet$unique();
    public String realmGet$unitOfMeasure();
    public void realmSet$code(String value);
    public void realmSet$columnNumber(String value);
    public void realmSet$dataType(String value);
    public void realmSet$description(String value);
    public void realmSet$id(String value);
    public void realmSet$mandatory(boolean value);
    public void realmSet$range(DailyReportsRange value);
    public void realmSet$responseOptions(RealmList<String> value);
    public void realmSet$type(String value);
    public void realmSet$unique(boolean value);
    public void realmSet$unitOfMeasure(String value);
}
