/*
 * Turns a flow of Dalvefen results into a flow of DalvefenDto results by passing each source
 * element through a DalvefenMapCollector that feeds the caller's collector.
 */
package app.dalvetro

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.dalvefen.model.Dalvefen
import com.oracle.aconex.domain.dalveFen.model.DalvefenDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect subscribes to source again and maps every element through DalvefenMapCollector.
 */
class DalvefenFlowMapper (private val source : Flow<CoroutineResult<Dalvefen>>,
        private val repository : DalvefenTask):Flow<CoroutineResult<DalvefenDto>> {

   override suspend fun collect(collector: FlowCollector<CoroutineResult<DalvefenDto>>) {
       // Source elements are mapped one at a time on the collecting coroutine.
       source.collect(DalvefenMapCollector(collector,repository))
   }
}
