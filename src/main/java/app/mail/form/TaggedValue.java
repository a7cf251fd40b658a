/*
 * Generic holder of a value, a name and an Integer count.
 */
package app.mail.form;

public final class TaggedValue<T> {

    public final T value;
    public final String name;

    public final Integer count;

    /**
     * key is cast unchecked to T and stored as value, and value becomes name.
     */
    public TaggedValue(String key, String value,Integer count  ) {
        this.value = (T) key;
        this.name = value;
        this.count =count;

    }
}
