package app.mycoach.advice;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.binding.ViewIds;

public final class AdviceCategoryTarget extends q0.c.a.o.g.c {
    public final View view;

    public AdviceCategoryTarget(View view, int width, int height) {
        super(width, height);
        this.view = view;
    }

    // Puts the loaded category icon to the left of the category text
    @Override
    public void a(Object resource, q0.c.a.o.h.d transition) {
        // The cast assumes the loaded resource is a Drawable; any other type throws
        // ClassCastException here.
        Drawable drawable = (Drawable) resource;
        ((TextView) view.findViewById(ViewIds.text_advice_category))
                .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * The placeholder is ignored, so the text keeps whatever icon it already had.
     */
    @Override
    public void c(Drawable placeholder) {}
}
