/*
 * Maps integer source codes to enum constants; from() throws NoSuchElementException on unknown
 * codes.
 */
package com.oracle.aconex.data.utils.queue

enum class IssueSource(val value: Int) {
	SOURCE_PIN(0),
	SOURCE_ISSUE(1),
	SOURCE_INSPECTION(2),
	SOURCE_EVSARIA(3);

	companion object {
		fun from(findValue: Int): IssueSource = IssueSource.values().first { it.value == findValue }
	}
}
