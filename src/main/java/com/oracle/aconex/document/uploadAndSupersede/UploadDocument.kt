package com.oracle.aconex.document.uploadAndSupersede

/**
 * One document of the upload list: its id, its file name and where its file is kept on the device
 * (null while it is not stored there).
 */
class UploadDocument(val id: String, val fileName: String, val filePath: String?)
