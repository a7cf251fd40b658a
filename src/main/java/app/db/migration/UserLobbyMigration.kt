package app.db.migration

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * Realm migration step; [kind] 0 copies the checklist area, any other value transforms the users with the lobby data.
 */
class UserLobbyMigration(private val schema: DynamicRealm, val kind: Int) : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        when(kind){
            0 -> {
                val area = obj.getObject("area")
                // An object without an area gets no temp_area link.
                if (area != null) {
                    val checklistArea = schema.createObject("ChecklistArea")
                    checklistArea.setString("id", area.get<Any?>("id") as String?)
                    checklistArea.setString("name", area.get<Any?>("name") as String?)
                    obj.setObject("temp_area", checklistArea)
                }
            }
            else -> {
                val userId = obj.get<Any?>("emailId") as String?
                if (userId != null && !userId.isBlank()) {
                    // This shadows the outer userId. The lookup below uses the userId of the first
                    // stored User, not this object's emailId.
                    val userId=schema.where("User").findAll()[0]?.get<Any?>("userId") as String?
                    val lobbyInfo = schema.where("LobbyRelatedInfo").findFirst() as DynamicRealmObject?
                    val lobbyCustomBaseUrl = lobbyInfo?.get<Any?>("lobbyCustomBaseUrl") as String?
                    val emailId = lobbyInfo?.get<Any?>("emailId") as String?
                    var hostName:String?=null
                    if(lobbyInfo!=null){
                        // hostName stays null when there is no lobby info or no linked user
                        // matches userId.
                        hostName=lobbyInfo.getList("lobbyLinkedUsers").firstOrNull {it.get<Any?>("userId") == userId}?.get<Any?>("hostName") as String?
                    }

                    // Every User gets the same three values. Nothing runs when the schema or its
                    // User schema is null.
                    schema.schema?.get("User")
                            ?.transform(LobbyToScpMigration(lobbyCustomBaseUrl, emailId, hostName))
                }
            }
        }

    }
}
