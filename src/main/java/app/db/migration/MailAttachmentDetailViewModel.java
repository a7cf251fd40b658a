package app.db.migration;

import io.realm.DynamicRealm;

/**
 * The schema step MigrationRunner queues for stored versions below 210500. The tree holds no schema change for this
 * step (only its name and place in the runner), so it changes nothing; a store written at that version opens as it is.
 */
public final class MailAttachmentDetailViewModel implements MigrationStep {
    @Override
    public void migrate(DynamicRealm realm) {
    }
}
