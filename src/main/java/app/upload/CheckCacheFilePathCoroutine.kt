package app.upload

class CheckCacheFilePathCoroutine(
    private val viewModel: UploadAndUpdateFormViewModel,
    private val cacheFilePath: String?,
    private val fileName: String?,
    private val fetchedProjectId: String?
) {
    suspend operator fun invoke() {
        // A null cache path skips the preview entirely.
        if(cacheFilePath != null) {
            val uploadAndUpdateFormViewModel = viewModel
            val localRepository = uploadAndUpdateFormViewModel.documentsRepository
            val savedCacheFilePath = cacheFilePath
            val savedFileName = fileName
            val documentFile = localRepository.getDocumentFile(savedCacheFilePath)
            val absolutePath = documentFile?.absoluteFile?.path
            // The preview loads only when the resolved file has a non-empty absolute path.
            if(!absolutePath.isNullOrEmpty()) {
                val absoluteFilePath = documentFile!!.absoluteFile.path
                uploadAndUpdateFormViewModel.loadPreview(absoluteFilePath, savedFileName)
            }
        }
    }

}
