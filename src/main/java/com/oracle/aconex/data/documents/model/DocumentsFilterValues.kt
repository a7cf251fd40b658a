/*
 * Holds a named filter's id together with the document status values it offers.
 */
package com.oracle.aconex.data.documents.model

import java.util.ArrayList

class DocumentsFilterValues(
    var name :String ?= null,
    var id : Int ?= 0,
    var values : ArrayList<DocumentStatusDto> ?= null
)
