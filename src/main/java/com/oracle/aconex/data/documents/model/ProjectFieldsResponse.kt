/*
 * Pairs a ProjectFieldData list with its DataSourceType, which defaults to SERVER; the list
 * defaults to an empty RealmList.
 */
package com.oracle.aconex.data.documents.model

import com.oracle.aconex.data.utils.DataSourceType
import io.realm.RealmList

data class ProjectFieldsResponse (
    var projectFields: List<ProjectFieldData>? = RealmList(),
    var dataSourceType: DataSourceType = DataSourceType.SERVER
)
