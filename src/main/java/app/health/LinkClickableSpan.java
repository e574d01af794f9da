/*
 * Text span that runs a no-argument callback when tapped and draws its text underlined.
 */
package app.health;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickableSpan extends ClickableSpan {
    public final kotlin.jvm.functions.Function0 action;

    public LinkClickableSpan(kotlin.jvm.functions.Function0 callback) {
        this.action = callback;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "widget");
        // Cancels the widget's own pending click or long press so the tap is handled only by this
        // span's action.
        view.cancelPendingInputEvents();
        this.action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkParameterIsNotNull(textPaint, "");
        // The superclass applies the paint's link colour; underlining is then set explicitly.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
