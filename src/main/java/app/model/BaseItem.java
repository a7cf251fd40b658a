package app.model;

/** The base of the items a measure-count list shows. */
public abstract class BaseItem {
}
