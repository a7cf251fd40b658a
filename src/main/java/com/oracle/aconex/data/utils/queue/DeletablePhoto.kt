/*
 * Realm record that holds only a photo path, which may be null.
 */
package com.oracle.aconex.data.utils.queue

import io.realm.RealmObject

open class DeletablePhoto(
        var photoPath: String? = null
): RealmObject() {
}
