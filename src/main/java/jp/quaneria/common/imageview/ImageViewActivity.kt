/*
 * Shows a single image full screen in a zoomable PhotoView, loaded with Glide from the URL passed
 * in the image_url extra.
 */
package jp.quaneria.common.imageview

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.binding.ViewIds
import app.progress.BaseActivity
import app.imageview.ImageViewClickListener
import app.imageview.ImageViewModel
import com.bumptech.glide.Glide
import jp.quaneria.R
import uk.co.senab.photoview.PhotoView

class ImageViewActivity
    : BaseActivity<ImageViewModel>() {

    // The base activity uses these two to inflate the layout and obtain the ImageViewModel before
    // it calls onViewModelReady.
    override fun getLayoutId(): Int = R.layout.activity_image_view
    override fun getViewModelClass(): Class<ImageViewModel> = ImageViewModel::class.java

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: ImageViewModel) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The safe call skips wiring when the layout has no toolbar; its navigation tap goes to
        // ImageViewClickListener.
        toolbar?.setNavigationOnClickListener(ImageViewClickListener(this))

        val imageUrl = intent.extras?.getString("image_url")
        Glide.with(this).load(imageUrl).into(findViewById<PhotoView>(ViewIds.image_view))
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
    }
}
