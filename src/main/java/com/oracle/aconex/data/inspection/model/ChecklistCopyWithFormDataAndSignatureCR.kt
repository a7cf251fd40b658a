/*
 * Loads a checklist by inspection id through Checklist.getInspectionFromDB, returning null when
 * the id is null.
 */
package com.oracle.aconex.data.inspection.model

fun getChecklistCopyWithFormDataAndSignatureCR(inspectionId: String?): Checklist? =
    inspectionId?.let { Checklist.getInspectionFromDB(it) }
