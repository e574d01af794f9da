/*
 * Click listener that forwards any click to the image view activity's back-press handling, so a
 * tap acts like pressing back.
 */
package app.imageview;

import android.view.View;

import jp.quaneria.common.imageview.ImageViewActivity;

public final class ImageViewClickListener implements View.OnClickListener {

  public final ImageViewActivity activity;

  public ImageViewClickListener(ImageViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
