/*
 * Fills a temp_ field on each migrated object from one of its fields. kind 1 copies organization
 * and 2 copies attachments without repeats. 0, 3, 4 and every other value copy groups in the same
 * way. Each value goes through DailyReportMigration's static populate helpers, and only the temp_
 * field is written. A null organization or an empty list leaves that field unwritten.
 */
package app.db.migration

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmObjectSchema

/**
 * Realm migration step; [kind] selects the field that is copied into its temporary counterpart.
 */
class GroupAttachmentMigration(private val migration: DailyReportMigration, private val schema: DynamicRealm, val kind: Int) : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        when(kind){
            0->{
                var existingGroups = obj.getList("groups")
                val groups = RealmList<DynamicRealmObject>()
                // Groups keep their order and count. No duplicates are removed here, unlike in the
                // attachments case.
                if (!existingGroups.isEmpty()) {
                    for (group in existingGroups) {
                        groups.add(DailyReportMigration.populateGroup(schema, group))
                    }
                    obj.set("temp_group", groups)
                }
            }
            1->{
                var fetchedOrganization = obj.getObject("organization")
                if (fetchedOrganization != null) {
                    var organization = DailyReportMigration.populateOrganization(schema, fetchedOrganization)
                    obj.set("temp_organization", organization)
                }
            }
            2->{
                var existingAttachments = obj.getList("attachments")
                val attachmentList = RealmList<DynamicRealmObject>()
                if (!existingAttachments.isEmpty()) {
                    for (attachment in existingAttachments) {
                        // Repeats are found only within this object's list, by comparing against
                        // the attachmentId read from entries already added, not against other
                        // DRAttachments in the realm. Example: ids x, x, y keep one x and one y,
                        // as long as the converted entries carry the same attachmentId. A null id
                        // also matches an earlier null.
                        val uniqueId = attachment.get<Any?>("attachmentId") as String?
                        val duplicateEntry =
                                attachmentList.filter { it.get<Any?>("attachmentId") == uniqueId }
                        if (duplicateEntry.isEmpty()) {
                            attachmentList.add(DailyReportMigration.populateAttachment(schema, attachment))
                        }
                    }
                    // The first attachment is always added because the list starts empty, so the
                    // list written here is never empty.
                    obj.set("temp_Attachment", attachmentList)
                }
            }
            3->{
                var existingGroups = obj.getList("groups")
                val groups = RealmList<DynamicRealmObject>()
                if (!existingGroups.isEmpty()) {
                    for (group in existingGroups) {
                        groups.add(DailyReportMigration.populateGroup(schema, group))
                    }
                    obj.set("temp_group", groups)
                }
            }
            4->{
                var existingGroups = obj.getList("groups")
                val groups = RealmList<DynamicRealmObject>()
                if (!existingGroups.isEmpty()) {
                    for (group in existingGroups) {
                        groups.add(DailyReportMigration.populateGroup(schema, group))
                    }
                    obj.set("temp_group", groups)
                }
            }
            else->{
                var existingGroups = obj.getList("groups")
                val groups = RealmList<DynamicRealmObject>()
                if (!existingGroups.isEmpty()) {
                    for (group in existingGroups) {
                        groups.add(DailyReportMigration.populateGroup(schema, group))
                    }
                    obj.set("temp_group", groups)
                }
            }
        }

    }
}
