package app.realm.migration;

/**
 * A step of the local database migration, handed to the helpers that take part in it.
 */
public interface Migration {
}
