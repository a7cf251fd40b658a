package app.db.migration

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmObjectSchema

/**
 * Per-object callback for a Realm schema transform. The step picks which linked value is copied
 * through the helper into a temp_ field; for steps 1 and 2 it picks the items list that is rebuilt
 * into temp_Item.
 */
class TempFieldMigrationStep(
    private val helper: DailyReportMigration,
    private val realm: DynamicRealm,
    private val step: Int
) : RealmObjectSchema.Function {
    /**
     * Defaults to step 0, so objects get the updatedBy copy.
     */
    constructor(realm: DynamicRealm, helper: DailyReportMigration) : this(helper, realm, 0)
    override fun apply(obj: DynamicRealmObject) {
        when(step) {
            0 -> {
                // Objects with no updatedBy are skipped. When no DRUpdatedBy rows exist, the copy
                // is always made. Otherwise the stored row with this object's updatedBy id is
                // linked, and the copy is made only when no stored row has that id.
                obj.getObject("updatedBy")?.let { realmObject ->
                    val existingUpdatedBy = realm.where("DRUpdatedBy").findAll().toList()
                    if (existingUpdatedBy.isNotEmpty()) {
                        val dRUpdatedByTemp = existingUpdatedBy.find { it.get<String>("id") == realmObject.get<String>("id") }
                            ?: DailyReportMigration.populateUpdatedBy(realm, realmObject)
                        obj.set("temp_updatedBy", dRUpdatedByTemp)
                    } else {
                        val dRUpdatedByTemp = DailyReportMigration.populateUpdatedBy(realm, realmObject)
                        obj.set("temp_updatedBy", dRUpdatedByTemp)
                    }
                }
            }
            1 -> {
                val items = obj.getList("items")
                val dRReportsItemRealmList = RealmList<DynamicRealmObject>()
                // A null or empty items list leaves temp_Item empty. Otherwise temp_Item gets a
                // fresh list holding one helper result per item, in the same order.
                items?.takeIf { it.isNotEmpty() }?.let { values ->
                    values.forEach { item ->
                        dRReportsItemRealmList.add(DailyReportMigration.populateItem(realm, item))
                    }
                    obj.set("temp_Item", dRReportsItemRealmList)
                }
            }
            // Same rebuild as step 1.
            2 -> {
                val items = obj.getList("items")
                val dRReportsItemRealmList = RealmList<DynamicRealmObject>()
                items?.takeIf { it.isNotEmpty() }?.let { values ->
                    values.forEach { item ->
                        dRReportsItemRealmList.add(DailyReportMigration.populateItem(realm, item))
                    }
                    obj.set("temp_Item",dRReportsItemRealmList)
                }
            }
            3 -> {
                obj.getObject("groupData")?.let { realmObject ->
                    val dRGroupTemp = DailyReportMigration.populateGroup(realm, realmObject)
                    obj.set("temp_group", dRGroupTemp)
                }
            }
            4 -> {
                obj.getObject("organization")?.let { realmObject ->
                    val dROrganizationTemp = DailyReportMigration.populateOrganization(realm, realmObject)
                    obj.set("temp_organization", dROrganizationTemp)
                }
            }
            else -> {
                // Steps above 4 run the same organization copy as step 4.
                obj.getObject("organization")?.let { realmObject ->
                    val dROrganizationTemp = DailyReportMigration.populateOrganization(realm, realmObject)
                    obj.set("temp_organization", dROrganizationTemp)
                }
            }
        }
    }
}
