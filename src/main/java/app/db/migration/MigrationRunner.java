/*
 * Chooses and runs the schema steps that bring a stored Realm up from its old version. Each
 * threshold check appends one step when the old version is below it. The checks are separate ifs,
 * so an older file collects every later step in ascending threshold order. The list then runs
 * front to back on the same DynamicRealm, so each step sees the schema left by the ones before it.
 * Checked exceptions from steps are wrapped, because RealmMigration.migrate declares none.
 */
package app.db.migration;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

import java.text.ParseException;
import java.util.ArrayList;

public final class MigrationRunner implements RealmMigration {
    public final Context context;
    /**
     * The list is filled during migrate and is not cleared here, so it holds every step appended
     * by each call made on this runner.
     */
    public final ArrayList<MigrationStep> migrations;

    public MigrationRunner(final Context context) {
        this.context = context;
        this.migrations = new ArrayList<>();
    }

    @Override
    public final void migrate(final DynamicRealm realm, final long version, final long newVersion) {
        String.valueOf(version);
        // Example: a file at version 210650 fails every check up to 210600, so the first step
        // added is IssueSchemaMigration at 210700, followed by every later step in order. A file
        // at 0 gets every step, starting with RealmVersionMigration(0).
        if (version < 190400L) {
            this.migrations.add(new RealmVersionMigration(0));
        }
        if (version < 190500L) {
            this.migrations.add(new ChecklistMigration());
        }
        if (version < 190600L) {
            this.migrations.add(new VersionMigration2(0));
        }
        if (version < 190700L) {
            this.migrations.add(new ChecklistSchemaMigration());
        }
        if (version < 190900L) {
            this.migrations.add(new ChecklistLinkMigration());
        }
        if (version < 191000L) {
            this.migrations.add(new MailRealmMigration());
        }
        if (version < 191100L) {
            this.migrations.add(new ChecklistFieldMigration());
        }
        if (version < 191200L) {
            this.migrations.add(new VersionMigration(0));
        }
        // Thresholds need not be round. 191201 sits just above 191200, so a file at exactly 191200
        // skips VersionMigration(0) but still gets TokenSchemaMigration.
        if (version < 191201L) {
            this.migrations.add(new TokenSchemaMigration());
        }
        if (version < 200100L) {
            // The same step class appears with different constructor arguments at several
            // thresholds. Each instance is a separate step that runs in its own position.
            this.migrations.add(new VersionMigration(1));
        }
        if (version < 200200L) {
            this.migrations.add(new AttachmentSchemaMigration());
        }
        if (version < 200300L) {
            this.migrations.add(new MailSchemaMigration());
        }
        if (version < 200400L) {
            this.migrations.add(new VersionMigration(2));
        }
        if (version < 200500L) {
            this.migrations.add(new RealmVersionMigration(1));
        }
        if (version < 200600L) {
            this.migrations.add(new ChecklistReadOnlyMigration());
        }
        if (version < 200700L) {
            this.migrations.add(new InspectionSchemaMigration());
        }
        if (version < 200800L) {
            this.migrations.add(new MailSchemaMigration2());
        }
        if (version < 200900L) {
            // This step is built with the context stored by the constructor; every other step here
            // is built without it.
            this.migrations.add(new DailyReportSchemaMigration3(this.context));
        }
        if (version < 201000L) {
            this.migrations.add(new MultiVersionMigration(0));
        }
        if (version < 201100L) {
            this.migrations.add(new TaskCountMigration());
        }
        if (version < 201200L) {
            this.migrations.add(new DocumentFilterMigration());
        }
        if (version < 210100L) {
            this.migrations.add(new VersionUpgrade(0));
        }
        if (version < 210200L) {
            this.migrations.add(new MultiVersionMigration(1));
        }
        if (version < 210300L) {
            this.migrations.add(new DRVisitorCreateFragment());
        }
        if (version < 210400L) {
            this.migrations.add(new VersionUpgrade(1));
        }
        if (version < 210500L) {
            this.migrations.add(new MailAttachmentDetailViewModel());
        }
        if (version < 210600L) {
            // DailyReportSchemaMigration and IssueSchemaMigration are added back to back. On a
            // file below 210600, the daily-report changes are therefore in place before the issue
            // changes run.
            this.migrations.add(new DailyReportSchemaMigration());
        }
        if (version < 210700L) {
            this.migrations.add(new IssueSchemaMigration());
        }
        if (version < 210800L) {
            this.migrations.add(new MultiVersionMigration(2));
        }
        if (version < 210900L) {
            this.migrations.add(new SchemaUpgradeStep(0));
        }
        if (version < 211000L) {
            this.migrations.add(new VersionUpgrade(2));
        }
        if (version < 211100L) {
            this.migrations.add(new MultiVersionMigration(3));
        }
        if (version < 211200L) {
            this.migrations.add(new SchemaUpgradeStep(1));
        }
        if (version < 220100L) {
            this.migrations.add(new VersionUpgrade(3));
        }
        if (version < 220200L) {
            this.migrations.add(new MultiVersionMigration(4));
        }
        if (version < 220300L) {
            this.migrations.add(new PermissionFieldsMigration());
        }
        if (version < 220400L) {
            this.migrations.add(new MultiVersionMigration(5));
        }
        if (version < 220500L) {
            this.migrations.add(new SchemaUpgradeStep(2));
        }
        if (version < 220600L) {
            this.migrations.add(new UserFieldsMigration());
        }
        if (version < 220700L) {
            this.migrations.add(new InspectionRealmMigration());
        }
        if (version < 220800L) {
            this.migrations.add(new CustomUnitFieldMigration());
        }
        if (version < 220900L) {
            this.migrations.add(new VersionMigration(3, 0));
        }
        if (version < 221000L) {
            this.migrations.add(new RealmVersionMigration(2, 0));
        }
        if (version < 221200L) {
            this.migrations.add(new VersionMigration2(1, 0));
        }
        if (version < 230100L) {
            this.migrations.add(new VersionMigration(4, 0));
        }
        if (version < 230200L) {
            this.migrations.add(new SearchSchemaMigration());
        }
        if (version < 230300L) {
            this.migrations.add(new VersionMigration2(2, 0));
        }
        if (version < 230400L) {
            this.migrations.add(new VersionMigration(5, 0));
        }
        if (version < 230500L) {
            this.migrations.add(new RealmVersionMigration(3, 0));
        }
        if (version < 230600L) {
            this.migrations.add(new VersionMigration2(3, 0));
        }
        if (version < 230700L) {
            this.migrations.add(new VersionMigration(6, 0));
        }
        if (version < 230800L) {
            this.migrations.add(new DailyReportMigration());
        }
        if (version < 230900L) {
            this.migrations.add(new RealmVersionMigration(4));
        }
        if (version < 230901L) {
            this.migrations.add(new DuplicateKeyRemovalMigration());
        }
        if (version < 231000L) {
            this.migrations.add(new VersionMigration2(4,0));
        }
        if (version < 231200L) {
            this.migrations.add(new VersionMigration(7,0));
        }
        if (version < 240100L) {
            this.migrations.add(new RealmVersionMigration(5, 0));
        }
        if (version < 240200L) {
            this.migrations.add(new DailyReportSchemaMigration2());
        }
        if (version < 240300L) {
            this.migrations.add(new ScpUserMigration());
        }
        if (version < 240400L) {
            this.migrations.add(new RealmVersionMigration(6));
        }
        if (version < 240500L) {
            this.migrations.add(new VersionMigration(8));
        }
        if (version < 240501L) {
            this.migrations.add(new VersionMigration2(5));
        }
        if (version < 240800L) {
            this.migrations.add(new AppConfigMigration());
        }
        if (version < 240801L) {
            this.migrations.add(new VersionMigration2(6));
        }
        if (version < 240900L) {
            this.migrations.add(new DocumentSchemaMigration());
        }
        if (version < 241000L) {
            this.migrations.add(new RealmVersionMigration(7));
        }
        if (version < 241200L) {
            this.migrations.add(new VersionMigration2(7));
        }
        // This is the highest threshold. A file already at or above 250100 gets an empty list, and
        // the loop does nothing.
        if (version < 250100L) {
            this.migrations.add(new VersionMigration(9));
        }
        try {
            // The loop stops at the first failing step, and the steps after it do not run.
            for (final MigrationStep step : this.migrations) {
                step.migrate(realm);
            }
        } catch (final RuntimeException e) {
            // Runtime exceptions are rethrown as they are, without wrapping. Only checked ones,
            // such as the ParseException that steps may declare, reach the next clause.
            throw e;
        } catch (final Exception e) {
            // Wrapping lets a checked exception leave migrate, whose RealmMigration signature
            // declares none; the cause is kept inside the IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
