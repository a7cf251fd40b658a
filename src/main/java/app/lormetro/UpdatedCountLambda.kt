/*
 * Converts a display DTO to an evsaria. When it is pending sync and has an id, it posts an
 * ErroredListResult with that id as the message.
 */
package app.lormetro

import app.obleria.EvsariaResponseMetadata
import app.cydelio.ErroredListResult
import app.lormetro.EvsaRiaViewModel
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto

class UpdatedCountLambda(
    private val viewModel: EvsaRiaViewModel,
    private val evsaria: EvsariaDisplayDto,
) {
    suspend operator fun invoke() {
        val evsariaFromDTO = viewModel.dataSource.toEvsaria(evsaria)
        // An evsaria without an id posts nothing, even when it is pending sync.
        if (viewModel.isEvsariaPendingSync(evsariaFromDTO) && evsariaFromDTO.id != null) viewModel.evsariaEvents.postValue(ErroredListResult(
            EvsariaResponseMetadata()
        ).also { it.message = evsariaFromDTO.id })
    }
}
