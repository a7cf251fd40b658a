// Stands in for Realm's generated proxy of the Checklist model (the name the model casts to). The in-memory Realm
// replacement (stubs/io/realm) keeps the model objects themselves, so a stored checklist is its own proxy.
package io.realm

import com.oracle.aconex.data.inspection.model.Checklist

/**
 * A checklist as the store holds it: the model's casts to the proxy read its fields directly.
 */
typealias ChecklistRealmProxy = Checklist
