package worktags

import androidx.work.OneTimeWorkRequest

/**
 * Tags the work with [key] followed by [value] (the key ends with the delimiter the work readers
 * split on), so the work of one item can be found again by its tag.
 */
fun enqueueUniqueTagged(key: String, value: String?, builder: OneTimeWorkRequest.Builder): OneTimeWorkRequest.Builder =
    builder.addTag(key + value)
