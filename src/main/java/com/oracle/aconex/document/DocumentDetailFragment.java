/*
 * Drives one document's screen. initialiseView reads the arguments, builds the toolbar and a
 * hidden bottom sheet, subscribes to events and calls launchDocumentLoad, which marks the view
 * model active and hands the id to loadDocument. onDocumentLoaded records the document, sets the
 * title and starts downloadFile; openDownloadedFile then picks the PDF viewer by extension, or
 * else the open-in state. The binding exists only between onCreateView and onDestroyView, so
 * methods that may run later check it first. The download state decides whether the
 * remove-from-device item shows.
 */
package com.oracle.aconex.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.ImmutableMap;
import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.R;
import com.oracle.aconex.databinding.FragmentDocumentContainerBinding;
import com.oracle.aconex.databinding.FragmentDocumentDetailBinding;
import com.oracle.aconex.mvviewer.MVToolbar;

import java.io.File;

import accessibility.StatefulView;
import accessibility.ViewState;
import app.annotation.sync.FdfSyncManager;
import app.base.BaseFragment;
import app.base.ValueHolder;
import app.callback.ResultCallback;
import app.common.BackPressListener;
import app.dashboard.documents.DocumentsDownloadState;
import app.dashboard.documents.SearchCallback;
import app.di22.AppModule;
import app.di23.ServiceComponent;
import app.dialog.AlertDialogFragment;
import app.document.background.DocumentActionClickListener;
import app.document.background.DocumentRetryClickListener;
import app.document.background.DownloadStatusHandler;
import com.oracle.aconex.data.documents.model.DocSyncStatus;
import app.document.viewmodel.DocumentDetailViewModel;
import app.viewmodel4.ViewModelFactory;
import document.dto.DocumentDto;

/**
 * Shows one document: loads it by id, downloads its file and shows a PDF in the viewer; other
 * files get the "open in" screen. The toolbar offers download, remove and properties.
 */
public class DocumentDetailFragment extends BaseFragment implements StatefulView, BackPressListener {

    /**
     * Lets callers reach newInstance through a Companion instance; it only forwards.
     */
    public static final Companion Companion = new Companion();

    /** Whether the bottom sheet shows the document read-only or for editing. */
    public enum ViewMode {
        VIEW,
        EDIT
    }

    /**
     * Null after onDestroyView and set again by onCreateView.
     */
    public FragmentDocumentContainerBinding binding;
    /**
     * Built in initialiseInjector; getViewModel passes it to ViewModelProvider, so it must be set
     * first.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Created lazily by getViewModel. onDestroyView reads this field directly so that no view
     * model is made just to be deactivated.
     */
    public DocumentDetailViewModel viewModel;

    /**
     * Set by onDocumentLoaded, replaced by openDownloadedFile and showOpenInScreen, and given a
     * new id and revision by updateRevision.
     */
    public DocumentDto document;
    /**
     * Takes the same record as document in onDocumentLoaded, but is not replaced by the later
     * setters.
     */
    public DocumentDto currentDocument;
    /**
     * The absolute path of the file last opened; openDocument does nothing while it is null.
     */
    public String documentPath;
    public String trackingId;
    public String documentId;
    /**
     * Not assigned in this class; while it stays null, hideToolbarForSyncStatus returns early.
     */
    public String docSyncStatus;
    /**
     * Read from the "Source" key, which newInstance does not put, so it is null for fragments made
     * there.
     */
    public String source;
    public boolean isFromSearch;
    public final String logTag = DocumentDetailFragment.class.getSimpleName();

    public ResultCallback resultCallback;
    public AlertDialogFragment alertDialog;
    public AlertDialogFragment markupRestrictionDialog;
    public MVToolbar mvToolbar;
    public MenuItem shareDocumentMenuItem;
    public MenuItem sendDocumentWithMailMenuItem;
    public MenuItem supersedeMenu;
    /**
     * Read only when setupSupersedeMenu builds the item's handler.
     */
    public String documentsReviewStatus;
    public SearchCallback erredCallbackListener;
    public FdfSyncManager pdfViewer;
    public ViewMode viewMode = ViewMode.VIEW;

    /**
     * Keys are case-sensitive: the id goes under "DocumentId" with a capital D, the same key
     * readArguments reads.
     */
    public static DocumentDetailFragment newInstance(String trackingId, String documentId, boolean isFromSearch) {
        Bundle args = new Bundle();
        args.putString("trackingId", trackingId);
        args.putString("DocumentId", documentId);
        args.putBoolean("isFromSearch", isFromSearch);
        DocumentDetailFragment fragment = new DocumentDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A static form of the instance method, for callers that hold only the fragment.
     */
    public static void launchDocumentLoad(DocumentDetailFragment fragment) {
        fragment.launchDocumentLoad();
    }

    public static final class Companion {
        public DocumentDetailFragment newInstance(String trackingId, String documentId, boolean isFromSearch) {
            return DocumentDetailFragment.newInstance(trackingId, documentId, isFromSearch);
        }
    }

    /**
     * Another static entry point; it forwards to newInstance unchanged.
     */
    public static final class Factory {
        public static DocumentDetailFragment newInstance(String trackingId, String documentId, boolean isFromSearch) {
            return DocumentDetailFragment.newInstance(trackingId, documentId, isFromSearch);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_document_container;
    }

    @Override
    public void initialiseInjector() {
        // the document screen's graph (its report module builds the detail view model)
        app.di19.AppComponent appComponent = ((AconexApplication) requireActivity().getApplication()).getApplicationComponent();
        // Maps DocumentDetailViewModel to its provider from the screen's component; getViewModel
        // later builds the view model through this map.
        viewModelFactory = new ViewModelFactory(ImmutableMap.of(DocumentDetailViewModel.class,
                new ServiceComponent(new AppModule(), appComponent).reportModule));
    }

    @Override
    public ValueHolder getPresenter() {
        // There is no presenter; the view model carries the logic.
        return null;
    }

    @Override
    public String getTrackingName() {
        return "Document Detail";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements SearchCallback is kept; otherwise erredCallbackListener
        // stays null.
        if (context instanceof SearchCallback) {
            erredCallbackListener = (SearchCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDocumentContainerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.setActive(false);
        }
        // Releases the view tree; later callbacks see a null binding and return early.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void initialiseView() {
        // The arguments must be read before launchDocumentLoad, which needs documentId.
        readArguments(getArguments());
        initToolbar();
        // The sheet's behavior is attached in code through its layout params. It starts hidden and
        // hideable, so it stays out of sight until something changes its state.
        BottomSheetBehavior<LinearLayout> behavior = new BottomSheetBehavior<>();
        ((CoordinatorLayout.LayoutParams) binding.bottomSheet.getLayoutParams()).setBehavior(behavior);
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.addBottomSheetCallback(new BottomSheetStateListener(this));
        DocumentDetailLoadsKt.observeDocumentEvents(this);
        launchDocumentLoad();
    }

    /**
     * Missing keys leave their fields null, and isFromSearch false.
     */
    public void readArguments(Bundle args) {
        if (args == null) {
            return;
        }
        trackingId = args.getString("trackingId");
        documentId = args.getString("DocumentId");
        source = args.getString("Source");
        isFromSearch = args.getBoolean("isFromSearch", false);
    }

    /**
     * Creates the view model once, scoped to this fragment, through viewModelFactory, and caches
     * it.
     */
    public DocumentDetailViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(DocumentDetailViewModel.class);
        }
        return viewModel;
    }

    public DocumentDto getDocument() {
        return document;
    }

    /**
     * This getter and the next two return the same binding, and all three give null after
     * onDestroyView.
     */
    public FragmentDocumentContainerBinding getFragmentDocumentContainerBinding2() {
        return binding;
    }

    public FragmentDocumentContainerBinding getFragmentDocumentContainerBinding() {
        return binding;
    }

    public FragmentDocumentContainerBinding getContainerBinding() {
        return binding;
    }

    /**
     * binding is dereferenced without a check, so this works only while the view exists;
     * getToolbar and getSupersedeBanner have the same precondition.
     */
    public FragmentDocumentDetailBinding getHeaderBinding() {
        return binding.documentLayout;
    }

    public Toolbar getDocumentToolbar() {
        return getToolbar();
    }

    public Toolbar getToolbar() {
        return binding.documentLayout.toolbarLayout.toolbar;
    }

    public TextView getSupersedeBanner() {
        return binding.documentLayout.supersedeBanner;
    }

    /**
     * Null once the view is gone.
     */
    @Override
    public ViewGroup getStateContainer() {
        return binding != null ? binding.documentContainer : null;
    }

    public void showState(Context context, ViewState state, View.OnClickListener listener) {
        if (binding != null) {
            // The container is hidden for LOADED so the viewer shows, and visible for the loading,
            // empty and error states.
            binding.documentContainer.setVisibility(state == ViewState.LOADED ? View.GONE : View.VISIBLE);
        }
        // Delegates to the six-argument showState with null extras.
        showState(context, state, listener, null, null, null);
    }

    /** Loads the document named by the arguments; the file follows once it is known. */
    public void launchDocumentLoad() {
        // Without an id nothing loads, and the empty state shows.
        if (documentId == null) {
            showEmptyState();
            return;
        }
        // onDestroyView sets the view model inactive again.
        getViewModel().setActive(true);
        showState(getContext(), ViewState.LOADING, null);
        DocumentDetailLoadsKt.loadDocument(this, documentId, source);
    }

    public void refresh() {
        // The flag is set before the reload, so the load it starts can see it.
        getViewModel().setForceRefresh(true);
        launchDocumentLoad();
    }

    public void initToolbar() {
        Toolbar toolbar = getToolbar();
        // MVToolbar is created and added only once; later calls reuse it.
        if (mvToolbar == null) {
            mvToolbar = new MVToolbar(requireContext());
            binding.documentLayout.mvToolbarContainer.addView(mvToolbar);
        }
        toolbar.setNavigationOnClickListener(new DocumentActionClickListener(0, this));
        toolbar.inflateMenu(R.menu.document_list_item_menu);
        // The supersede item is added in code with its own id, after the inflated items.
        supersedeMenu = toolbar.getMenu().add(android.view.Menu.NONE, R.id.supersedeMenuOption, android.view.Menu.NONE, R.string.mu_supersede);
        setupSupersedeMenu();
        toolbar.setOnMenuItemClickListener(item -> {
            // Remove is handled only once a document is loaded. Passing DOWNLOAD afterwards hides
            // the item, since updateDownloadMenu shows it only for MORE.
            if (item.getItemId() == R.id.document_menu_remove_from_device && document != null) {
                getViewModel().removeDocumentFromDevice(document);
                updateDownloadMenu(DocumentsDownloadState.DOWNLOAD);
            }
            // Every click is reported as handled, including items this listener does not act on.
            return true;
        });
        // the info icon opens the document's properties, as the drawing screen's does
        toolbar.findViewById(R.id.drawing_info_icon).setOnClickListener(v -> {
            if (document != null) {
                openDocumentProperties(document.getDocumentId(), document.getTrackingId());
            }
        });
    }

    public void setToolbarTitle(String documentName) {
        binding.documentLayout.toolbarLayout.toolbarTitle.setText(documentName);
    }

    public void setupMenu(View view, String documentId) {
        // Shows the MV toolbar and puts the document id into the given view's content description.
        mvToolbar.setVisibility(View.VISIBLE);
        view.setContentDescription(documentId);
    }

    public void refreshOptions() {
        // Does nothing before a document is loaded.
        if (document != null) {
            setupMenu(getToolbar(), document.getDocumentId());
        }
    }

    public void hideMenuFromAccessibility() {
        getToolbar().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /** Called once the document's record is known: shows its title and fetches its file. */
    public void onDocumentLoaded(DocumentDto loaded) {
        document = loaded;
        currentDocument = loaded;
        // A null title shows as empty text.
        setToolbarTitle(loaded.getTitle() != null ? loaded.getTitle() : "");
        setupMenu(getToolbar(), loaded.getDocumentId());
        // The download starts at once, so the loading state stays until a file or an error
        // arrives.
        downloadDocument(loaded);
    }

    public void downloadDocument(DocumentDto document) {
        // LOADING keeps the state container visible over the viewer.
        showState(getContext(), ViewState.LOADING, null);
        DocumentDetailLoadsKt.downloadFile(this, document);
    }

    /** A PDF opens in the viewer; any other file gets the "open in" screen. */
    public void openDownloadedFile(DocumentDto document, File file) {
        this.document = document;
        documentPath = file.getAbsolutePath();
        // Decided by extension alone, ignoring case: report.PDF opens in the viewer, while
        // report.docx goes to the open-in screen.
        if (documentPath.toLowerCase().endsWith(".pdf")) {
            showDocument(1, documentPath);
        } else {
            showOpenInScreen(document, file);
        }
    }

    public void showDocument(int page, String path) {
        // Returns when the fragment is detached or its view is gone.
        if (getActivity() == null || binding == null) {
            return;
        }
        documentPath = path;
        if (pdfViewer == null) {
            // The viewer manager is created once per fragment and reused for later documents.
            pdfViewer = new FdfSyncManager(requireActivity());
        }
        // The container is cleared first, so the viewer view is never added twice.
        binding.documentLayout.pdfContainer.removeAllViews();
        if (pdfViewer.getListener().getViewer() != null) {
            binding.documentLayout.pdfContainer.addView(pdfViewer.getListener().getViewer());
        }
        // Pages below 1 are raised to 1; for example, 0 opens page 1.
        pdfViewer.getListener().openDocument(Math.max(page, 1), path);
        // LOADED hides the state container, and MORE then shows the remove item.
        showState(getContext(), ViewState.LOADED, null);
        updateDownloadMenu(DocumentsDownloadState.MORE);
    }

    public void showOpenInScreen(DocumentDto document, File file) {
        this.document = document;
        // Keeps the path so that openDocument can hand the file to another app.
        documentPath = file.getAbsolutePath();
        showState(getContext(), ViewState.OPEN_IN_SCREEN, new DocumentActionClickListener(2, this));
    }

    public void openDocument(String documentId, String projectId) {
        // Nothing opens until a file has been downloaded or opened.
        if (documentPath == null) {
            return;
        }
        File file = new File(documentPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The MIME type comes from the lower-cased extension of the file name; an unknown
        // extension gives a null type.
        intent.setDataAndType(android.net.Uri.fromFile(file), android.webkit.MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(file.getName()).toLowerCase(java.util.Locale.ROOT)));
        // Lets the receiving app read the file URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A chooser asks the user which app to use.
        startActivity(Intent.createChooser(intent, null));
    }

    public void showNoFileState() {
        showState(getContext(), ViewState.NO_FILE_ATTACHED_TO_DOCUMENT, null);
    }

    public void showEmptyState() {
        // Shown only while the view exists.
        if (binding != null) {
            showState(getContext(), ViewState.NO_DOCUMENT_SCREEN, null);
        }
    }

    public void postDownloadStatus(DocumentsDownloadState state) {
        updateDownloadMenu(state);
    }

    public void updateDownloadMenu(DocumentsDownloadState downloadMenuType) {
        // Returns without a view. The remove item shows only for MORE; every other state hides it.
        if (binding == null) {
            return;
        }
        MenuItem remove = getToolbar().getMenu().findItem(R.id.document_menu_remove_from_device);
        if (remove != null) {
            remove.setVisible(downloadMenuType == DocumentsDownloadState.MORE);
        }
    }

    /** The menu follows the download state of this screen's document. */
    public void observeDownloadState() {
        DownloadStatusHandler handler = new DownloadStatusHandler(this);
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        getViewModel().getDownloadProgressLiveData().observe(getViewLifecycleOwner(), handler::invoke);
    }

    /** A document not yet synced to the server has no copy on the server to remove from the device. */
    public void hideToolbarForSyncStatus() {
        // Returns early, leaving the menu as it is, when the status is unknown or equals the
        // server-synced value; any other status hides remove.
        if (binding == null || docSyncStatus == null || docSyncStatus.equals(DocSyncStatus.DataSyncToServer.getDbVal())) {
            return;
        }
        MenuItem remove = getToolbar().getMenu().findItem(R.id.document_menu_remove_from_device);
        if (remove != null) {
            remove.setVisible(false);
        }
    }

    /** Shows the offline copy that supersedes the document, from its local file. */
    public void loadSupersedeCopy() {
        // Nothing happens unless the document has a local path and that file exists; the file then
        // goes through openDownloadedFile like a download.
        if (document != null && document.getFilePath() != null) {
            File copy = new File(document.getFilePath());
            if (copy.exists()) {
                openDownloadedFile(document, copy);
            }
        }
    }

    public void handleSyncError(DocumentsDownloadState state, String message) {
        // The retry state replaces the screen; the toast shows only when there is a message and an
        // attached context.
        showState(getContext(), ViewState.DOCUMENTS_NO_INTERNET_SCREEN, new DocumentRetryClickListener(1, this));
        if (message != null && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void loadLocalDocument(String newDocumentId, int progress, String oldDocumentId) {
        // Only a non-null new id replaces documentId; nothing is reloaded here.
        if (newDocumentId != null) {
            documentId = newDocumentId;
        }
    }

    public void updateRevision(String documentId, String revisionNumber, String previousDocumentId) {
        // Unlike loadLocalDocument, this replaces documentId even with null; a loaded document
        // also takes the new id and revision.
        this.documentId = documentId;
        if (document != null) {
            document.setDocumentId(documentId);
            document.setRevision(revisionNumber);
        }
    }

    public void openDocumentProperties(String documentId, String trackingId) {
        // Does nothing when the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), DocumentPropertiesActivity.class);
        intent.putExtra("DOCUMENT_PROPERTIES_DOCUMENT_ID", documentId);
        intent.putExtra("trackingId", trackingId);
        startActivity(intent);
    }

    public void showRevertDialog(String from) {
        // Reverts only once a document is loaded.
        if (document != null) {
            DocumentDetailLoadsKt.revertDocument(this, document);
        }
    }

    /** Hooks the supersede item to its click handler, with the review status last received. */
    public void setupSupersedeMenu() {
        // The handler keeps the status value it is given here; a later change to
        // documentsReviewStatus reaches it only if this runs again.
        supersedeMenu.setOnMenuItemClickListener(new app.issues.ui.MenuItemClickHandler(this, documentsReviewStatus, 1));
    }

    public void startSupersedeEdit(String documentTrackingId) {
        Intent intent = new Intent(requireActivity(), SelectDocumentFileFromDeviceActivity.class);
        intent.putExtra("trackingId", documentTrackingId);
        // Opens the file chooser in supersede-edit mode for the given tracking id.
        intent.putExtra("isSupersedeEdit", true);
        startActivity(intent);
    }

    public void startSupersedeFileSelection(String documentId, String documentNumber, String revision, String title, String fileName) {
        // the extras the file chooser reads, as the markup's supersede (LaunchSelectFileCoroutine) starts it
        Intent intent = new Intent(requireActivity(), SelectDocumentFileFromDeviceActivity.class);
        intent.putExtra("DOCUMENT_PROPERTIES_DOCUMENT_ID", documentId);
        // The loaded document's tracking id wins over the argument; with no document, fileSize
        // goes as null.
        intent.putExtra("trackingId", document != null ? document.getTrackingId() : trackingId);
        intent.putExtra("screen_type", "document_supersede");
        intent.putExtra("DocumentNumber", documentNumber);
        intent.putExtra("filename", fileName);
        intent.putExtra("fileSize", document != null ? document.getFileSize() : null);
        startActivity(intent);
    }

    @Override
    public boolean onBackPressed() {
        // false: this screen does not consume the back press.
        return false;
    }
}
