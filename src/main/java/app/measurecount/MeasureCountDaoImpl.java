/*
 * Builds the three write statements on measure_count_tool over one RoomDatabase and gives each its
 * own binding. Insert and update share bindRow for the four columns in table order. Update then
 * binds the id again as its WHERE parameter, and delete binds the id alone.
 */
package app.measurecount;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** The statements on measure_count_tool: insert (or replace), delete by id and update by id. */
public final class MeasureCountDaoImpl implements MeasureCountDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MeasureCountEntity> insertionAdapter;
    /**
     * Both delete and update are EntityAdapter instances, so each takes its SQL from the
     * constructor argument instead of overriding createQuery.
     */
    public final EntityAdapter deletionAdapter;
    public final EntityAdapter updateAdapter;

    public MeasureCountDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<MeasureCountEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif sends an id of 0 as NULL instead of 0; OR REPLACE replaces any existing
                // row whose key conflicts with the new one.
                return "INSERT OR REPLACE INTO `measure_count_tool` (`id`,`label`,`annotStyleJson`,`annotCount`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MeasureCountEntity entity) {
                bindRow(statement, entity);
            }
        };
        this.deletionAdapter = new EntityAdapter(database, "DELETE FROM `measure_count_tool` WHERE `id` = ?") {
            @Override
            public void bind(SupportSQLiteStatement statement, MeasureCountEntity entity) {
                // Only the key is needed to delete, so the entity's other fields are not bound.
                statement.bindLong(1, entity.id);
            }
        };
        // SET writes back the same id bound at index 1, and OR ABORT stops the statement on a
        // constraint conflict.
        this.updateAdapter = new EntityAdapter(database,
                "UPDATE OR ABORT `measure_count_tool` SET `id` = ?,`label` = ?,`annotStyleJson` = ?,`annotCount` = ? WHERE `id` = ?") {
            @Override
            public void bind(SupportSQLiteStatement statement, MeasureCountEntity entity) {
                bindRow(statement, entity);
                // Index 5 is the WHERE id; left unbound it would be NULL, and `id = NULL` matches
                // no row.
                statement.bindLong(5, entity.id);
            }
        };
    }

    /**
     * Parameter indexes are 1-based and follow both the insert column list and the update SET
     * list: id, label, annotStyleJson, annotCount.
     */
    static void bindRow(SupportSQLiteStatement statement, MeasureCountEntity entity) {
        statement.bindLong(1, entity.id);
        // A null label or style is bound as SQL NULL explicitly rather than passed to bindString.
        if (entity.label == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.label);
        }
        if (entity.annotStyleJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.annotStyleJson);
        }
        statement.bindLong(4, entity.annotCount);
    }

    /** A delete or update statement whose binding the subscribers run themselves. */
    public abstract static class EntityAdapter extends EntityDeletionOrUpdateAdapter<MeasureCountEntity> {
        /**
         * The SQL handed in by the subclass, returned unchanged by createQuery.
         */
        private final String query;

        EntityAdapter(RoomDatabase database, String query) {
            super(database);
            this.query = query;
        }

        @Override
        protected String createQuery() {
            return query;
        }

        @Override
        public abstract void bind(SupportSQLiteStatement statement, MeasureCountEntity entity);
    }
}
