/*
 * Shows a media attachment screen whose view model is driven by events the fragment sends as its
 * lifecycle changes. Injection supplies the view-model factory. onCreateView checks that each
 * required view exists and binds the layout. onViewCreated sets the title, wires the back arrow,
 * creates the view model, subscribes AttachmentPlaybackStateHandler to its state and dispatches
 * the arguments. Later callbacks report whether a player exists and, on pause or state save, its
 * current position.
 */
package com.oracle.aconex.dailyReports.ui.attachment

import attachment.dialog.AppComponent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentDrMediaPlayerBinding
import com.oracle.aconex.utils.viewBindingLifecycle
import app.mediaerror.Event2
import app.clicks.ClickRouter
import app.mediaerror.Event2.BundleEvent
import app.mediaerror.Event2.FlagEvent
import app.mediaerror.Event2.IdEvent
import app.di24.ComponentBuilder
import app.activityresult2.AttachmentPlaybackStateHandler
import app.activityresult2.MediaPlayerViewModel
import app.di20.ViewModelScopes
import androidx.viewbinding.ViewBindings
import dagger.internal.Preconditions
import app.viewmodel3.StateSource

class DRMediaPlayerFragment : BaseFragment() {

    companion object {}

    val openFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

    }
    /**
     * Lateinit: assigned in initialiseInjector and read in onViewCreated, so reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var drMediaPlayerViewModel: StateSource
    /**
     * Null when no player is held; the callbacks test it to pick FlagEvent(true) or
     * FlagEvent(false) and to decide whether there is a position to report.
     */
    var player: ExoPlayer? = null

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Re-reports player presence once saved view state is back, e.g. FlagEvent(false) on a
        // fresh view with no player.
        sendEvent(FlagEvent(player != null))
    }
    private var fragmentDrMediaPlayerFragmentBinding: FragmentDrMediaPlayerBinding by viewBindingLifecycle()
    val binding: FragmentDrMediaPlayerBinding
        get() = fragmentDrMediaPlayerFragmentBinding

    override fun getLayout(): Int{
        return R.layout.fragment_dr_media_player
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String? {
        return DRMediaPlayerFragment::class.java.name
    }

    override fun initialiseInjector() {

        // The cast throws if the fragment has no activity or the application is not an
        // AconexApplication.
        val applicationComponent: AppComponent =
            (activity?.application as AconexApplication).applicationComponent
        val activityComponent = ComponentBuilder()
            .appModule(applicationComponent)
            .viewModelScopes(ViewModelScopes())
            .build()
        val appComponent = activityComponent.component

        // checkNotNull makes a missing dependency fail here with a NullPointerException rather
        // than at first use.
        screenViewTrackingTask = appComponent.screenViewTrackingTask.also { Preconditions.checkNotNull(it) }
        loginTask = appComponent.loginTask.also { Preconditions.checkNotNull(it) }
        networkChecker = appComponent.networkChecker.also { Preconditions.checkNotNull(it) }
        // Must be set before onViewCreated hands it to ViewModelProvider.
        viewModelFactory = activityComponent.provideViewModelFactory()
    }

    override fun initialiseView() {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        sendEvent(FlagEvent(player != null))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Builds the exception for a required view the inflated layout lacks, naming it by
        // resource name.
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Every required view is looked up before binding, so a layout missing one fails with that
        // view's id; the binding is created only after all checks pass.
        val view: View = inflater.inflate(R.layout.fragment_dr_media_player, container, false)
        val errorLayout = ViewBindings.findChildViewById(view, R.id.dr_media_player_error_layout) as ConstraintLayout?
            ?: throw missingView(view, R.id.dr_media_player_error_layout)
        val rootLayout = ViewBindings.findChildViewById(view, R.id.dr_media_player_layout) as ConstraintLayout?
            ?: throw missingView(view, R.id.dr_media_player_layout)
        val toolbarBinding = ViewBindings.findChildViewById<View>(view, R.id.dr_media_player_toolbar)
            ?: throw missingView(view, R.id.dr_media_player_toolbar)
        // The toolbar's children are looked up inside the included toolbar layout
        val titleText = ViewBindings.findChildViewById(toolbarBinding, R.id.dr_video_name_txt) as TextView?
            ?: throw missingView(toolbarBinding, R.id.dr_video_name_txt)
        val backArrow = ViewBindings.findChildViewById(toolbarBinding, R.id.dr_video_player_fragment_back_arrow) as ImageView?
            ?: throw missingView(toolbarBinding, R.id.dr_video_player_fragment_back_arrow)
        // Throws ClassCastException if the toolbar view is not a Toolbar.
        val toolbarBindingView = toolbarBinding as Toolbar
        val playerView = ViewBindings.findChildViewById(view, R.id.dr_media_player_video_view) as PlayerView?
            ?: throw missingView(view, R.id.dr_media_player_video_view)
        val progressBar = ViewBindings.findChildViewById(view, R.id.dr_media_progressbar_layout) as ConstraintLayout?
            ?: throw missingView(view, R.id.dr_media_progressbar_layout)
        val openInBtn = ViewBindings.findChildViewById(view, R.id.dr_video_file_open_in_button) as Button?
            ?: throw missingView(view, R.id.dr_video_file_open_in_button)
        ViewBindings.findChildViewById(view, R.id.dr_video_file_type_img) as ImageView?
            ?: throw missingView(view, R.id.dr_video_file_type_img)
        ViewBindings.findChildViewById(view, R.id.dr_video_no_preview_text) as TextView?
            ?: throw missingView(view, R.id.dr_video_no_preview_text)
        val errorText = ViewBindings.findChildViewById(view, R.id.dr_video_player_error_description) as TextView?
            ?: throw missingView(view, R.id.dr_video_player_error_description)
        fragmentDrMediaPlayerFragmentBinding = FragmentDrMediaPlayerBinding.bind(view as ConstraintLayout)
        return fragmentDrMediaPlayerFragmentBinding.root
    }

    override fun onDestroy() {
        // Released before the reference is cleared, so any FlagEvent sent afterwards reports
        // false.
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // currentPosition is in milliseconds; it is sent so the view model holds where playback
        // stopped.
        player?.let { sendEvent(IdEvent(it.currentPosition)) }
    }

    override fun onResume() {
        super.onResume()
        sendEvent(FlagEvent(player != null))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        player?.let { sendEvent(IdEvent(it.currentPosition)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments: Bundle? = arguments
        // With no arguments or no such key, the title text is set to null.
        fragmentDrMediaPlayerFragmentBinding.drMediaPlayerToolbar.drVideoNameTxt.text = arguments?.getString("dr_video_file_name_key")
        fragmentDrMediaPlayerFragmentBinding.drMediaPlayerToolbar.drVideoPlayerFragmentBackArrow.setOnClickListener(ClickRouter(this, 13))
        // Needs viewModelFactory from injection; scoped to this fragment, so the same view model
        // comes back across configuration changes.
        drMediaPlayerViewModel = ViewModelProvider(this, viewModelFactory).get(MediaPlayerViewModel::class.java)
        drMediaPlayerViewModel.state.observe(viewLifecycleOwner, AttachmentPlaybackStateHandler(this)::invoke)
        // Dispatched after observation starts, so the handler receives the state this event
        // produces.
        sendEvent(BundleEvent(this.arguments))
    }

    /**
     * Every event goes through here; calling it before onViewCreated assigns
     * drMediaPlayerViewModel throws on the uninitialised lateinit.
     */
    fun sendEvent(event: Event2) {
        drMediaPlayerViewModel.dispatch(event)
    }
}
