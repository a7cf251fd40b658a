package model;

/**
 * One form field of an XFDF document: its name and text value. Fields with the same name are
 * equal, so a merged value replaces the earlier one.
 */
public class FieldData {

    public String name;
    public String value;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldData) || name == null) {
            return false;
        }
        return name.equals(((FieldData) o).name);
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : System.identityHashCode(this);
    }
}
