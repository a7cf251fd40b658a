/*
 * Shows the presenter's upload documents as checkbox rows. The presenter supplies the count, the
 * items and the highlighted position, and keeps this adapter as its view so it can redraw a row
 * once that document's file is found on the device. The adapter keeps the selection lists and the
 * listener.
 */
package com.oracle.aconex.document.uploadAndSupersede

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lobby.AdapterClickListener
import app.lobby.ClickDispatcher
import app.ui.binding.DocumentAttachmentItemBinding

/**
 * Multi-select list of the documents to upload. A row click opens the document (AdapterClickListener
 * mode 5); its checkbox adds it to or removes it from the selection kept here (ClickDispatcher mode 8).
 */
class UploadDocumentListAdapter(documents: List<UploadDocument>) :
    RecyclerView.Adapter<UploadDocumentListAdapter.ViewHolder>() {

    private val source = UploadDocumentListPresenter(documents).also { it.view = this }

    var selectedDocument: UploadDocument? = null
    var selectedDocuments: MutableList<UploadDocument>? = ArrayList()
    /**
     * onBindViewHolder checks a box only when this list holds the row's id, so a null list leaves
     * every box unchecked.
     */
    var selectedDocumentIds: MutableList<String>? = ArrayList()
    var selectionListener: SelectionListener? = null

    fun getSource(): UploadDocumentListPresenter = source

    override fun getItemCount(): Int = source.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DocumentAttachmentItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds nothing for a position that has no item.
        val document = source.getItem(position) ?: return
        val binding = holder.binding
        binding.docTitle.text = document.fileName
        binding.checkBox.isChecked = selectedDocumentIds?.contains(document.id) == true
        // A null selectedPosition matches no row, so nothing is highlighted until it is set.
        binding.root.isSelected = source.selectedPosition == position
        binding.root.setOnClickListener(AdapterClickListener(this, position, 5))
        binding.checkBox.setOnClickListener(ClickDispatcher(this, holder, position, 8))
    }

    class ViewHolder(val binding: DocumentAttachmentItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface SelectionListener {
        fun onDocumentClicked(fileName: String, id: String)

        fun onSelectionCountChanged(count: Int)
    }
}
