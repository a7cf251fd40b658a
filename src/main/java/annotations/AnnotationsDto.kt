package annotations

import com.soldebex.pdf.Annot

/**
 * Dto to keep track of the states of annotations in the pdf. (added, modified or deleted)
 */
data class AnnotationsDto(
    val addedList: MutableSet<Annot> = mutableSetOf(),
    val modified: MutableSet<Annot> = mutableSetOf(),
    val deletedList: MutableSet<Annot> = mutableSetOf(),
    val nonModifiedAnnotations: MutableSet<Annot> = mutableSetOf()
)
