/*
 * Marker interface with no members; InspectionIssueComment is one implementer.
 */
package com.oracle.aconex.data.utils.queue;

public interface IRequest {
}
