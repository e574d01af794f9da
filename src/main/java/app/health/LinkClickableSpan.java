package app.health;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import u0.k.b.g;

public final class LinkClickableSpan extends ClickableSpan {
    public final u0.k.a.a action;

    public LinkClickableSpan(u0.k.a.a callback) {
        this.action = callback;
    }

    @Override
    public void onClick(View view) {
        g.d(view, "widget");
        view.cancelPendingInputEvents();
        this.action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        g.d(textPaint, "");
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
