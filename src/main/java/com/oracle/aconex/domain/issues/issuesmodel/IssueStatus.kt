/*
 * Maps issue status strings to enum constants. from compares the input exactly and
 * case-sensitively with each constant's status text, so "open" or a null input yields null.
 */
package com.oracle.aconex.domain.issues.issuesmodel

enum class IssueStatus(val status : String) {
    OPEN("Open") {
        fun getValue(): String {
            return "Open"
        }
    },
    CLOSED("Closed"),
    WORK_DONE("WorkDone"),
    READY_TO_INSPECT("ReadyToInspect"),
    IN_DISPUTE("InDispute");

    companion object {
        fun from(status: String?): IssueStatus? {
            for (type in values()) {
                if (type.status == status) {
                    return type
                }
            }
            return null
        }
    }
}
