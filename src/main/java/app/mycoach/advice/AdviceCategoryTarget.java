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
        // A row bound again clears its earlier load, whose icon would else land on the advice now
        // shown.
        Object earlier = view.getTag(ViewIds.text_advice_category);
        if (earlier instanceof AdviceCategoryTarget) {
            com.bumptech.glide.Glide.with(view.getContext()).clear((AdviceCategoryTarget) earlier);
        }
        view.setTag(ViewIds.text_advice_category, this);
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
