package app.upload

class DeleteCachedFileCoroutine(
    private val viewModel: UploadAndUpdateFormViewModel,
    private val cacheFilePath: String
) {

    // An invoke operator function
    /*
    In Kotlin, the invoke operator function allows an object to be called like a function.
    It is a special operator that enables instances of a class to be used as if they were functions.
    When you define an invoke operator function in a class, you can call an instance of that class as
    if it were a function. When you call an instance of the class, the invoke function is automatically called.
    */
    suspend operator fun invoke(){
        val v = viewModel

        val documentFile = v.documentsRepository.getDocumentFile(cacheFilePath)
        // A path that resolves to no file, or to a missing one, is skipped.
        if (documentFile != null && documentFile.exists()){
            documentFile.delete()
        }
        // Cancelled is emitted whether or not anything was deleted.
        v.uiState.postValue(UploadFormState.Cancelled())
    }

}
