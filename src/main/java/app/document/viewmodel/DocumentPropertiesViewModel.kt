/*
 * Filters a document's properties by search text and publishes the outcome through filterResults
 * as a DocumentsUiEvent: the matching properties, the selected document, or Dismissed. A property
 * matches when its title or its display value contains the text, ignoring case. When a Context is
 * given, formatFieldValue builds that display value. It turns booleans into yes/no strings,
 * reformats ISO dates, and turns user ids into names through resolveUserNames. directories or
 * options must be filled before filtering, or user ids resolve to nothing; options win whenever it
 * is non-empty.
 */
package app.document.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import document.dto.DateFormatType
import document.dto.DocumentDto
import document.dto.DocumentPropertiesDto
import app.documents.task.DocumentTask
import app.common.DateUtils
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.Option
import com.oracle.aconex.data.mail.models.Directory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentPropertiesViewModel(val repository: DocumentTask) : ViewModel() {

    /**
     * Source of user names for resolveUserNames, used only when options is null or empty.
     */
    var directories: List<Directory>? = emptyList()
    /**
     * Id-to-label pairs that resolveUserNames checks first; if non-empty, directories are ignored.
     */
    var options: List<Option>? = emptyList()

    /**
     * Observers receive DocumentsLoaded with matches, DocumentSelected when the search is empty,
     * or Dismissed when nothing applies.
     */
    val filterResults = MutableLiveData<DocumentsUiEvent>()

    suspend fun filterSearchText(
        searchText: String,
        selectedDocument: DocumentDto,
        context: Context?
    ) {
            val properties = ArrayList<DocumentPropertiesDto>()
            val properties2 = selectedDocument.documentListProperties
            // A null or empty property list dismisses the results whatever the search text is.
            if (properties2 != null && properties2.isNotEmpty()) {
                // get the filtered list of the propertieslist
                if (searchText.length > 0) {
                    for (property2 in properties2) {
                        var value = property2.value
                        val dataType = property2.dataType
                        val propertyId = property2.id
                        val identifier = property2.identifier
                        // Without a Context the raw stored value is matched, so "true" matches but
                        // a yes/no label would not.
                        if (context != null) {
                            value = formatFieldValue(context, value, dataType, propertyId, identifier)
                        }
                        if ((property2.title?.contains(
                                searchText,
                                true
                            ) == true) || (value?.contains(searchText, true) == true)
                        ) {
                            properties.add(property2)
                        }
                    }
                    // Zero matches dismiss the results instead of posting an empty list, unlike
                    // filterSearchTextFromAttachment.
                    if (properties.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            filterResults.postValue(DocumentsUiEvent.DocumentsLoaded(properties))
                        }
                    } else {
                        clearResults()
                    }
                } else {
                    // if there is no filter text entered, then set back the original value
                    withContext(Dispatchers.Main) {
                        // Empty search text restores the whole document rather than its property
                        // list.
                        filterResults.postValue(DocumentsUiEvent.DocumentSelected(selectedDocument))
                    }
                }
            } else {
                clearResults()
            }
        }

    /**
     * Works like filterSearchText on a bare property list, but posts DocumentsLoaded even when
     * nothing matches, and an empty search posts the unfiltered list.
     */
    suspend fun filterSearchTextFromAttachment(
        searchText: String,
        properties2: List<DocumentPropertiesDto>?,
        context: Context?
    ) {
            val properties = ArrayList<DocumentPropertiesDto>()
            if (properties2 != null && properties2.isNotEmpty()) {
                // get the filtered list of the propertieslist
                if (searchText.length > 0) {
                    for (property2 in properties2) {
                        var value = property2.value
                        val dataType = property2.dataType
                        val propertyId = property2.id
                        val identifier = property2.identifier
                        if (context != null) {
                            value = formatFieldValue(context, value, dataType, propertyId, identifier)
                        }
                        if ((property2.title?.contains(
                                searchText,
                                true
                            ) == true) || (value?.contains(searchText, true) == true)
                        ) {
                            properties.add(property2)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        filterResults.postValue(DocumentsUiEvent.DocumentsLoaded(properties))
                    }

                } else {
                    // if there is no filter text entered, then set back the original value
                    withContext(Dispatchers.Main) {
                        filterResults.postValue(
                            DocumentsUiEvent.DocumentsLoaded(properties2)
                        )
                    }
                }
            } else {
                clearResults()
            }
        }

    /**
     * Uses value rather than postValue, so LiveData requires this to run on the main thread;
     * observers get Dismissed synchronously.
     */
    fun clearResults() {
        filterResults.value = DocumentsUiEvent.Dismissed.INSTANCE
    }

    /**
     * Returns the text a user sees for a property, or the input value when no rule applies. Each
     * branch assigns only after its work succeeds, so an exception (for example an unparsable
     * date) leaves the original value.
     */
    fun formatFieldValue(
        context: Context,
        value: String?,
        dataType: DateFormatType?,
        propertyId:String?,
        identifier:String?): String? {
        var updatedValue = value

        try {
            // A null dataType gives null here, and null.equals(...) is false, so properties
            // without a type fall through to the identifier checks below.
            if (dataType?.typeName().equals(DateFormatType.BOOLEAN.typeName(), ignoreCase = true)) {
                if ("true".equals(value, ignoreCase = true)) {
                    updatedValue = context.getString(R.string.yes)
                } else if ("false".equals(value, ignoreCase = true)) {
                    updatedValue = context.getString(R.string.no)
                }
            } else if (dataType?.typeName().equals("DATE", ignoreCase = true)) {
                val isoDate = DateUtils.parseIsoDate(value)
                // Passes one date pattern with a {0} slot for the time, plus a 24-hour and a
                // 12-hour time pattern.
                val dateValue = DateUtils.formatTimeByClockMode(isoDate, context,"dd MMM yyyy, {0}","HH:mm", "h:mm a")
                updatedValue = dateValue
            } else if(dataType?.typeName().equals("multiSelect", ignoreCase = true)){
                // Reads ids from propertyId, not value, and rejoins them with joinToString's
                // default ", ", so "a,b" becomes "a, b".
                val propValue = propertyId?.split(",")?.joinToString { it }
                updatedValue = propValue
            }else if(dataType?.typeName().equals("USER", ignoreCase = true)){
                val users = resolveUserNames( propertyId?.split(",")?.toList())
                updatedValue = users
            }
            else if ("Check1".equals(identifier, ignoreCase = true) ||
                "Check2".equals(identifier, ignoreCase = true) ||
                "AsBuiltRequired".equals(identifier, ignoreCase = true) ||
                "ContractDeliverable".equals(identifier, ignoreCase = true)){
                if ("true".equals(value, ignoreCase = true)) {
                    updatedValue = context.getString(R.string.yes)
                } else if ("false".equals(value, ignoreCase = true)) {
                    updatedValue = context.getString(R.string.no)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return updatedValue
    }

    /**
     * Maps ids to display names and joins them with ", "; a null id list or no matches gives an
     * empty string.
     */
    fun resolveUserNames(value: List<String?>?):String{

        val namesList = mutableListOf<String>()

        // The outer loop runs over options, so names follow options order, not id order. For ids
        // ["2","1"] and options 1→Ann, 2→Bo, the result is "Ann, Bo". A repeated id adds its name
        // again.
        if(!options.isNullOrEmpty()){
            options?.forEach{option->
                value?.forEach { id->
                    if(option.id==id){
                        // An option with a null value still takes a slot as an empty name.
                        namesList.add(option.value ?: "")
                    }
                }
            }
        }else{
            directories?.forEach { directory ->
                value?.forEach { userId ->
                    if (directory.userId==userId){
                        // The user name and trading name are joined with no separator between
                        // them.
                        namesList.add(directory.userName.plus(directory.tradingName))
                    }
                }
            }
        }
        return namesList.joinToString { it } // Join the selected names by a comma (or use another separator if needed)
    }
}
