package app.dalvetro

import com.oracle.aconex.domain.dalveFen.model.EvsariaDetailDto

class GetEvsaRiaDetail (private val task : DalvefenTask,
                          private val projectId : String?,
                          private val evsariaId : String,
                          private val forceRefresh :Boolean) {

    /**
     * The evsaria is synced first, then its shared orgs are copied onto the stored display
     * record. The detail is mapped even when the sync returns null.
     */
    suspend operator fun invoke() : EvsariaDetailDto?
    {
        val detail = task.evsariaStore.getEvsariaDetail(projectId,evsariaId,forceRefresh)

        try {

            val id = detail?.let { it.id }
            // No detail means no id, so the store is neither read nor saved.
            val evsaria = id?.let { task.evsariaStore.getEvsariaSyncInfo(it).evsaria }
            if (evsaria != null) {
                evsaria.sharedOrgs = detail?.sharedOrgs
                task.evsariaStore.saveEvsariaToDb(evsaria)
            }
        }catch (er : Exception){
            // failures while updating the shared organisations are ignored
        }

        val dto = task.mapper.toDetailDto(detail)
         return dto
    }
}
