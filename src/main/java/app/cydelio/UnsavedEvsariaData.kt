/*
 * Wraps a list of unsaved items as an EvsariaStateSource whose getValue returns the stored items.
 */
package app.cydelio

import app.obleria.EvsariaEvent
import app.obleria.EvsariaResponseMetadata
import app.obleria.EvsariaStateSource
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto

/**
 * Result for unsaved dalvefen. Its event is always EVSARIA_UNSAVED_LIST_SUCCESS, with the
 * request passed in as metadata.
 */
class UnsavedEvsariaData(val request: EvsariaResponseMetadata? = null) : EvsariaStateSource {

    @JvmField
    var items: List<EvsariaDto>? = null

    /**
     * Only a MutableList is stored; any other value, null included, leaves items unchanged.
     * Elements are not checked, so a wrong element type surfaces only when read.
     */
    fun setItems(value: Any?) {
        if(value is MutableList<*>) {
            @Suppress("UNCHECKED_CAST")
            this.items = value as MutableList<EvsariaDto>
        }
    }

    override fun getValue(): List<EvsariaDto>? {
        return items
    }

    override fun getEvent(): EvsariaEvent {
        return EvsariaEvent.EVSARIA_UNSAVED_LIST_SUCCESS
    }

    override fun getMetadata(): EvsariaResponseMetadata? {
        return request
    }

}
