/*
 * Shows a PDF whose link comes from the launching intent, with a page seek bar tinted by the
 * intent's kit name. On bind, it looks in the cache directory for a file named after the link's
 * hash. If the file is missing, it builds a Retrofit client for the link's scheme and host and
 * enqueues the download with FileDownloadCallback. If the file exists, it posts the cached file
 * name straight to the view model's messages, which PdfFileObserver observes. The companion's
 * static loadPdf and updatePageIndicator reach into this activity's views and its page listener.
 */
package jp.quaneria.ui.pdfviewer

import retrofit2.Retrofit
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import app.net.download.FileDownloadCallback
import app.net.download.NoopTouchListener
import app.net.download.PdfFileObserver
import app.net.download.PdfPageChangeListener
import app.net.download.PdfViewModel
import app.progress.BaseActivity
import com.github.barteksc.pdfviewer.util.FitPolicy
import jp.quaneria.R
import jp.quaneria.data.network.pdfviewer.PDFViewerApi
import kotlinx.android.synthetic.main.activity_pdf_viewer.*
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import java.io.File
import java.net.URL

class PDFViewerActivity : BaseActivity<PdfViewModel>() {

    private lateinit var mOnPageChangeListener: OnPageChangeListener
    private var title: String? = null
    private var url: String? = null
    private var kitName: String? = null

    override fun onBindViewModel(savedInstanceState: Bundle?, viewModel: PdfViewModel) {
        setupToolbar()

        // With no extras, title, url and kitName all stay null, and the url!! below then throws.
        intent?.extras?.let { args ->
            title = args.getString("pdfTitle", null)
            title_toolbar.text = title

            url = args.getString("url", null)
            kitName = args.getString("kitName", null)
        }

        // Any other kit name, null included, leaves the seek bar in its default colours.
        when (kitName) {
            "sports" -> {
                setSeekBarColor(R.color.color_progress_pdf_viewer_red)
            }
            "diet" -> {
                setSeekBarColor(R.color.color_progress_pdf_viewer_blue)
            }
            "skin" -> {
                setSeekBarColor(R.color.color_progress_pdf_viewer_pink)
            }
        }

        seek_bar.setOnTouchListener(NoopTouchListener.instance)

        // This lateinit field must be set before loadPdf reads it, so it is assigned ahead of the
        // download and before the messages observer is registered.
        mOnPageChangeListener = PdfPageChangeListener(this)

        val pdfViewModel = viewModel
        // A missing "url" extra stops here with a NullPointerException.
        val linkUrl = url!!
        // Downloaded PDFs are cached under a name derived from the link
        val fileName = "${linkUrl.hashCode()}.pdf"
        val file = File(cacheDir, fileName)
        if (!file.exists()) {
            val pdfUrl = URL(linkUrl)
            val baseUrl = pdfUrl.protocol + "://" + pdfUrl.host
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(baseUrl)
            retrofitBuilder.build().create(PDFViewerApi::class.java).downloadFile(linkUrl).also {
                // Because also runs on the returned call before enqueue, the progress indicator is
                // shown before the request starts.
                pdfViewModel.showProgress()
            }.enqueue(FileDownloadCallback(pdfViewModel, file))
        } else {
            // A cache hit skips the network and reports the file name directly.
            pdfViewModel.messages.setValue(fileName)
        }

        viewModel.messages.observe(this, PdfFileObserver<String>(this))
    }

    /**
     * Each part gets the same tint; the thumb is mutated first so tinting it does not change other
     * users of that drawable.
     */
    private fun setSeekBarColor(@ColorRes colorRes: Int) {
        seek_bar.progressDrawable.setColorFilter(getColor(colorRes), PorterDuff.Mode.SRC_IN)
        seek_bar.indeterminateDrawable.setColorFilter(getColor(colorRes), PorterDuff.Mode.SRC_IN)
        seek_bar.thumb.mutate().setColorFilter(getColor(colorRes), PorterDuff.Mode.SRC_IN)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun layoutId(): Int
        = R.layout.activity_pdf_viewer

    override fun viewModelClass(): Class<PdfViewModel>
        = PdfViewModel::class.java

    override fun getToolbar(): Toolbar {
        return custom_toolbar
    }

    companion object {
        /**
         * The cached file is shown with one page fitted both ways, swiped horizontally with
         * snapping and fling, and each page change goes to the activity's listener.
         */
        @JvmStatic fun loadPdf(activity: PDFViewerActivity, file: File) {
            // Configure the viewer for the cached file and load it
            val configurator = activity.pdf_view.fromFile(file)
            configurator.pageFitPolicy(FitPolicy.BOTH)
            configurator.enableSwipe(true)
            configurator.swipeHorizontal(true)
            configurator.pageSnap(true)
            configurator.autoSpacing(true)
            configurator.pageFling(true)
            configurator.onPageChange(activity.mOnPageChangeListener)
            configurator.load()
        }

        /**
         * currentPage is zero-based, so on page 0 of 10 the bar max is 10, progress is 1 and the
         * text gets 1 and 10.
         */
        @JvmStatic fun updatePageIndicator(activity: PDFViewerActivity, currentPage: Int, totalPages: Int) {
            activity.seek_bar.max = totalPages
            activity.seek_bar.setProgress(currentPage + 1, true)
            activity.current_page.text = activity.getString(R.string.page_of_pdf, currentPage + 1, totalPages)
        }
    }
}
