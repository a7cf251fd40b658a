/*
 * Holds counts of unpublished and errored drawings, both zero by default.
 */
package com.oracle.aconex.data.drawings.repository.dto

class DrawingsUnpublishedErredDto(
    var countUnpublished: Int = 0,
    var countErrored: Int = 0
)
