package com.oracle.aconex.issues

import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent
import app.issues.customfield.SelectionCallback

/**
 * Receives a selected custom field value through the SelectionCallback interface for
 * IssueCustomFieldValueContent.
 */
class IssueCustomFieldValueConsumer : SelectionCallback<IssueCustomFieldValueContent> {
    override fun onValueSelected(selectionItem: IssueCustomFieldValueContent?) {
        TODO()
    }
}
