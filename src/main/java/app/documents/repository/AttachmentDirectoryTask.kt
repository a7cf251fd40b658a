/*
 * Runs one of two reads inside a Realm write transaction; the constructor used picks the read. A
 * String in the second slot selects mode 1, which reads a project's directories, and a String in
 * the third slot selects mode 0, which reads a document's attachment properties. Answers come back
 * through the Ref.ObjectRef boxes because execute returns nothing.
 */
package app.documents.repository

import com.oracle.aconex.data.mail.models.Directory
import com.oracle.aconex.data.mail.models.DocumentPropertiesForAttachment
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

class AttachmentDirectoryTask: Realm.Transaction {

    /**
     * 0 reads through the Realm stored in holder; any other value reads through the transaction's
     * own realm.
     */
    val mode: Int
    val result: Ref.ObjectRef<Any?>
    val key: String?
    val holder: Ref.ObjectRef<Any?>

    constructor(copy: Ref.ObjectRef<Any?>, projectId: String?, directories:Ref.ObjectRef<Any?>) {
        mode = 1
        this.result = copy
        this.key = projectId
        this.holder = directories
    }
    constructor(copy: Ref.ObjectRef<Any?>, realm:Ref.ObjectRef<Any?>, documentID: String?) {
        mode = 0
        this.result = copy
        this.key = documentID
        this.holder = realm
    }
    override fun execute(realm: Realm) {
        when(mode){
            0 -> {
                // The holder carries the realm that owns the attachment properties.
                val properties = (holder.element as Realm)
                        .where(DocumentPropertiesForAttachment::class.java).equalTo("documentId", key, Case.SENSITIVE).findFirst()
                result.element = properties
                // result ends with a copy detached from the realm, so it stays readable after the
                // realm is closed.
                result.element = (holder.element as Realm).copyFromRealm(properties)

            }
            else -> {
                // Matches the project's directories whose lastAccessedTime is greater than -1.
                // result keeps the live managed results, while holder receives a detached list
                // copy.
                val res2 = realm.where(Directory::class.java)
                    .equalTo("projectId", this.key, Case.SENSITIVE)
                    .greaterThan("lastAccessedTime", -1)
                    .findAll()

                result.element = res2
                holder.element = realm.copyFromRealm(res2)



            }
        }




    }

}
