package base

import app.base.BasePresenter
import com.oracle.aconex.dashboard.documents.DocumentsListFragment

/** Presenter of the documents list screen; it holds the fragment between onStart and onDestroy. */
class DocumentsListPresenter : BasePresenter<DocumentsListFragment>()
