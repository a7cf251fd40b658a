package app.base;

/**
 * The presenter base under the name most screens use: a BasePresenter holding its view (the activity or fragment)
 * as value.
 */
public abstract class ValueHolder<T> extends BasePresenter<T> {
}
