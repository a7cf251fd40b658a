/*
 * Serializable status value compared on name and id together; hashCode returns one constant for
 * every instance, so equal objects always share a hash.
 */
package com.oracle.aconex.data.documents.model

import java.io.Serializable

class DocumentStatusDto(val name:String? =null,
                        val id:Long? = 0
                        ): Serializable {
    override fun equals(other: Any?): Boolean {
        return other != null && other is DocumentStatusDto && name == other.name && id==other.id

    }

    override fun hashCode(): Int {
        return 200
    }


}
