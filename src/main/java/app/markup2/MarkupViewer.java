/*
 * Hosts a PDF viewer fragment for markup editing and records what the user changes in its
 * annotations. attachViewer configures and commits the fragment and adds this object to the
 * fragment's list O. Once q runs, the document, view control and tool manager are taken from the
 * fragment's current tab, this object registers itself as touch, page and annotation listener, and
 * tool styles and the author name are set up. Annotation callbacks collect changes in
 * annotationChanges and pass them on to markupListener. release and closeDocument undo the
 * registration, and saveDocumentTo writes the document out, leaving any failure in saveError for
 * getTempParentFileForEditing to rethrow.
 */
package app.markup2;

import app.toolbar.builder.ToolbarPresetState;
import ui.toolbar.model.ToolbarItems;
import ui.toolbar.switcher.model.SwitcherItem;
import ui.toolbar.switcher.model.SwitcherItemList;
import ui.toolbar.viewmodel.ToolbarSwitcherViewModel;
import app.toolbar.ToolbarButtons.ToolbarActionId;
import app.base.ClickHandler;
import app.annotation.AnnotationSetListener;
import annotations.AnnotationsDto;
import app.callbacks.AppUtils;
import model.SessionCache;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.oracle.aconex.data.auth.model.Token;
import com.oracle.aconex.data.auth.model.User;
import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.controls.i1_2;
import com.soldebex.pdf.controls.m1_2;
import com.soldebex.pdf.dialog.toolbarswitcher.button.ToolbarSwitcherButton;
import com.soldebex.pdf.tools.Eraser;
import com.soldebex.pdf.tools.ToolManager;
import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType;
import com.soldebex.sdf.SDFDoc;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Dispatchers;

public class MarkupViewer
		implements i1_2.u_2, PDFViewCtrl.p_2, ToolManager.AnnotationModificationListener, ToolManager.BasicAnnotationListener, View.OnTouchListener {
	/**
	 * Names matched by toolbarForName; attachViewer starts the viewer with the DRAW toolbar.
	 */
	private static final String ANNOTATE = "Annotate";
	private static final String DRAW = "Draw";
	private static final String INSERT = "Insert";
	

	public PDFViewCtrl viewCtrl;
	public PDFDoc doc;
	public ToolManager toolManager;
	public m1_2 viewerFragment;
	/**
	 * Told of page changes and of document load; release sets it to null.
	 */
	public DrawModeListener listener;
	/**
	 * Collects annotations across callbacks: additions, modifications and removals go to their own
	 * lists, and modified or removed ones are also taken out of the non-modified list.
	 */
	public final AnnotationsDto annotationChanges;
	public AnnotationSetListener markupListener;
	public final GestureDetector gestureDetector;
	public final Context context;
	public final int startPage;
	public File sourceFile;
	/**
	 * Reset at the start of every saveDocumentTo call and set there when writing fails, since that
	 * method catches the IOException rather than throwing it.
	 */
	private IOException saveError;

	public MarkupViewer(Context context) {
		this.context = context;
		this.annotationChanges = new AnnotationsDto();
		this.gestureDetector = new GestureDetector(getContext(),
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public void onLongPress(MotionEvent e) {
						// toolManager is null until q has run, so a long press before then is
						// ignored.
						if (toolManager != null) {
							toolManager.onLongPress(e);
						}
					}
				});

		// No assignment to viewCtrl comes before this line, so it is still null here and startPage
		// is 0.
		this.startPage = viewCtrl != null ? viewCtrl.getCurrentPage() : 0;
	}

	
	public final void attachViewer(int layoutID, androidx.fragment.app.FragmentManager fm, String filePath) {
		Uri fileUri;
		File file = new File(filePath);
		// Kept so that getTempParentFileForEditing can place its copy next to the opened file.
		sourceFile = file;
		fileUri = Uri.fromFile(file);
		androidx.fragment.app.FragmentTransaction fragmentTransaction;

		ml.h_2 builder = new ml.h_2();
		ml.a_2 decorator = builder.a;
		decorator.b = fileUri;
		decorator.c = null;

		ml.i_2.b_2 configBuilder = new ml.i_2.b_2();
		// The Draw toolbar is the one the viewer opens with.
		configBuilder.a(toolbarForName(DRAW));
		ml.i_2 config = configBuilder.a;
		config.t0 = false;
		ToolbarButtonType[] tabs = new ToolbarButtonType[]{
				ToolbarButtonType.INK,
				ToolbarButtonType.ERASER,
				ToolbarButtonType.RECT_AREA,
				ToolbarButtonType.CIRCLE,
				ToolbarButtonType.POLYGON,
				ToolbarButtonType.POLY_CLOUD,
				ToolbarButtonType.LINE,
				ToolbarButtonType.ARROW,
				ToolbarButtonType.POLYLINE,
				ToolbarButtonType.TEXT_HIGHLIGHT,
				ToolbarButtonType.FREE_HIGHLIGHT,
				ToolbarButtonType.FREE_TEXT,
				ToolbarButtonType.STICKY_NOTE,
				ToolbarButtonType.TEXT_UNDERLINE,
				ToolbarButtonType.TEXT_SQUIGGLY,
				ToolbarButtonType.TEXT_STRIKEOUT,
				ToolbarButtonType.CALLOUT,
				ToolbarButtonType.IMAGE,
				ToolbarButtonType.ATTACHMENT
		};
		ArrayList<ToolbarButtonType> enabledTabs = new ArrayList<>();
		Collections.addAll(enabledTabs, tabs);
		// O0 receives each tab's int value, in the same order as the tabs array.
		config.O0 = new int[enabledTabs.size()];
		for (int i = 0; i < enabledTabs.size(); i++) {
			config.O0[i] = enabledTabs.get(i).getValue();
		}
		config.b = false;
		config.r = false;
		config.u = false;
		config.n0 = false;
		config.s = false;
		config.v = false;
		config.w = false;
		config.A = false;
		config.R = false;
		config.B = false;
		config.C = false;
		config.h0 = false;
		config.a = false;

		config.j0 = true;

		config.S0 = Gravity.START;
		config.q = false;
		// y0 is true only for an EmbeddedMarkupViewer instance, and e is always its opposite.
		config.y0 = this instanceof EmbeddedMarkupViewer;
		config.e = !config.y0;
		ml.i_2 configs = configBuilder.b();

		ml.h_2.b_2 decorator1 = builder.a;
		decorator1.f = configs;

		Context context = getContext();
		Class<m1_2> cls1 = decorator1.t;
		// A fragment class already set on the builder is used; otherwise m1_2.
		if (cls1 == null) {
			cls1 = m1_2.class;
		}
		viewerFragment = decorator1.a(context, cls1);
		fragmentTransaction = fm.beginTransaction();
		fragmentTransaction.replace(layoutID, viewerFragment, null);
		fragmentTransaction.commit();
		if (viewerFragment != null) {
			m1_2 instance1 = viewerFragment;
            if (instance1.O == null) {
				instance1.O = new ArrayList<>();
			}

			// The contains check keeps a repeated attachViewer call from adding this object to O
			// twice.
			if (!instance1.O.contains(this)) {
				instance1.O.add(this);
			}
		}
	}

	/**
	 * Unregister all the listeners and delete toolManager, docs etc
	 */
	public void release() {
		if (viewerFragment != null) {
			// Both lookups read the fragment's current tab rather than the fields, so
			// unregistering does not depend on q having filled viewCtrl and toolManager.
			com.soldebex.pdf.controls.d0_2 page = viewerFragment.M2();
			if (page != null) {
				PDFViewCtrl ctrl = page.V;
				if (ctrl != null) {
					ctrl.z1(this);
				}
			}
		}

		// This local hides the field, so the toolManager field keeps its value after release.
		ToolManager toolManager = null;
		if (viewerFragment != null) {
			com.soldebex.pdf.controls.d0_2 pages = viewerFragment.M2();
			if (pages != null) {
				toolManager = pages.b3();
			}
		}
		if (toolManager != null) {
			toolManager.removeAnnotationModificationListener(this);
		}
		if (toolManager != null) {
			toolManager.setBasicAnnotationListener(null);
		}
		if (toolManager != null) {
			// The tool manager is destroyed only after this object has been removed as its
			// listeners.
			toolManager.destroy();
		}
		// The touch listener is removed before viewCtrl is cleared, since afterwards there is no
		// reference to reach it.
		if (viewCtrl != null) viewCtrl.setOnTouchListener(null);
		doc = null;
		viewCtrl = null;
		listener = null;
	}

	/**
	 * Closes the open document in the view control, then unregisters everything as release() does.
	 */
	public void closeDocument() throws PDFNetException {
		if (viewCtrl != null) {
			viewCtrl.closeDoc();
		}
		release();
	}

	/**
	 * Writes the edited document to "temp_" plus the opened file's name, in the opened file's
	 * folder, and returns that file; null while no document is open.
	 */
	public File getTempParentFileForEditing() throws IOException {
		if (doc == null || sourceFile == null) {
			return null;
		}
		// For an opened file /files/plan.pdf the copy is /files/temp_plan.pdf.
		File tempFile = new File(sourceFile.getParentFile(), "temp_" + sourceFile.getName());
		// An old copy is replaced, as createNewFile returns false for an existing file.
		if (tempFile.exists()) {
			tempFile.delete();
		}
		if (!tempFile.createNewFile()) {
			throw new IOException("Cannot create " + tempFile.getName());
		}
		// saveDocumentTo does not throw, so its failure is read from saveError right after the
		// call.
		saveDocumentTo(context, tempFile);
		if (saveError != null) {
			// A partly written copy is removed before the error is rethrown, so the caller never
			// gets a broken file.
			tempFile.delete();
			throw saveError;
		}
		return tempFile;
	}

	public Context getContext() {
		return context;
	}

	@Override
	public final void r() {
	}

	@Override
	public final void onAnnotationsAdded(Map<Annot, Integer> map) {
		Set<Annot> annots = null;
		if (map != null) annots = map.keySet();
		if (annots != null) {
			annotationChanges.getAddedList().addAll(annots);
		}
		if (markupListener != null) markupListener.onAnnotationsModified(annots);
	}

	@Override
	public final void onAnnotationsPreModify(Map<Annot, Integer> annotPageNumList) {
	}

	@Override
	public final void onAnnotationsModified(Map<Annot, Integer> map, Bundle bundle) {
		Set<Annot> annots = null;
		if (map != null) annots = map.keySet();
		if (annots != null) {
			annotationChanges.getModified().addAll(annots);
			annotationChanges.getNonModifiedAnnotations().removeAll(annots);
		}
		if (markupListener != null) markupListener.onAnnotationsModified(annots);
	}

	@Override
	public final void onAnnotationsPreRemove(Map<Annot, Integer> annotPageNumList) {
	}

	@Override
	public final void onAnnotationsRemoved(Map<Annot, Integer> map) {
		Set<Annot> annots = null;
		if (map != null) annots = map.keySet();
		if (annots != null) {
			annotationChanges.getDeletedList().addAll(annots);
			annotationChanges.getNonModifiedAnnotations().removeAll(annots);
		}
		if (markupListener != null) markupListener.onAnnotationsRemoved(annots);
	}

	@Override
	public final void onAnnotationsRemovedOnPage(int pageNum) {
	}

	@Override
	public final void annotationsCouldNotBeAdded(String errorMessage) {
	}

	@Override
	public final boolean onInterceptAnnotationHandling(Annot annot, Bundle args, ToolManager.ToolMode toolMode) {
		return false;
	}

	@Override
	public final boolean onInterceptDialog(AlertDialog dialog) {
		return false;
	}

	@Override
	public final boolean n() {
		return false;
	}

	@Override
	public final void b() {
	}

	@Override
	public final void t2(int oldPage, int newPage, PDFViewCtrl.q_2 actionPhase) {
		if (listener != null) listener.onPageChanged();
	}

	@Override
	public final void onAnnotationSelected(Annot annot, int annotPageNumber) {
		if (markupListener != null) markupListener.onSelectionCleared();
	}

	

	@Override
	public final void onAnnotationUnselected() {
	}

	@Override
	public final void p() {
	}

	@Override
	public final void a() {
	}

	@Override
	public final void d() {
	}

	@Override
	public final void e() {
	}

	@Override
	public final void f() {
	}

	@Override
	public final void o() {
	}

	@Override
	public final void g() {
	}

	@Override
	public final void h() {
	}

	@Override
	public final void j() {
	}

	@Override
	public final void c() {
	}

	@Override
	public final void k() {
	}

	
	@Override
	public final void i() {
	}

	@Override
	public final void m() {
	}

	@Override
	public final void l() {
	}



	@Override
	public final void q(String tabTag) {
		// Each of the three lookups starts again from viewerFragment; a field becomes null when
		// the fragment, its tab or the tab's view control is absent.
		m1_2 viewer = viewerFragment;
		com.soldebex.pdf.controls.d0_2 tab = viewer != null ? viewer.M2() : null;
		doc = tab != null && tab.V != null
				? tab.V.getDoc()
				: null;

		viewer = viewerFragment;
		tab = viewer != null ? viewer.M2() : null;
		viewCtrl = tab != null
				? tab.V
				: null;

		viewer = viewerFragment;
		tab = viewer != null ? viewer.M2() : null;
		toolManager = tab != null
				? tab.b3()
				: null;


		if (viewCtrl != null) {
			// Touch events on the page then reach the gesture detector through onTouch.
			viewCtrl.setOnTouchListener(this);
		}

		if (toolManager != null) {
			// The tool manager is made editable, since annotation tools are the point of this
			// viewer.
			toolManager.setReadOnly(false);
		}

		if (viewCtrl != null) viewCtrl.A(this);
		if (toolManager != null) toolManager.addAnnotationModificationListener(this);
		if (toolManager != null) toolManager.setBasicAnnotationListener(this);
		if (toolManager != null) toolManager.setEraserType(Eraser.EraserType.HYBRID_ERASER);
		// The built-in quick menu is turned off, and QuickMenuHandler receives quick menu events
		// instead.
		if (toolManager != null) toolManager.setDisableQuickMenu(true);
		if (toolManager != null) toolManager.setQuickMenuListener(new QuickMenuHandler(this));

		if (toolManager != null) {
			// Each block builds a c_2 for one numeric key, clears some of its flags and registers
			// it: the first block and the last three clear four flags, the 1012 block clears eight
			// and the rest clear five.
			com.soldebex.pdf.model.c_2 style = new com.soldebex.pdf.model.c_2(14);
			style.F = false;
			style.E = false;
			style.D = false;
			style.v = false;
			toolManager.addAnnotStyleProperty(style);
		}

		if (toolManager != null) {
			com.soldebex.pdf.model.c_2 style = new com.soldebex.pdf.model.c_2(1012);
			style.F = false;
			style.E = false;
			style.D = false;
			style.C = false;
			style.r = false;
			style.q = false;
			style.s = false;
			style.v = false;
			toolManager.addAnnotStyleProperty(style);
		}

		if (toolManager != null) {
			com.soldebex.pdf.model.c_2 style = new com.soldebex.pdf.model.c_2(5);
			style.F = false;
			style.E = false;
			style.D = false;
			style.C = false;
			style.v = false;
			toolManager.addAnnotStyleProperty(style);
		}

		if (toolManager != null) {
			com.soldebex.pdf.model.c_2 style = new com.soldebex.pdf.model.c_2(6);
			style.F = false;
			style.E = false;
			style.D = false;
			style.C = false;
			style.v = false;
			toolManager.addAnnotStyleProperty(style);
		}

		if (toolManager != null) {
			com.soldebex.pdf.model.c_2 style = new com.soldebex.pdf.model.c_2(1005);
			style.F = false;
			style.E = false;
			style.D = false;
			style.C = false;
			style.v = false;
			toolManager.addAnnotStyleProperty(style);
		}

		if (toolManager != null) {
			com.soldebex.pdf.model.c_2 style = new com.soldebex.pdf.model.c_2(1001);
			style.F = false;
			style.E = false;
			style.D = false;
			style.C = false;
			style.v = false;
			toolManager.addAnnotStyleProperty(style);
		}

		if (toolManager != null) {
			com.soldebex.pdf.model.c_2 style = new com.soldebex.pdf.model.c_2(3);
			style.F = false;
			style.E = false;
			style.D = false;
			style.C = false;
			style.v = false;
			toolManager.addAnnotStyleProperty(style);
		}

		if (toolManager != null) {
			com.soldebex.pdf.model.c_2 style = new com.soldebex.pdf.model.c_2(7);
			style.F = false;
			style.E = false;
			style.D = false;
			style.C = false;
			style.v = false;
			toolManager.addAnnotStyleProperty(style);
		}

		if (toolManager != null) {
			com.soldebex.pdf.model.c_2 style = new com.soldebex.pdf.model.c_2(9);
			style.F = false;
			style.E = false;
			style.D = false;
			style.v = false;
			toolManager.addAnnotStyleProperty(style);
		}

		if (toolManager != null) {
			com.soldebex.pdf.model.c_2 style = new com.soldebex.pdf.model.c_2(10);
			style.F = false;
			style.E = false;
			style.D = false;
			style.v = false;
			toolManager.addAnnotStyleProperty(style);
		}

		if (toolManager != null) {
			com.soldebex.pdf.model.c_2 style = new com.soldebex.pdf.model.c_2(11);
			style.F = false;
			style.E = false;
			style.D = false;
			style.v = false;
			toolManager.addAnnotStyleProperty(style);
		}



		// The launch does not block, so onDocumentLoaded can fire before the author name and id
		// are set.
		kotlinx.coroutines.BuildersKt.launch(
				AppUtils.newCoroutineScope(Dispatchers.getIO()),
				kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
				kotlinx.coroutines.CoroutineStart.DEFAULT,
				new AuthorNameLoader(
						null));
		if (listener != null) listener.onDocumentLoaded();
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// The return value is the detector's, so a touch counts as consumed only when the detector
		// handled it.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Writes the document through a filter opened on the file's Uri in COMPATIBILITY mode, and
	 * closes the filter in every case. With doc null the file is opened and closed but nothing is
	 * saved, and saveError stays null.
	 */
	public void saveDocumentTo(Context context, File file) {
		saveError = null;
		Uri fileUri = Uri.fromFile(file);
		com.soldebex.filters.PdfFilterSource source = null;
		try {
			source = new com.soldebex.filters.PdfFilterSource(context, fileUri, 0);

			if (doc != null) {
				doc.z(source, SDFDoc.SaveMode.COMPATIBILITY);
			}
		} catch (IOException e) {
			saveError = e;
		} finally {
			if (source != null) {
				source.close();
			}
		}
	}


	/* widget customizers
	 */

	public final void setupDrawButton(ToolbarSwitcherButton button) {
	    button.setText(this.context.getResources().getString(com.oracle.aconex.R.string.annotate_dialog_title_draw));
		// The handler receives 12 along with this viewer and the button.
		button.setOnClickListener(new ClickHandler(12, this, button));
	}

	/**
	 * Shows the toolbar with the given name in the viewer's toolbar switcher.
	 */
	public final void switchToolbar(String name) {
		// With no viewer fragment nothing happens.
		m1_2 viewer = viewerFragment;
		if (viewer != null) {
			List<ToolbarPresetState> toolbars = Collections.singletonList(toolbarForName(name));
			if (toolbars.isEmpty()) {
				viewer.s4(false);
				View switcher;
				if (viewer.A4()) {
					switcher = viewer.r0_3;
					if (switcher != null) {
						switcher.setVisibility(View.GONE);
					}
				} else {
					switcher = viewer.q0;
					if (switcher != null) {
						switcher.setVisibility(View.GONE);
					}
				}
				viewer.e0.itemList.setValue(null);
			} else {
				// One switcher item is built per toolbar, and only the first is marked selected.
				ArrayList<SwitcherItem> items = new ArrayList<>();
				for (int i = 0; i < toolbars.size(); i++) {
					ToolbarPresetState toolbar = toolbars.get(i);
					SwitcherItem item = new SwitcherItem(new ToolbarItems(toolbar), toolbar.tag);
					// the first toolbar is the selected one
					if (i == 0) {
						item.selected = true;
					}
					items.add(item);
				}
				ToolbarSwitcherViewModel switcherModel = viewer.e0;
				SwitcherItemList switcherItems = new SwitcherItemList(items);
				switcherModel.itemList.setValue(switcherItems);
				// A4 decides whether r0_3 or q0 is the switcher view that is shown.
				viewer.s4(true);
				View switcher;
				if (viewer.A4()) {
					switcher = viewer.r0_3;
				} else {
					switcher = viewer.q0;
				}
				if (switcher != null) {
					switcher.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Tool buttons are added in display order, then UNDO and REDO.
	 */
	public ToolbarPresetState createDrawToolbar() {
		ToolbarPresetState customToolbar = ToolbarPresetState.create("Draw Annotate Toolbar");
		customToolbar.addButton(ToolbarButtonType.ERASER, ToolbarActionId.ERASER.id());
		customToolbar.addButton(ToolbarButtonType.ARROW, ToolbarActionId.ARROW.id());
		customToolbar.addButton(ToolbarButtonType.LINE, ToolbarActionId.LINE.id());
		customToolbar.addButton(ToolbarButtonType.INK, ToolbarActionId.INK.id());
		customToolbar.addButton(ToolbarButtonType.POLY_CLOUD, ToolbarActionId.POLY_CLOUD.id());
		customToolbar.addButton(ToolbarButtonType.RECT_AREA, ToolbarActionId.RECT_AREA.id());
		customToolbar.addButton(ToolbarButtonType.CIRCLE, ToolbarActionId.CIRCLE.id());
		customToolbar.addButton(ToolbarButtonType.POLYGON, ToolbarActionId.POLYGON.id());
		customToolbar.addButton(ToolbarButtonType.POLYLINE, ToolbarActionId.POLYLINE.id());
		customToolbar.addButton(ToolbarButtonType.UNDO, ToolbarActionId.UNDO.id());
		customToolbar.addButton(ToolbarButtonType.REDO, ToolbarActionId.REDO.id());
		return customToolbar;
	}

	public ToolbarPresetState createInsertToolbar() {
		// Like the other builders, this adds the tool buttons first and UNDO and REDO last.
		ToolbarPresetState customToolbar = ToolbarPresetState.create("Insert Toolbar");
		customToolbar.addButton(ToolbarButtonType.IMAGE, ToolbarActionId.IMAGE.id());
		customToolbar.addButton(ToolbarButtonType.SIGNATURE, ToolbarActionId.SIGNATURE.id());
		customToolbar.addButton(ToolbarButtonType.ATTACHMENT, ToolbarActionId.ATTACHMENT.id());
		customToolbar.addButton(ToolbarButtonType.UNDO, ToolbarActionId.UNDO.id());
		customToolbar.addButton(ToolbarButtonType.REDO, ToolbarActionId.REDO.id());
		return customToolbar;
	}

	public ToolbarPresetState createAnnotateToolbar() {
		ToolbarPresetState customToolbar = ToolbarPresetState.create("Default Annotate Toolbar");
		customToolbar.addButton(ToolbarButtonType.TEXT_HIGHLIGHT, ToolbarActionId.TEXT_HIGHLIGHT.id());
		customToolbar.addButton(ToolbarButtonType.FREE_HIGHLIGHT, ToolbarActionId.FREE_HIGHLIGHT.id());
		customToolbar.addButton(ToolbarButtonType.FREE_TEXT, ToolbarActionId.FREE_TEXT.id());
		customToolbar.addButton(ToolbarButtonType.STICKY_NOTE, ToolbarActionId.STICKY_NOTE.id());
		customToolbar.addButton(ToolbarButtonType.TEXT_UNDERLINE, ToolbarActionId.TEXT_UNDERLINE.id());
		customToolbar.addButton(ToolbarButtonType.TEXT_SQUIGGLY, ToolbarActionId.TEXT_SQUIGGLY.id());
		customToolbar.addButton(ToolbarButtonType.TEXT_STRIKEOUT, ToolbarActionId.TEXT_STRIKEOUT.id());
		customToolbar.addButton(ToolbarButtonType.CALLOUT, ToolbarActionId.CALLOUT.id());
		customToolbar.addButton(ToolbarButtonType.UNDO, ToolbarActionId.UNDO.id());
		customToolbar.addButton(ToolbarButtonType.REDO, ToolbarActionId.REDO.id());
		return customToolbar;
	}

	public final ToolbarPresetState toolbarForName(String name) {
		// An unknown name gives an empty toolbar named Default Toolbar, and a null name throws
		// NullPointerException, as a switch on a String does.
		switch (name) {
			case DRAW:
				return createDrawToolbar();
			case INSERT:
				return createInsertToolbar();
			case ANNOTATE:
				return createAnnotateToolbar();
			default:
				return ToolbarPresetState.create("Default Toolbar");
		}
	}

	@kotlin.coroutines.jvm.internal.DebugMetadata(
			c = "com.oracle.aconex.document.markups.MarkUpPdfViewer$onTabDocumentLoaded$1",
			f = "MarkUpPdfViewer.kt",
			l = {},
			m = "invokeSuspend")
	final class AuthorNameLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
		AuthorNameLoader(kotlin.coroutines.Continuation continuation) {
			super(2, continuation);
		}

		@Override
		public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
			return new AuthorNameLoader(continuation);
		}

		@Override
		public final Object invoke(Object value, Object obj2) {
			// Each call builds a fresh instance for the given continuation and runs its body at
			// once.
			return ((AuthorNameLoader) create(((kotlinx.coroutines.CoroutineScope) value), (kotlin.coroutines.Continuation) obj2))
					.invokeSuspend(kotlin.Unit.INSTANCE);
		}

		@Override
		public final Object invokeSuspend(Object obj) {
			kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			// Rethrows if the coroutine was resumed with a failure rather than a value.
			kotlin.ResultKt.throwOnFailure(obj);
			User.Companion companion = User.Companion;
			Token token = SessionCache.INSTANCE.getToken();
			String userName = token != null ? token.getUserName() : null;
			User user = companion.findByNameSerially(userName);
			if (user != null) {
				if (toolManager != null) {
					// The author name comes from getUserName and the author id from getName;
					// toolManager is checked before each call.
					toolManager.setAuthorName(user.getUserName());
				}
				if (toolManager != null) {
					toolManager.setAuthorId(user.getName());
				}
			}
			return kotlin.Unit.INSTANCE;
		}
	}
}
