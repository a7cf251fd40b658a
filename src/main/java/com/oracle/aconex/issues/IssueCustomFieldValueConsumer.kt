package com.oracle.aconex.issues

import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent
import customfield.ValueSelectionCallback

class IssueCustomFieldValueConsumer : ValueSelectionCallback<IssueCustomFieldValueContent> {
    override fun onValueSelected(selectionItem: IssueCustomFieldValueContent) {
        TODO()
    }
}
