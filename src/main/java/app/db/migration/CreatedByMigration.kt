/*
 * Copies one field of each migrated object into a temp_ field, rebuilding the value as new objects
 * in the realm. kind picks the field: 0 createdBy, 1 groups, 2 organization, 3 attachmentData, 4
 * attachments, and any other value items. Nested values are converted by DailyReportMigration's
 * static populate helpers. apply only writes the temp_ field and leaves the source field as it is,
 * and a null source or an empty list leaves the temp_ field unwritten.
 */
package app.db.migration

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmObjectSchema

/**
 * Realm migration step; [kind] selects the field that is copied into its new form.
 */
class CreatedByMigration(private val schema: DynamicRealm, val migration: DailyReportMigration, val kind: Int) : RealmObjectSchema.Function {

    /**
     * Same as the primary constructor, with the first two arguments taken in the other order.
     */
    constructor(migration: DailyReportMigration, schema: DynamicRealm, kind: Int) : this(schema, migration, kind)

    override fun apply(obj: DynamicRealmObject) {
        when(kind)
        {
            0->{
                // A null createdBy leaves temp_createdBy unwritten. Otherwise a new DRCreatedBy is
                // created and filled field by field from the old object.
                var fetchedCreatedBy = obj.getObject("createdBy")
                if (fetchedCreatedBy != null) {
                    val createdBy = schema.createObject("DRCreatedBy")
                    createdBy.setString("id", fetchedCreatedBy.get<Any?>("id") as String?)
                    createdBy.setString("name", fetchedCreatedBy.get<Any?>("name") as String?)

                    var fetchedOrganization = fetchedCreatedBy.getObject("organization")
                    // organization is converted only when it is present, so a creator without one
                    // gets a DRCreatedBy whose organization stays unset.
                    if (fetchedOrganization != null) {
                        createdBy.setObject("organization", DailyReportMigration.populateOrganization(schema, fetchedOrganization))
                    }
                    createdBy.setString("firstName", fetchedCreatedBy.get<Any?>("firstName") as String?)
                    createdBy.setString("lastName", fetchedCreatedBy.get<Any?>("lastName") as String?)
                    obj.set("temp_createdBy", createdBy)
                }
            }
            1->{
                var existingGroups = obj.getList("groups")
                val groups = RealmList<DynamicRealmObject>()
                // An empty groups list leaves temp_group unwritten rather than setting an empty
                // list.
                if (!existingGroups.isEmpty()) {
                    for (group in existingGroups) {
                        groups.add(DailyReportMigration.populateGroup(schema, group))
                    }
                    obj.set("temp_group", groups)
                }
            }
            2->{
                var fetchedOrganization = obj.getObject("organization")
                if (fetchedOrganization != null) {
                    var organization = DailyReportMigration.populateOrganization(schema, fetchedOrganization)
                    obj.set("temp_organization", organization)
                }
            }
            3->{
                var fetchedAttachment = obj.getObject("attachmentData")
                if (fetchedAttachment != null) {
                    // The check runs against every DRAttachments object in the realm, not just
                    // this object's own. It compares the raw values, so two null ids also match.
                    // If any stored attachment has an equal attachmentId, nothing is converted and
                    // temp_Attachment stays unset.
                    val allAttachments = schema.where("DRAttachments").findAll();
                    var findSameAttached =
                            allAttachments.filter { it.get<Any?>("attachmentId") == fetchedAttachment.get<Any?>("attachmentId") }
                    if (findSameAttached.isEmpty()) {
                        var attachment = DailyReportMigration.populateAttachment(schema, fetchedAttachment)
                        obj.set("temp_Attachment", attachment)
                    }
                }
            }
            4->{
                var existingAttachments = obj.getList("attachments")
                val attachmentList = RealmList<DynamicRealmObject>()
                if (!existingAttachments.isEmpty()) {
                    for (attachment in existingAttachments) {
                        // This is queried again for each element, so the check sees the realm as
                        // it is at that step. Example: ids a and b, with a DRAttachments a already
                        // stored, give a one-element list for b. When every id is already present,
                        // temp_Attachment is still set, to an empty list.
                        val allAttachments = schema.where("DRAttachments").findAll()
                        if (allAttachments.isEmpty()) {
                            attachmentList.add(DailyReportMigration.populateAttachment(schema, attachment))
                        } else {
                            if (allAttachments.none { it.get<Any?>("attachmentId") as String? == attachment.get<Any?>("attachmentId") as String? }) {
                                attachmentList.add(DailyReportMigration.populateAttachment(schema, attachment))
                            }
                        }
                    }
                    obj.set("temp_Attachment", attachmentList)
                }
            }
            else->{
                var existingItems = obj.getList("items")
                val itemList = RealmList<DynamicRealmObject>()
                if (!existingItems.isEmpty()) {
                    for (item in existingItems) {
                        itemList.add(DailyReportMigration.populateItem(schema, item))
                    }
                    // The converted items go into temp_Item, which then takes the items' place.
                    obj.set("temp_Item", itemList)
                }
            }
        }
    }

}
