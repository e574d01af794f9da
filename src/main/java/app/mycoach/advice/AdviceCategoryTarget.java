package app.mycoach.advice;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.binding.ViewIds;

public final class AdviceCategoryTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    public final View view;

    public AdviceCategoryTarget(View view, int width, int height) {
        super(width, height);
        this.view = view;
    }

    // Puts the loaded category icon to the left of the category text
    @Override
    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // The cast assumes the loaded resource is a Drawable; any other type throws
        // ClassCastException here.
        Drawable drawable = (Drawable) resource;
        ((TextView) view.findViewById(ViewIds.text_advice_category))
                .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Replaces the icon with the placeholder, so the text no longer holds the cleared resource.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
        ((TextView) view.findViewById(ViewIds.text_advice_category))
                .setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
    }
}
