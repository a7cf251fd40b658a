/*
 * Lets the user draw over an image and writes the combined picture as JPEG to the markup file path
 * given in the intent. onCreate builds the binding from the inflated layout and registers this
 * activity as the listener for the buttons, the thickness slider and the colour group. It then
 * reads the file paths and flags from the extras and starts a background MarkupBitmapTask. The
 * callbacks change the canvas view's colour, stroke width and stroke list. Saving first runs a
 * blocking TaskRunnable thread, then draws the image layout into a bitmap, writes it and an
 * optional thumbnail, and returns the paths in the result intent. The companion helpers decode an
 * image rotated by its EXIF orientation and search for a JPEG quality whose output is at most 3000
 * KB.
 */
package com.oracle.aconex.markup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.ThumbnailUtils
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import app.listeners.UiActionRunnable
import app.markup.tasks.MarkupBitmapTask
import app.tasks.SettingsHostActivity
import tasks.TaskRunnable
import app.callbacks.ViewFinder
import exif.ExifReader
import bindings.MarkupBinding
import kotlin.jvm.internal.Ref
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Screen for drawing markup over an image. Offers stroke thickness and colour pickers, undo, and
 * saves the marked-up image (and optionally a thumbnail) back to the given file.
 */

class MarkupActivity : SettingsHostActivity(), View.OnClickListener, SeekBar.OnSeekBarChangeListener,
    RadioGroup.OnCheckedChangeListener {
    /**
     * Assigned in onCreate from views found in the inflated layout, so any use before onCreate has
     * run throws.
     */
    lateinit var binding: MarkupBinding
    /**
     * Set from the "markup_file" extra and stays null without it. Saving overwrites this file, and
     * saveThumbnail reads it back.
     */
    var markupFilePath: String? = null
    /**
     * Set only when the intent also carries "thumbnail_file"; while it is null, saving writes no
     * thumbnail.
     */
    var thumbnailFilePath: String? = null
    /**
     * Holds the canvas size from just before a configuration change; it is the divisor used later
     * to rescale strokes to the new size.
     */
    var canvasWidth = 0
    var canvasHeight = 0
    /**
     * onProgressChanged snaps user drags to multiples of this; on a 0..100 range that leaves 0, 50
     * and 100, each mapped to one stroke width.
     */
    val progressStep = 50

    /**
     * Read from the "save_to_gallery" extra; when true, a successful save starts one more
     * MarkupBitmapTask thread.
     */
    var saveToGallery = false

    /**
     * mutate() gives each drawable its own state, so the tint does not spread to other users of
     * the same drawable resource.
     */
    fun tintControls(color: Int) {
        binding.strokeBtn.drawable.mutate().setTint(color)
        binding.thinView.background.mutate().setTint(color)
        binding.mediumView.background.mutate().setTint(color)
        binding.thickView.background.mutate().setTint(color)
        binding.colorStrip.setBackgroundColor(color)
    }

    /**
     * Must run after the markup file is fully written, because it decodes that file.
     * ThumbnailUtils.extractThumbnail scales the image and crops its centre to 256x256.
     */
    fun saveThumbnail(thumbnailFilePath: String) {
        val thumbnail: Bitmap
        val options = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeFile(markupFilePath, options)
        thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 256, 256)
        // decodeFile returns null for a missing or unreadable file, hence the guard. The full-size
        // bitmap is freed before the thumbnail is compressed.
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        try {
            FileOutputStream(thumbnailFilePath).use { fos ->
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
        } catch (e: IOException) {
            // A write failure is swallowed: no thumbnail results, and the caller is not told.
            e.message
        }
    }

    companion object {
        /**
         * Serves as the initial colour value in onCheckedChanged and as the empty check for the
         * stroke list in undo.
         */
        const val zero = 0

        /**
         * Decodes the image at the path, rotates it according to its EXIF orientation and
         * recompresses it as JPEG so that it stays under about 3000 KB.
         */
        @JvmStatic
        fun decodeRotatedBitmap(bitmapSrc: String): Bitmap? {
            var resizedBitmap: Bitmap? = null
            var bmRotate: Bitmap? = null
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, this decode fills only outWidth and outHeight and
            // allocates no pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(bitmapSrc, options)
            val matrix = Matrix()
            val orientation =
                ExifReader(bitmapSrc).getAttributeInt(1)
            var rotate = 0f
            // Only the three rotation constants change the angle; any other value leaves rotate at
            // 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270f
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90f
            }
            // A 0-degree rotation is the identity, so images without a rotation tag keep their
            // orientation.
            matrix.postRotate(rotate)
            val imageWidth = options.outWidth
            val imageHeight = options.outHeight
            options.inJustDecodeBounds = false
            try {
                // The full decode is rotated into a new bitmap with filtering on. For 90 or 270
                // degrees the sides swap, so 4000x3000 becomes 3000x4000.
                bmRotate = Bitmap.createBitmap(
                    BitmapFactory.decodeFile(bitmapSrc), 0, 0,
                    imageWidth,
                    imageHeight,
                    matrix,
                    true
                )
                // findJpegQuality returns -1 only after running out of memory; the method then
                // skips the compression and returns null.
                val jpegQuality = findJpegQuality(bmRotate)
                if (jpegQuality != -1) {
                    // The measured bitmap is freed and a fresh rotated copy is made from the file
                    // before the real compression.
                    bmRotate.recycle()
                    bmRotate =
                        Bitmap.createBitmap(
                            BitmapFactory.decodeFile(bitmapSrc),
                            0,
                            0,
                            imageWidth,
                            imageHeight,
                            matrix,
                            true
                        )
                    // Compressing to bytes at the found quality and decoding them back makes the
                    // returned bitmap carry that JPEG compression. bmRotate is freed before
                    // decodeByteArray, so the two are never held together.
                    val b = ByteArrayOutputStream()
                    bmRotate.compress(Bitmap.CompressFormat.JPEG, jpegQuality, b)
                    bmRotate.recycle()
                    System.gc()
                    System.gc()
                    val imgBytes = b.toByteArray()
                    resizedBitmap = BitmapFactory.decodeByteArray(
                        imgBytes, 0,
                        imgBytes.size
                    )
                }
            } catch (fe: FileNotFoundException) {
                // Every caught error, including OutOfMemoryError, leaves resizedBitmap null, and
                // that null is what the caller receives.
                fe.localizedMessage
            } catch (e: IOException) {

                e.localizedMessage
            } catch (ex: OutOfMemoryError) {
                ex.localizedMessage
                System.gc()
            } catch (ex: IllegalArgumentException) {
                ex.localizedMessage
            } finally {
                // Frees the rotated copy on every path. The returned bitmap is a separate decode,
                // so freeing the copy does not affect it.
                if (bmRotate != null && !bmRotate.isRecycled) {
                    bmRotate.recycle()
                }
            }
            return resizedBitmap
        }

        /*
         * Finds a JPEG quality at which the bitmap compresses to at most about 3000 KB;
         * returns -1 when running out of memory.
         */
        @JvmStatic
        fun findJpegQuality(bmp: Bitmap): Int {
            // The search steps down by 10. Example: 4500 KB at quality 100, 3200 KB at 90, 2800 KB
            // at 80, so 80 is returned. If the image is still too large at 0, the loop stops and
            // returns 0.
            var quality = 100
            try {
                val b = ByteArrayOutputStream()
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, b)
                // Integer division truncates, so a size up to 3000*1024+1023 bytes already counts
                // as fitting.
                while (quality > 0 && b.toByteArray().size / 1024 > 3000) {
                    b.toByteArray().size
                    // The stream is cleared so it holds only the latest attempt and the next size
                    // check measures that attempt alone.
                    b.reset()
                    quality -= 10
                    bmp.compress(Bitmap.CompressFormat.JPEG, quality, b)
                }
            } catch (ex: OutOfMemoryError) {
                ex.localizedMessage
                System.gc()
                // Running out of memory during the search returns -1, which decodeRotatedBitmap
                // treats as failure.
                return -1
            }
            return quality
        }
    }

    /*
     Applies the picked pen colour to the canvas and the tool controls
     */
    @SuppressLint("ResourceType")
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Stays at zero only when no branch matches, and that path returns before any colour is
        // applied.
        var colorValue = zero
        // Default icon and backgrounds are restored first, so switching away from black drops the
        // black-bordered drawables.
        binding.strokeBtn.setImageDrawable(getDrawable(R.drawable.ic_draw))
        binding.thinView.setBackgroundResource(R.drawable.stroke_shape)
        binding.thickView.setBackgroundResource(R.drawable.stroke_shape)
        binding.mediumView.setBackgroundResource(R.drawable.stroke_shape)
        when (checkedId) {
            R.id.red_pallet -> {
                // The colour resource is read as a string and parsed into an ARGB int.
                colorValue = Color.parseColor(resources.getString(R.color.red))
            }
            R.id.blue_pallet -> colorValue = Color.parseColor(resources.getString(R.color.blue072))
            R.id.green_pallet -> colorValue =
                Color.parseColor(resources.getString(R.color.green500))
            R.id.orange_pallet -> colorValue =
                Color.parseColor(resources.getString(R.color.orange500))
            R.id.white_pallet -> colorValue = Color.parseColor(resources.getString(R.color.white))
            // Black applies the colour and tint, then swaps in bordered drawables. The strip's
            // background drawable replaces the colour that tintControls just set. The early return
            // keeps the shared tint at the end from running again.
            R.id.black_pallet -> {
                colorValue = Color.parseColor(resources.getString(R.color.black))
                binding.markupCanvasView.setColor(colorValue)
                tintControls(colorValue)
                binding.strokeBtn.setImageDrawable(getDrawable(R.drawable.ic_draw_black))
                binding.thinView.setBackgroundResource(R.drawable.stroke_border_black_shape)
                binding.thickView.setBackgroundResource(R.drawable.stroke_border_black_shape)
                binding.mediumView.setBackgroundResource(R.drawable.stroke_border_black_shape)
                binding.colorStrip.setBackgroundResource(R.drawable.color_strip_stroke_bg)
                return
            }
            else -> return
        }
        binding.markupCanvasView.setColor(colorValue)
        tintControls(colorValue)
    }

    /**
     * Handles the undo, stroke, colour, save and close buttons.
     *
     * @param v view of event
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.close_btn -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            // Undo resets and removes the newest stroke, then redraws. The button stays enabled
            // only while strokes remain.
            binding.undoBtn.id -> {
                binding.markupCanvasView.apply {
                    if (strokes.size > zero) {
                        val stroke = strokes[strokes.size - 1]
                        stroke.path.reset()
                        strokes.removeAt(strokes.size - 1)
                        invalidate()
                    }
                    binding.undoBtn.isEnabled = strokes.size > 0
                    return
                }
            }
            // Opening the colour panel closes the stroke panel through a nested onClick, and the
            // stroke button does the reverse, so at most one panel is open. The close branches
            // make no further calls, which ends the nesting.
            binding.colorBtn.id -> {
                binding.colorBtn.visibility = View.GONE
                binding.colorStrip.visibility = View.GONE
                binding.colorCloseBtn.visibility = View.VISIBLE
                binding.colorRadioGroup.visibility = View.VISIBLE

                onClick(binding.strokeCloseBtn)
            }
            binding.colorCloseBtn.id -> {
                binding.colorBtn.visibility = View.VISIBLE
                binding.colorStrip.visibility = View.VISIBLE
                binding.colorCloseBtn.visibility = View.GONE
                binding.colorRadioGroup.visibility = View.GONE


            }
            binding.strokeBtn.id -> {
                binding.strokeLayout.visibility = View.VISIBLE
                binding.strokeBtn.visibility = View.GONE
                binding.strokeCloseBtn.visibility = View.VISIBLE

                onClick(binding.colorCloseBtn)
            }
            binding.strokeCloseBtn.id -> {
                binding.strokeLayout.visibility = View.GONE
                binding.strokeBtn.visibility = View.VISIBLE
                binding.strokeCloseBtn.visibility = View.GONE


            }
            /**
             * combines both photo and markup: the image layout is drawn into a bitmap which is
             * saved as JPEG to the markup file
             */


            binding.saveBtn.id -> {
                // The bitmap matches the image layout, so the photo and the drawn strokes above it
                // end up in one image. RGB_565 stores no alpha.
                val bitmap = Bitmap.createBitmap(
                    binding.imageLayout.width, binding.imageLayout.height,
                    Bitmap.Config.RGB_565
                )
                val canvas = Canvas(bitmap)
                // A mutable holder that TaskRunnable can fill. It starts empty and is read only
                // after the join below.
                val originalImgAbsPath = Ref.ObjectRef<String>()
                originalImgAbsPath.element = ""

                try {
                    // The task runs on a separate thread, yet the UI thread waits for it right
                    // away, so saving is sequential.
                    val originalImgThread = Thread(
                        TaskRunnable(
                            26,
                            this,
                            originalImgAbsPath
                        )
                    )
                    originalImgThread.start()
                    // The original is copied from markupFilePath, so the copy has to finish
                    // before that file is overwritten below; it also fills originalImgAbsPath.
                    originalImgThread.join()
                    // The layout is drawn into the canvas and compressed inside use. The also
                    // block runs once the stream is closed, so saveThumbnail reads a finished
                    // file.
                    FileOutputStream(markupFilePath).use { stream ->
                        binding.imageLayout.draw(canvas)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.flush()
                        stream.close()
                    }.also {
                        thumbnailFilePath?.let {
                            saveThumbnail(thumbnailFilePath!!);
                        }
                        if (saveToGallery) {
                            Thread(
                                MarkupBitmapTask(
                                    this,
                                    1
                                )
                            ).start()
                        }
                        // The result reports whether any strokes exist, the path filled in by
                        // TaskRunnable, and the path of the written markup file.
                        Intent().run {
                            putExtra(
                                "isMarkUpAdded",
                                binding.markupCanvasView.strokes.size > 0
                            )
                            putExtra("originalFileAbsolutePath", originalImgAbsPath.element)
                            putExtra("backUpFileAbsolutePath", markupFilePath)
                            setResult(Activity.RESULT_OK, this)
                        }
                        finish()
                    }
                } catch (e: Exception) {
                    e.toString()
                }
                // The save button is disabled after every attempt. A UiActionRunnable is then
                // posted to run on this thread after 1000 ms.
                binding.saveBtn.isEnabled = false
                Handler().postDelayed((UiActionRunnable(
                    this,
                    4
                )), 1000)
            }
        }
    }

    /*
    rescales the drawn strokes to the new canvas size once the layout has changed
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // These are read before super and before the new layout pass, so they hold the old canvas
        // size.
        canvasWidth = binding.markupCanvasView.width
        canvasHeight = binding.markupCanvasView.height
        super.onConfigurationChanged(newConfig)
        binding.imgView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs after the new layout. The factor is new size over old; for example, 1080 to
                // 1920 wide gives about 1.78. Each stroke path is scaled by the two factors about
                // the origin.
                override fun onGlobalLayout() {
                    val widthFactor = binding.markupCanvasView.width / canvasWidth.toFloat()
                    val heightFactor = binding.markupCanvasView.height / canvasHeight.toFloat()
                    for (stroke in binding.markupCanvasView.strokes) {
                        val matrix = Matrix()
                        matrix.setScale(widthFactor, heightFactor)
                        stroke.path.transform(matrix)
                    }
                    // The listener removes itself after the first layout, so later layouts do not
                    // scale the strokes again.
                    binding.imgView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }
            })
    }

    /**
     * Required by the slider listener interface; onProgressChanged handles all changes.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {


    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState)
        // requestWindowFeature must be called before setContentView, which happens below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val view = layoutInflater.inflate(R.layout.markup_activity, null, false)

        // Throws at once and names the missing resource if an expected view is absent from the
        // layout.
        fun view(id: Int): View {
            return ViewFinder.find(view, id) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // Lookups whose result is not kept only check that the view exists.
        view(R.id.black_pallet)
        view(R.id.blue_pallet)
        view(R.id.button_layout)
        val closeBtn = ImageView::class.java.cast(view(R.id.close_btn))
        val colorBtn = ImageButton::class.java.cast(view(R.id.color_btn))
        val colorCloseBtn = ImageButton::class.java.cast(view(R.id.color_close_btn))
        val colorRadioGroup = RadioGroup::class.java.cast(view(R.id.color_radio_group))
        val colorStrip = view(R.id.color_strip)
        view(R.id.content_layout)
        view(R.id.green_pallet)
        val imageLayout = RelativeLayout::class.java.cast(view(R.id.image_layout))
        view(R.id.img_process_markup)
        val imgView = ImageView::class.java.cast(view(R.id.img_view))
        val loadingProgress = ProgressBar::class.java.cast(view(R.id.loading_progress))
        val markupCanvasView = MarkupCanvasView::class.java.cast(view(R.id.markup_canvas_view))
        val mediumView = view(R.id.medium_view)
        view(R.id.orange_pallet)
        view(R.id.red_pallet)
        val saveBtn = ImageView::class.java.cast(view(R.id.save_btn))
        val strokeBtn = ImageButton::class.java.cast(view(R.id.stroke_btn))
        val strokeCloseBtn = ImageButton::class.java.cast(view(R.id.stroke_close_btn))
        val strokeLayout = RelativeLayout::class.java.cast(view(R.id.stroke_layout))
        val thickView = view(R.id.thick_view)
        val thicknessSetter = SeekBar::class.java.cast(view(R.id.thickness_setter))
        val thinView = view(R.id.thin_view)
        view(R.id.toolbar_layout)
        val undoBtn = ImageButton::class.java.cast(view(R.id.undo_btn))
        view(R.id.white_pallet)
        // Assumes the root of the layout is a LinearLayout; any other root makes this cast throw.
        val root = view as LinearLayout

        binding = MarkupBinding(
            root,
            closeBtn,
            colorBtn,
            colorCloseBtn,
            colorRadioGroup,
            colorStrip,
            imageLayout,
            imgView,
            loadingProgress,
            markupCanvasView,
            mediumView,
            saveBtn,
            strokeBtn,
            strokeCloseBtn,
            strokeLayout,
            thickView,
            thicknessSetter,
            thinView,
            undoBtn
        )

        setContentView(root)
        binding.thicknessSetter.setOnSeekBarChangeListener(this)
        binding.colorRadioGroup.setOnCheckedChangeListener(this)

        binding.closeBtn.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        // Save and undo start disabled; the undo branch re-enables undo only while strokes remain.
        binding.saveBtn.isEnabled = false
        binding.undoBtn.isEnabled = false
        binding.undoBtn.setOnClickListener(this)
        binding.colorBtn.setOnClickListener(this)
        binding.colorCloseBtn.setOnClickListener(this)
        binding.strokeBtn.setOnClickListener(this)
        binding.strokeCloseBtn.setOnClickListener(this)
        // The pen starts orange, whichever colour button is checked.
        val orangeColor = Color.parseColor(resources.getString(R.color.orange500))
        binding.markupCanvasView.setColor(orangeColor)
        // Paths and the gallery flag are read only when "markup_file" is present; otherwise both
        // paths stay null.
        if (intent != null && intent!!.extras != null) {
            if (getIntent()!!.extras?.containsKey("markup_file") == true) {
                markupFilePath = getIntent().getStringExtra("markup_file")
                saveToGallery = getIntent().getBooleanExtra("save_to_gallery", false)

                if (getIntent()!!.extras?.containsKey("thumbnail_file") == true)
                    thumbnailFilePath = getIntent().getStringExtra("thumbnail_file")
            }
        }
        // The progress bar becomes visible before the image-loading thread starts.
        synchronized(this) {
            binding.loadingProgress.visibility = View.VISIBLE

            Thread(
                MarkupBitmapTask(
                    this,
                    0
                )
            ).start()
        }
    }

    /*
    snaps the thickness slider to steps of 50 and sets the matching stroke width
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags are snapped. Setting progress calls this method again with fromUser
        // false, so it does not loop. Example: 73 / 50 = 1.46, which rounds to 1, giving 50.
        if (seekBar!!.id == R.id.thickness_setter && fromUser) {
            seekBar.progress = Math.round((progress / progressStep.toDouble())).toInt() * progressStep
        }
        // 100 maps to width 24 and 50 to 12; any other value, including 0, gives 6.
        var strokeWidth = 6
        if (seekBar.progress == 100)
            strokeWidth = 24
        else if (seekBar.progress == 50)
            strokeWidth = 12
        binding.markupCanvasView.setStrokeWidth(strokeWidth)
    }
}
