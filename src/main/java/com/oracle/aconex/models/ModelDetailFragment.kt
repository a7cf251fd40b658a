/*
 * Hosts a native 3D model viewer in a fragment. onCreateView inflates three bindings,
 * onViewCreated puts a ModelGlView into the bim_container frame and wires up the joystick, the
 * section callbacks and the object bottom sheet, and onActivityCreated builds the draggable side
 * toolbar. Model data arrives through viewModel.events: a loaded state starts rendering, a
 * file-ready state loads the properties file, and a selected state opens an object's properties,
 * with the first two launched in viewModelScope on Dispatchers.Default. The renderer field is
 * state shared by the handlers; it is null before onViewCreated and after releaseRenderer. The
 * companion loads the native library and declares the external functions used for drawing,
 * sections and walk-through navigation.
 */
package com.oracle.aconex.models

import app.dialog.AlertDialogBuilder
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import app.base.BasePresenter
import app.modelview.ModelGlView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentDrawingContainerBinding
import com.oracle.aconex.databinding.FragmentModelDetailContainerBinding
import com.oracle.aconex.databinding.FragmentRecordModelContainerDialogBinding
import com.oracle.aconex.models.properties.ModelProperties
import com.oracle.aconex.models.util.JoystickView
import com.oracle.aconex.models.util.ModelObject
import com.oracle.aconex.models.util.NormalizedPoint
import com.oracle.aconex.mvviewer.MVMenuItem
import com.oracle.aconex.mvviewer.MVToolbar
import com.oracle.aconex.utils.viewBindingLifecycle
import app.common.AccessibilityHelper
import app.common.BackPressListener
import dagger.internal.Preconditions
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import injection.DaggerModelDetailComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.models.listeners.CameraViewsFragment as ModelCameraViewDialog
import app.models.listeners.ModelDetailFragmentFactory as ModelDetailFragmentPresenter
import app.models.listeners.ModelSheetStateCallback
import app.models.listeners.ModelPropertyCRCoroutine
import app.models.listeners.ModelRenderCRCoroutine
import app.model.viewmodel.ModelPropertyState
import module.ModelDetailModule
import app.ui4.FragmentUtils
import app.model.viewmodel.ModelDetailViewModel
import app.model.viewmodel.fetchDisplayName
import app.model.viewmodel.initData
import app.itp.ui.ViewClickHandler
import app.models.listeners.ActionClickListener
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The fragment is also its own toolbar menu listener and the touch listener that starts toolbar
 * drags. As a BackPressListener, its answer depends only on backPressBlocked.
 */
class ModelDetailFragment :
    BaseFragment(), View.OnTouchListener, MVToolbar.OnMenuItemClickListener,
    BackPressListener {

    /**
     * Assigned in initialiseInjector and read by getPresenter and onCreateView, so injection has
     * to run before the view is created, or the lateinit read throws.
     */
    lateinit var mModelDetailFragmentPresenter: ModelDetailFragmentPresenter

    val viewModel: ModelDetailViewModel by viewModels()
    /**
     * onBackPressed returns the negation of this flag. This class never writes it.
     */
    var backPressBlocked: Boolean = false
    private lateinit var mContainerLayout: FrameLayout
    /**
     * Created in onViewCreated from the fragment's context and set back to null by
     * releaseRenderer. Handlers that use !! on it expect a view to exist.
     */
    var renderer: ModelGlView? = null
    var pendingIndex: Int = 0
    private var fragmentModelDetailBinding by viewBindingLifecycle<FragmentModelDetailContainerBinding>()
    var fragmentDrawingContainerBinding by viewBindingLifecycle<FragmentDrawingContainerBinding>()
    var fragmentRecordModelContainerDialogBinding by viewBindingLifecycle<FragmentRecordModelContainerDialogBinding>()
    /**
     * Assigned in onActivityCreated from toolbar_layout_container. It is not the same view as the
     * local toolbar in initialiseView.
     */
    var toolbar: MVToolbar? = null
    private var rightDraggableContainer: RelativeLayout? = null
    private var leftDraggableContainer: RelativeLayout? = null


    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * The indefinite hint shown when section mode starts. It is dismissed when the toolbar is
     * touched or a section is touched, and the reference is dropped in onDestroyView.
     */
    private var sectionSnackbar: Snackbar? = null


    override fun getTrackingName(): String? {
        return null
    }

    override fun getPresenter(): BasePresenter<*> {
        return mModelDetailFragmentPresenter
    }

    override fun getLayout(): Int {
        return R.layout.fragment_model_detail_container
    }


    /**
     * Builds the injection component on top of the application's component, so the host
     * application must be the class cast here. Each task is checked with
     * Preconditions.checkNotNullFromComponent, which throws if the component supplies null.
     */
    override fun initialiseInjector() {
        DaggerModelDetailComponent.builder()
            .applicationComponent((activity?.application as AconexApplication).applicationComponent)
            .modelDetailModule(ModelDetailModule()).build().apply {
                screenViewTrackingTask =
                    Preconditions.checkNotNullFromComponent(applicationComponent.screenViewTrackingTask())
                loginTask = Preconditions.checkNotNullFromComponent(applicationComponent.loginTask())
                networkChecker = Preconditions.checkNotNullFromComponent(applicationComponent.networkChecker())
                mModelDetailFragmentPresenter = this.modelDetailFragmentPresenterProvider.get()
            }
    }

    @SuppressLint("NewApi")
    override fun initialiseView() {
        // This local toolbar shadows the field and is the binding's model toolbar root. The
        // MVToolbar field is only assigned later, in onActivityCreated.
        val toolbar = fragmentModelDetailBinding.modelsDetailContainer.modelToolbar.root

        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"))

        val drawable = ColorDrawable(getResources().getColor(R.color.redwood_color,
            context?.getTheme()));

        toolbar.setBackground(drawable)

        // On phones the toolbar gets a back arrow. On tablets it gets a full-screen icon and an
        // exit-full-screen icon instead.
        if (!FragmentUtils.isTablet(this)
        ) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
            AccessibilityHelper.setToolbarDescription(context, toolbar, getString(R.string.back_content_description))
            // The renderer is released before the activity handles back, so the GL view and the
            // container's children are removed first.
            toolbar.setNavigationOnClickListener {
                releaseRenderer()
                activity?.onBackPressed()
            }


        } else {
            val drawerView: ImageView =
                toolbar.findViewById<View>(fragmentModelDetailBinding.modelsDetailContainer.modelToolbar.fullScreenIcon.id) as ImageView
            val minimizeView: ImageView =
                toolbar.findViewById<View>(fragmentModelDetailBinding.modelsDetailContainer.modelToolbar.exitFullScreenIcon.id) as ImageView
            // On tablets the host must be a ModelListActivity, or the cast throws. Exactly one of
            // the two icons is visible: the exit icon when hasActiveFilter is true, and the
            // full-screen icon otherwise.
            if ((activity as ModelListActivity).hasActiveFilter == true) {
                drawerView.visibility = View.GONE
                minimizeView.visibility = View.VISIBLE
            } else {
                drawerView.visibility = View.VISIBLE
                minimizeView.visibility = View.GONE
            }

            drawerView.setOnClickListener(ViewClickHandler(this, 27))
            minimizeView.setOnClickListener(ActionClickListener(this, 0))
        }
    }

    /**
     * This runs after onViewCreated, so renderer is already set whenever a context was available
     * then. The launch of initData below depends on that.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the presenter a reference back to this fragment.
        mModelDetailFragmentPresenter.value = this@ModelDetailFragment
        // The progress dialog stays up until the observer in onViewCreated receives an event,
        // because it dismisses the dialog on every event.
        if (FragmentUtils.isTablet(this)
        ) {
            (activity as ModelListActivity).showProgressDialog()
        } else {
            (activity as ModelDetailActivity).showProgressDialog()
        }


        // initData runs off the main thread on Dispatchers.Default, and only when a GL view was
        // created.
        if (renderer != null) {
            with(viewModel) {
                viewModelScope.launch(Dispatchers.Default) {
                    initData()
                }
            }
        }

        // The cast is not nullable, so a missing view or container throws here.
        toolbar = view?.findViewById<View>(R.id.toolbar_layout_container) as MVToolbar
        toolbar?.setVisibility(View.VISIBLE)
        rightDraggableContainer =
            view?.findViewById(R.id.right_draggable_container)
        leftDraggableContainer =
            view?.findViewById(R.id.left_draggable_container)
        toolbar?.setOnMenuItemClickListener(this)
        // Any touch on the toolbar starts a drag (see onTouch). Both side containers get their own
        // ToolbarDragListener so the toolbar can be dropped on either side.
        toolbar?.setOnTouchListener(this)
        leftDraggableContainer?.setOnDragListener(ToolbarDragListener())
        rightDraggableContainer?.setOnDragListener(ToolbarDragListener())

        // Loading toolbar menu

        val menuItems = toolbar?.menuItemList
        // The menu is cleared and rebuilt in a fixed order: sections, remove sections, joystick,
        // standard camera views, hide toolbar. createCustomMenuItem yields null when there is no
        // context or toolbar.
        menuItems?.clear()

        menuItems?.add(
            createCustomMenuItem(
                R.id.mv_menu_sections,
                R.drawable.ic_models_start_section,
                R.string.sections,
                true
            )?.setCustomContentDescription(getString(R.string.sections))
        )

        // Remove sections is created disabled. onSectionAdded enables it, and confirming the
        // clear-all dialog disables it again.
        menuItems?.add(
            createCustomMenuItem(
                R.id.mv_menu_remove_sections,
                R.drawable.ic_models_clear_section_disabled,
                R.string.remove_sections,
                false
            )?.setCustomContentDescription(getString(R.string.remove_sections))
        )

        menuItems?.add(
            createCustomMenuItem(
                R.id.mv_menu_joystick,
                R.drawable.ic_models_joystick,
                R.string.joystick,
                true
            )?.setCustomContentDescription(getString(R.string.joystick))
        )
        menuItems?.add(
        createCustomMenuItem(
        R.id.mv_menu_cameraView,
        R.drawable.ic_models_std_camera_views,
        R.string.standard_camera_view,
        true
        )?.setCustomContentDescription(getString(R.string.standard_camera_view))
        )
        menuItems?.add(
            createCustomMenuItem(
                R.id.mv_menu_unfold_less,
                R.drawable.ic_unfold_less,
                R.string.hide_toolbar,
                true
            )?.setCustomContentDescription(getString(R.string.hide_toolbar))
        )

        toolbar?.setMenuItemList(menuItems)
        toolbar?.enableAllIcons()
    }


    /**
     * removeAllViews removes every child of bim_container, not only the GL view, so the overlays
     * brought to front in onViewCreated go too. mContainerLayout is set in onViewCreated, so a
     * call before that throws on the lateinit read.
     */
    fun releaseRenderer() {

        renderer = null

        mContainerLayout.removeAllViews()

    }

    /**
     * The list changed the state of a model (or the model count): the GL view draws the scene
     * again. Nothing happens while no renderer is attached.
     */
    fun refreshRenderer(modelId: Int) {
        // modelId is not used; each call asks the GL view for one redraw of the whole scene.
        renderer?.requestRender()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so events stop when the view is destroyed.
        // The host is treated as a ModelListActivity if it is one, and as a ModelDetailActivity
        // otherwise.
        viewModel.events.observe(viewLifecycleOwner,
                {
                    if (activity is ModelListActivity) {
                        (activity as ModelListActivity).dismissProgressDialog()
                    } else {
                        (activity as ModelDetailActivity).dismissProgressDialog()
                    }
                    // A downloaded model goes to the renderer, then its properties file; a selected
                    // object's properties open in the bottom sheet.
                    when (it) {
                        is ModelPropertyState.PropertiesLoaded -> renderModelCR(it)
                        is ModelPropertyState.FileReady -> loadModelPropertyCR(it)
                        is ModelPropertyState.PropertySelected -> showObjectProperties(it)
                    }
                })

        // The GL view is created here, once the view exists. It stays null if the fragment has no
        // context.
        mContainerLayout = view.findViewById<FrameLayout>(R.id.bim_container)!!

        renderer = context?.let { ModelGlView(it) }
        mContainerLayout.addView(renderer)

        // Each bringChildToFront moves the child to the end of the draw order. The tool panel,
        // then the toolbar container, then the joystick end up above the GL view that was just
        // added, with the joystick on top.
        mContainerLayout.bringChildToFront(fragmentModelDetailBinding.modelsDetailContainer.mvtool)
        mContainerLayout.bringChildToFront(view.findViewById<View>(R.id.toolbar_layout_container))
        mContainerLayout.bringChildToFront(fragmentModelDetailBinding.modelsDetailContainer.joystick)

        //Joystick window
        fragmentModelDetailBinding.modelsDetailContainer.joystick.setOnMoveListener(object :
            JoystickView.OnMoveListener {
            // Only a rise in strength, or a full strength of 100, changes the motion. For example,
            // strengths 30, 50, 40 handle 30 and 50 and ignore 40. A strength of 0 resets
            // lastStrength, stops movement and redraws once.
            override fun onMove(angle: Int, strength: Int) {
                val renderer = this@ModelDetailFragment.renderer ?: return

                if (strength == 0 || strength <= renderer.lastStrength && strength != 100) {
                    if (strength == 0) {
                        renderer.lastStrength = 0
                        renderer.modelRenderer?.isMoving = false
                        renderer.redraw()
                    }
                    return
                }
                renderer.lastStrength = strength

                val radian = Math.toRadians(angle.toDouble())
                // Continuous rendering stays on while the stick drives the camera.
                renderer.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)

                val cos = cos(radian)
                val sin = sin(radian)
                // module is always 1 up to rounding, because cos² + sin² = 1. So dx = strength/100
                // × 10 × cos and dz = strength/100 × 10 × sin. For example, angle 90 and strength
                // 50 give dx ≈ 0 and dz = 5.
                val module = sqrt(cos * cos + sin * sin)

                val dt = 10.0f
                val dx = (strength.toFloat() / 100.0f) * dt * (cos / module)
                val dz = (strength.toFloat() / 100.0f) * dt * (sin / module)

                // The first matching branch wins, and the angle ranges overlap. For example, 120
                // with dz > 0 walks forward before the left-turn range is checked.
                when {
                    // Forward walk: angle 90 at strength 50 adds 50/100 × 0.2 = 0.1 to walkSpeed.
                    angle in 45..135 && dz > 0.0f -> {
                        renderer.modelRenderer?.isMoving = true
                        renderer.walkSpeed +=
                            (strength.toFloat() / 100.0f) * 0.2f
                    }
                    // Backward walk: angle 270 at strength 40 gives dz = -4 and subtracts 0.08
                    // from walkSpeed.
                    angle in 256..285 && dz < 0.0f -> {
                        renderer.modelRenderer?.isMoving = true
                        val translationDelta =
                            (strength.toFloat() / 100.0f) * 0.2f
                        renderer.walkSpeed -= translationDelta
                    }
                    // Left turn: angle 180 at strength 60 gives dx = -6 and turnSpeed = -60. The
                    // early return skips the moveSpeed update below.
                    angle in 106..256 && dx < 0.0f -> {
                        renderer.modelRenderer?.isMoving = false
                        renderer.modelRenderer?.turnSpeed = -strength.toFloat()
                        return
                    }
                    (angle in 0..44 || angle in 256..360) && dx > 0.0f -> {
                        // Right turn: angle 0 at strength 80 gives dx = 8, so turnSpeed becomes 80
                        // and the method returns early.
                        renderer.modelRenderer?.isMoving = false
                        renderer.modelRenderer?.turnSpeed = strength.toFloat()
                        return
                    }
                    else -> return
                }

                val maxZoomDistance = 100.0f
                // moveSpeed is copied only while walkSpeed is strictly between 0.1 and 100.
                // Otherwise the renderer keeps its previous moveSpeed. For example, a walkSpeed of
                // 0.08 is not applied.
                if (renderer.walkSpeed > 0.1f && renderer.walkSpeed < maxZoomDistance) {
                    renderer.modelRenderer?.moveSpeed = (renderer.walkSpeed)
                }
            }
        })






        // The GL view reports section and selection events through this listener.
        // clearSectionPlane also calls onObjectDeselected on it directly.
        renderer?.sectionAddListener = (object : SectionListener {
            // Once a plane exists, the remove-sections item becomes enabled.
            override fun onSectionAdded() {
                //Enabling remove sections after addition
                toolbar?.enableMenuIcon(R.id.mv_menu_remove_sections)
                toolbar?.setMenuIcon(
                    R.id.mv_menu_remove_sections,
                    resources.getDrawable(R.drawable.ic_models_clear_section_disabled, null)
                )
            }

            override fun onSectionTouched() {
                // Touching a section removes the indefinite hint shown by the sections menu item.
                sectionSnackbar?.dismiss()
            }

            override fun onObjectDeselected() {
                collapseAndResetSections()
            }

            // The display name is fetched on Dispatchers.Default, and its outcome is handled by
            // the view model rather than here.
            override fun onObjectSelected(
                sectionId: Int,
                photosObjectProperties: ModelProperties,
                element: String
            ) {
                with(viewModel) {
                    viewModelScope.launch(Dispatchers.Default) {
                        fetchDisplayName(sectionId, photosObjectProperties, element)
                    }
                }

            }

            // Offers clear and move for the tapped plane. SectionPlaneDialogListener receives this
            // fragment and the plane id to act on the choice.
            override fun onSectionPlaneSelected(sectionId: Int) {
                //showDialog by SectionPlaneID
                val dialogBuilder = TwoActionDialogBuilder()
                with(AlertDialogBuilder(dialogBuilder)) {
                    setLayout(R.layout.dialog_models_selected_sections)
                    setTitle(resources.getString(R.string.selected_section))
                    setNegativeText(
                        context?.resources?.getString(R.string.clear)
                            ?: "")
                    setPositiveText(context?.resources?.getString(R.string.move)
                        ?: "")
                    setListener(SectionPlaneDialogListener(this@ModelDetailFragment, sectionId))
                    build()?.show(childFragmentManager, "Server Error")
                }
            }
        })

        //Bottomsheet Drag_handle
        val bottomSheet = this.view?.findViewById<LinearLayout>(R.id.bottom_sheet)
        // The record dialog binding's root is hosted inside the bottom_sheet layout. If that
        // layout is absent, bottomSheetBehavior stays null and later state changes are skipped by
        // the safe calls.
        bottomSheet?.let {
            it.addView(fragmentRecordModelContainerDialogBinding.root)
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            AccessibilityHelper.setViewDescription(
                fragmentRecordModelContainerDialogBinding.dragBtn, getString(R.string.drag_desc_object_explorer))
        }
        bottomSheetBehavior?.apply {
            this.setBottomSheetCallback(ModelSheetStateCallback(this@ModelDetailFragment))
        }

        // The sheet starts hidden. showObjectProperties expands it, and collapseAndResetSections
        // hides it again.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN


    }

    @Suppress("UNCHECKED_CAST")
    private fun renderModelCR(state: ModelPropertyState.PropertiesLoaded) {
        // The ModelRenderCRCoroutine object is cast to a suspend lambda and used as the coroutine
        // body. It receives this fragment and the loaded model's fields. It runs in
        // viewModelScope, so it is tied to the view model rather than to the view.
        viewModel.viewModelScope.launch(Dispatchers.Default, block = ModelRenderCRCoroutine(
            this, state.type, state.code, state.name, state.description, state.version, null
        ) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadModelPropertyCR(state: ModelPropertyState.FileReady) {
        // Same pattern as renderModelCR, for the properties file. The body receives the model id,
        // the file path and the count from the FileReady state.
        viewModel.viewModelScope.launch(Dispatchers.Default, block = ModelPropertyCRCoroutine(
            this, state.modelId, state.filePath, state.count, null
        ) as suspend CoroutineScope.() -> Unit)
    }

    private fun showObjectProperties(state: ModelPropertyState.PropertySelected) {
        // The properties go in under "model_properties" and the object's id under "model_guid".
        // replace keeps only one properties fragment in containerLayout at a time.
        val fragment = ModelPropertiesLinkedDocumentFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("model_properties", state.properties)
            putString("model_guid", state.selectedId)
        }
        childFragmentManager.beginTransaction().replace(R.id.containerLayout, fragment).commit()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Runs when an object is deselected or a plane is cleared. It hides the sheet, undoes the
     * selected object's highlight and hides the soft keyboard.
     */
    fun collapseAndResetSections() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        renderer?.run {
            val plt = this.selectedObject
            // Only when an object is selected: the material layer is reset, the selection is
            // cleared and one redraw is forced.
            plt?.let {
                this.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
                setObjectMaterialLayer(it.modelId, -1, true)
                this.selectedObject = null
                this.redraw()
            }
        }
        //to hide keyboard
        val context = context
        // The keyboard is hidden through the root view's window token, which needs both a context
        // and a view.
        if (context != null) {
            view?.rootView?.let { rootView ->
                val windowToken = rootView.windowToken
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }

    }

    /**
     * Throws if the renderer was released. Deselecting first hides the sheet. Plane removal runs
     * in a new IO scope that is not tied to this fragment's lifecycle.
     */
    fun clearSectionPlane(sectionId: Int) {
        val renderer = renderer!!
        renderer.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
        renderer.sectionAddListener?.onObjectDeselected()
        if (renderer.modelRenderer != null) {
            CoroutineScope(Dispatchers.IO).launch {
                removeSectionPlane(sectionId)
            }
        }
        renderer.redraw()
    }


    /**
     * Returns null when the fragment has no context or the toolbar field is not yet set.
     * contFescId is passed on as a string resource id.
     */
    private fun createCustomMenuItem(
        id: Int, resourceId: Int, contFescId: Int, enableStatus: Boolean
    ): MVMenuItem? {
        return context?.let {
            toolbar?.getCustomMenuItem(
                it, id, resourceId, contFescId, enableStatus
            )
        }
    }

    /**
     * Stops the native renderer, then releases the GL view. An exception from either call is
     * printed, and super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            terminate()
            releaseRenderer()
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The snackbar was made on requireView(), so its reference is dropped together with the
        // view.
        this.sectionSnackbar = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The GL view's own pause and resume are driven by the fragment's lifecycle (see onPause).
        renderer?.onResume()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needs the presenter injected already. The view model's modelTask is the presenter's
        // repository.
        viewModel.modelTask = mModelDetailFragmentPresenter.repository

        // All three bindings are inflated without attaching them to the container. Only the model
        // detail root is returned, and the record dialog root is later placed into the bottom
        // sheet.
        fragmentModelDetailBinding =
            FragmentModelDetailContainerBinding.inflate(LayoutInflater.from(context), container, false)

        fragmentDrawingContainerBinding =
            FragmentDrawingContainerBinding.inflate(LayoutInflater.from(context), container, false)

        fragmentRecordModelContainerDialogBinding =
            FragmentRecordModelContainerDialogBinding.inflate(LayoutInflater.from(context), container, false)

        return fragmentModelDetailBinding.root
    }

    override fun onPause() {
        super.onPause()
        renderer?.onPause()
    }

    override fun onBackPressed(): Boolean {
        // Returns false while backPressBlocked is set.
        return !backPressBlocked
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the setTargetFragment call in the camera-view branch. A result
        // without the extra selects camera view 0. The renderer must still exist here.
        if (requestCode == 100 && data != null) {
            val camIndex: Int = data.getIntExtra("selected_camera_view", 0)
            renderer!!.setCurrentCamView(camIndex)
        }
    }

    override fun onColourMenuItemClick(item: MVMenuItem?) {}

    /**
     * Inside this method, toolbar names the parameter (the toolbar that raised the click), which
     * shadows the field. The field is reached through this.toolbar.
     */
    override fun onToolbarMenuItemClick(toolbar: MVToolbar?, item: MVMenuItem?): Boolean {
        // The section info text is hidden on every menu click, whichever item it was.
        fragmentModelDetailBinding.modelsDetailContainer.sectionInfoTv.setVisibility(View.GONE)

        when (item?.id) {

            R.id.mv_menu_unfold_less -> {
                // Toggles between collapsed and expanded.
                if (!toolbar!!.isCollapsed)
                    toolbar.collapseToolBar()
                else
                    toolbar.expandToolBar()
                return true
            }

            R.id.mv_menu_unfold_more -> {
                toolbar!!.expandToolBar()
                return true
            }

            R.id.mv_menu_joystick -> {
                // The joystick's visibility holds the mode. Showing it turns on joystick mode, the
                // hybrid camera, gravity and wall collisions. Hiding it turns these off and zeroes
                // turnSpeed and isMoving so the view stops moving.
                if (fragmentModelDetailBinding.modelsDetailContainer.joystick.getVisibility() == View.GONE) {
                    fragmentModelDetailBinding.modelsDetailContainer.joystick.setVisibility(View.VISIBLE)
                    this.toolbar?.setMenuIcon(
                        R.id.mv_menu_joystick,
                        resources.getDrawable(R.drawable.ic_models_joystick_cross, null)
                    )
                    this.renderer!!.joystickMode = true
                    this.renderer!!.modelRenderer?.joystickEnabled = true
                    enableHybridCamera()
                    setWalkThroughGravityEnabled(true)
                    setWalkThroughWallCollisionsEnabled(true)
                    this.toolbar?.getMenuItem(R.id.mv_menu_joystick)
                        ?.setCustomContentDescription(getString(R.string.close_joystick))
                } else if (fragmentModelDetailBinding.modelsDetailContainer.joystick.getVisibility() == View.VISIBLE) {
                    fragmentModelDetailBinding.modelsDetailContainer.joystick.setVisibility(View.GONE)
                    renderer!!.joystickMode = false
                    renderer!!.modelRenderer?.joystickEnabled = false
                    renderer!!.modelRenderer?.turnSpeed = 0.0f
                    renderer!!.modelRenderer?.isMoving = false
                    disableHybridCamera()
                    setWalkThroughGravityEnabled(false)
                    setWalkThroughWallCollisionsEnabled(false)
                    this.toolbar?.setMenuIcon(
                        R.id.mv_menu_joystick,
                        resources.getDrawable(R.drawable.ic_models_joystick, null)
                    )
                    this.toolbar?.getMenuItem(R.id.mv_menu_joystick)
                        ?.setCustomContentDescription(getString(R.string.joystick))
                }
            }
            // Shows the indefinite section hint and puts the renderer into plane-adding mode. The
            // hint stays until a touch on the toolbar or a section dismisses it.
            R.id.mv_menu_sections -> {
                fragmentModelDetailBinding.modelsDetailContainer.sectionInfoTv.setVisibility(View.GONE)

                sectionSnackbar = Snackbar.make(
                    requireView(),
                    resources.getString(R.string.model_section_message),
                    BaseTransientBottomBar.LENGTH_INDEFINITE
                )
                sectionSnackbar?.show()

                mContainerLayout.bringChildToFront(fragmentModelDetailBinding.modelsDetailContainer.sectionInfoTv)
                renderer?.run {
                    sectionModeEnabled = true
                    addingSectionPlane = true
                }
                renderer!!.sectionsEnabled = true
                //Reference on Section start
                view?.setSelected(true);
            }

            R.id.mv_menu_remove_sections -> {
                val dialogBuilder = TwoActionDialogBuilder()
                with(AlertDialogBuilder(dialogBuilder)) {
                    setLayout(R.layout.dialog_models_clear_sections)
                    setTitle(resources.getString(R.string.clear_sections))
                    setMessage(resources.getString(R.string.clear_section_confirm_message))
                    setPositiveText(resources.getString(R.string.clear_section_positive_text))
                    setNegativeText(
                        context?.resources?.getString(R.string.cancel_button_text)
                            ?: "")
                    setListener(object : TwoActionListener {
                        // Clears the add indicator and every plane, aborts any plane drag, and
                        // resets the renderer's section flags and selected plane id. It then
                        // switches the camera view and disables the remove item again.
                        override fun onPositive(dialog: AlertDialogFragment) {
                            clearAddSectionPlaneIndicator()
                            clearAllSectionPlanes()
                            dragSectionAbort()
                            val renderer = renderer!!
                            renderer.sectionModeEnabled = false
                            renderer.selectedPlaneId = -1
                            renderer.sectionsEnabled = false
                            renderer.setCurrentCamView(6)
                            dialog.dismiss()
                            this@ModelDetailFragment.toolbar?.disableMenuIcon(R.id.mv_menu_remove_sections)
                            this@ModelDetailFragment.toolbar?.setMenuIconWithTint(
                                R.id.mv_menu_remove_sections,
                                resources.getDrawable(R.drawable.ic_models_clear_section_disabled, null),
                                false
                            )
                        }

                        override fun onNegative(dialog: AlertDialogFragment) {
                            dialog.dismiss()
                        }
                    })
                    build()?.show(childFragmentManager, "Server Error")
                }
            }
            R.id.mv_menu_cameraView -> {
                // The camera-view dialog is shown on the activity's fragment manager with a
                // back-stack entry. Its result comes back through onActivityResult with code 100.
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                transaction?.addToBackStack(null)
                with(ModelCameraViewDialog()) {
                    setTargetFragment(this@ModelDetailFragment, 100)
                    if (transaction != null) {
                        show(transaction, "ModelCameraViewDialog")
                    }
                }
            }
        }

        // Items that carry submenu items also open their submenu, in addition to any branch above.
        if (item?.submenuItems != null) {
            toolbar?.openSubMenuForItem(context, item)
        }

        // Every click reports itself as handled, whatever the item id.
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return if (v != null) {
            sectionSnackbar?.dismiss()

            // Empty clip data for the drag
            val dragData = ClipData.newPlainText("", "")

            //Instantiates the drag shadow builder.
            val toolShadowBuilder = View.DragShadowBuilder(v)

            // Starts the drag
            v.startDragAndDrop(dragData,  // the data to be dragged
                toolShadowBuilder,  // the drag shadow builder
                v,  // the dragged view as local state
                0 // no flags
            )
            true
        } else {
            false
        }
    }

    /**
     * Holds the native library and its entry points; the init block runs when the fragment class
     * is first initialised, before any external call.
     */
    companion object {
        // The delegated view binding properties in declaration order, read by the bottom sheet callback.
        @JvmField
        val bindingDelegates: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(
            ModelDetailFragment::fragmentModelDetailBinding,
            ModelDetailFragment::fragmentDrawingContainerBinding,
            ModelDetailFragment::fragmentRecordModelContainerDialogBinding,
        )

        init {
            // Loads the native library that backs all the external functions below.
            System.loadLibrary("BimRendererWrapper")
        }

        @JvmStatic
        external fun init(width: Int, height: Int)

        @JvmStatic
        external fun resizeScreen(width: Int, height: Int)

        @JvmStatic
        external fun draw()

        @JvmStatic
        external fun terminate()

        @JvmStatic
        external fun setModelRootTransform(
            modelId: Int,
            offsetX: Double,
            offsetY: Double,
            offsetZ: Double,
            angleX: Float,
            angleY: Float,
            angleZ: Float
        )

        @JvmStatic
        external fun addModel(path: String?, pastBlendBitmask: Int): Int

        @JvmStatic
        external fun removeModel(modelId: Int)

        @JvmStatic
        external fun updateTimeStep(timeStep: Float): Boolean

        @JvmStatic
        external fun performActionGestureBegin(
            x: Float, y: Float
        )

        @JvmStatic
        external fun performNavPadAction(x: Float, y: Float)

        @JvmStatic
        external fun performActionGestureEnd()

        @JvmStatic
        external fun performActionPinchGestureBegin()

        @JvmStatic
        external fun performActionPinchGesturePinchChanged(scale: Float)

        @JvmStatic
        external fun performActionPinchGestureEnd()

        @JvmStatic
        external fun performActionPanGestureSingleTouchDrag(
            x: Float, y: Float
        )

        @JvmStatic
        external fun performActionPanGestureDoubleTouchDrag(
            x: Float, y: Float
        )

        @JvmStatic
        external fun propertiesForObjectGuid(objectGuid: String?): ModelProperties

        @JvmStatic
        external fun getModelObjectOnScreen(
            x: Float, y: Float
        ): ModelObject

        @JvmStatic
        external fun requestRedraw()

        @JvmStatic
        external fun setWalkThroughWallCollisionsEnabled(enabled: Boolean)

        @JvmStatic
        external fun setWalkThroughGravityEnabled(enabled: Boolean)

        @JvmStatic
        external fun selectStandardCameraView(cameraView: Int)

        @JvmStatic
        external fun enableHybridCamera()

        @JvmStatic
        external fun disableHybridCamera()

        @JvmStatic
        external fun setObjectMaterialLayer(
            modelId: Int, layer: Int, enabled: Boolean
        )

        /**
         * The section-plane functions take x and y floats. removeSectionPlane is called from
         * clearSectionPlane. clearAddSectionPlaneIndicator, clearAllSectionPlanes and
         * dragSectionAbort are called from the clear-all dialog.
         */
        @JvmStatic
        external fun getSectionPlaneId(x: Float, y: Float): Int

        @JvmStatic
        external fun addSectionPlane(x: Float, y: Float): Int

        @JvmStatic
        external fun addOrUpdateSectionPlaneIndicator(
            x: Float, y: Float
        ): NormalizedPoint?

        @JvmStatic
        external fun clearAddSectionPlaneIndicator()

        @JvmStatic
        external fun isTouchOnSectionPlane(
            x: Float, y: Float
        ): Boolean

        @JvmStatic
        external fun removeSectionPlane(sectionId: Int)

        @JvmStatic
        external fun clearAllSectionPlanes()

        @JvmStatic
        external fun getActiveSectionPlanesCount(): Int

        @JvmStatic
        external fun dragSectionPlaneStart(sectionId: Int)

        @JvmStatic
        external fun dragSectionPlaneUpdate(
            sectionId: Int, x: Float, y: Float
        )

        @JvmStatic
        external fun dragSectionPlaneComplete(
            sectionId: Int, x: Float, y: Float
        )

        @JvmStatic
        external fun dragSectionAbort()

        @JvmStatic
        external fun addPropertyModel(jsonPath: String?, rowNumber: Int)
    }

    /**
     * Moves the dragged toolbar into whichever side container it is dropped on.
     */
    inner class ToolbarDragListener : View.OnDragListener {
        override fun onDrag(v: View, event: DragEvent): Boolean {
            return when (event.action) {
                // Returning true for ACTION_DRAG_STARTED is what lets this container receive the
                // later drag events, including the drop.
                DragEvent.ACTION_DRAG_STARTED -> {
                    true
                }
                DragEvent.ACTION_DRAG_LOCATION -> {
                    true
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    true
                }
                // The toolbar is detached from its current parent and must be using
                // RelativeLayout.LayoutParams. The right container gives position 0 and right
                // alignment; any other container gives position 1 and left alignment.
                DragEvent.ACTION_DROP -> {
                    (toolbar?.parent as ViewGroup).removeView(toolbar)
                    val layoutParams = toolbar?.layoutParams as  RelativeLayout.LayoutParams

                    if (v.id == R.id.right_draggable_container) {
                        toolbar?.position = 0
                        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                    }
                    else {
                        toolbar?.position = 1
                        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                    }
                    toolbar?.layoutParams = layoutParams
                    (v as RelativeLayout).addView(toolbar)
                    toolbar?.visibility = View.VISIBLE
                    true
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    // The toolbar is hidden while a drag is over a container (ACTION_DRAG_ENTERED)
                    // and shown again when the drag ends, even if it was dropped elsewhere.
                    toolbar?.visibility = View.VISIBLE
                    true
                }
                DragEvent.ACTION_DRAG_ENTERED -> {
                    toolbar?.visibility = View.INVISIBLE
                    true
                }
                else -> {
                    event.action.toString()
                    true
                }
            }
        }
    }

    /**
     * Callbacks the GL view raises for section and selection events. The fragment's implementation
     * is registered in onViewCreated.
     */
    interface SectionListener {
        fun onSectionAdded()
        fun onSectionTouched()
        fun onObjectDeselected()
        fun onObjectSelected(sectionId: Int, photosObjectProperties: ModelProperties, element: String)
        fun onSectionPlaneSelected(sectionId: Int)
    }


}
