package app.dalvetro

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.dalvefen.model.Dalvefen
import com.oracle.aconex.domain.dalveFen.model.DalvefenDto
import kotlinx.coroutines.flow.FlowCollector

class DalvefenMapCollector(
    private val downstream : FlowCollector<CoroutineResult<DalvefenDto>>,
    private val repository : DalvefenTask)
    :FlowCollector<CoroutineResult<Dalvefen>>
{
    /**
     * A success with a value emits a success, even when its evsaria list is null or empty. The
     * mapper is skipped in that case.
     */
    override suspend fun emit(value: CoroutineResult<Dalvefen>) {
        val result = value
        val coroutineResult = if (result.isSuccess && result.getOrNull() != null) {
            val dalvefen = result.getOrNull()
            // an empty list maps to an empty dto
            val dto = if (dalvefen?.dalvefen.isNullOrEmpty()) {
                DalvefenDto()
            } else {
                dalvefen?.let { repository.mapper.mapDalvefen(it) }
            }
            CoroutineResult<DalvefenDto>(null, dto, true)
        } else {
            // A success whose value is null also lands here, so it is passed on as unsuccessful,
            // carrying the result's exception.
            CoroutineResult<DalvefenDto>(result.aconexException, null, false)
        }
        downstream.emit(coroutineResult)
    }
}
