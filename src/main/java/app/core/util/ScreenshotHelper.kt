package app.core.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Takes a picture of a view as it is drawn now (GenerationsShareFragment shares its result card).
 */
object ScreenshotHelper {
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
