/*
 * Runnable that finds the map view's descendant tagged "GoogleWatermark", hides it and copies its
 * drawable into a separate image view. If no view carries that tag, the null check throws before
 * anything changes.
 */
package app.migration.map;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkHider implements Runnable {
    public final View mapView;
    public final ImageView watermarkImageView;

    public WatermarkHider(View view, ImageView imageView) {
        this.mapView = view;
        this.watermarkImageView = imageView;
    }

    // Hides the map's Google logo and shows its drawable in the given image view
    @Override
    public final void run() {
        ImageView imageView = (ImageView) this.mapView.findViewWithTag("GoogleWatermark");
        Intrinsics.checkExpressionValueIsNotNull(imageView, "logo");
        // 8 is View.GONE, so the logo takes no layout space, yet its drawable can still be copied.
        imageView.setVisibility(8);
        this.watermarkImageView.setImageDrawable(imageView.getDrawable());
    }
}
