package app.queue

import com.oracle.aconex.domain.issues.issuesmodel.Issue

/**
 * The issues waiting on the upload queue, error issues first; the list is rebuilt on each update.
 */
class UpdateQueue(initialCapacity: Int) {
    val items: ArrayList<Issue> = ArrayList(initialCapacity)
}
