// Stand-in for AnchorSheetBehavior (com.hardsoftstudio:anchor-bottom-sheet-behavior), which no registry serves:
// a bottom-sheet behaviour with an anchor state, laid out by state; a drag on its scrolling content moves it.
package com.hardsoftstudio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class AnchorSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_ANCHOR = 6;

    /** Callback for the sheet's moves. */
    public abstract static class AnchorSheetCallback {
        /** The new offset of the sheet: 0 collapsed, 1 expanded. */
        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    private float anchorThreshold = 0.5f;
    private int minOffset;
    private int maxOffset;
    private int anchorOffset;
    private int peekHeight;
    private int parentHeight;
    private int state = STATE_COLLAPSED;
    private View sheet;
    private AnchorSheetCallback callback;
    private int lastDy;

    public AnchorSheetBehavior() {
    }

    /**
     * The layout attributes are not read here, so no peek height is set and it stays 0, which puts
     * the collapsed place at the parent's bottom edge; the library, like BottomSheetBehavior,
     * takes a peek height from the layout.
     */
    public AnchorSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> AnchorSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof AnchorSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with AnchorSheetBehavior");
        }
        return (AnchorSheetBehavior<V>) behavior;
    }

    /** The anchor state's offset, a share (0..1) of the parent's height. */
    public void setAnchorOffset(float threshold) {
        anchorThreshold = threshold;
        anchorOffset = (int) Math.max(parentHeight * anchorThreshold, minOffset);
    }

    public int getState() {
        return state;
    }

    /**
     * The sheet jumps to its new place at once here and no state-change callback is made, while
     * the library, like BottomSheetBehavior, lets the sheet settle there with an animation and
     * reports the state change.
     */
    public void setState(int newState) {
        state = newState;
        if (sheet != null) {
            moveTo(sheet, topFor(newState));
        }
    }

    public void setAnchorSheetCallback(AnchorSheetCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        sheet = child;
        parentHeight = parent.getHeight();
        minOffset = Math.max(0, parentHeight - child.getHeight());
        maxOffset = Math.max(parentHeight - peekHeight, minOffset);
        setAnchorOffset(anchorThreshold);
        ViewCompat.offsetTopAndBottom(child, topFor(state) - child.getTop());
        return true;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTarget, View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    /** A finger's drag on the sheet's content moves the sheet first, between its highest and lowest places. */
    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed, int type) {
        int top = Math.max(minOffset, Math.min(maxOffset, child.getTop() - dy));
        consumed[1] = child.getTop() - top;
        lastDy = dy != 0 ? dy : lastDy;
        moveTo(child, top);
    }

    /** The released sheet settles at the next of its places the way it was dragged. */
    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, V child, View target, int type) {
        if (lastDy == 0) {
            return;
        }
        int top = child.getTop();
        int settled = lastDy > 0 ? STATE_EXPANDED : STATE_COLLAPSED;
        for (int place : new int[] {STATE_EXPANDED, STATE_ANCHOR, STATE_COLLAPSED}) {
            if (lastDy > 0 ? topFor(place) <= top && topFor(place) > topFor(settled) : topFor(place) >= top && topFor(place) < topFor(settled)) {
                settled = place;
            }
        }
        lastDy = 0;
        setState(settled);
    }

    private int topFor(int forState) {
        switch (forState) {
            case STATE_EXPANDED:
                return minOffset;
            case STATE_ANCHOR:
                return anchorOffset;
            case STATE_HIDDEN:
                return parentHeight;
            default:
                return maxOffset;
        }
    }

    private void moveTo(View child, int top) {
        ViewCompat.offsetTopAndBottom(child, top - child.getTop());
        if (callback != null) {
            int range = maxOffset - minOffset;
            callback.onSlide(child, range == 0 ? 0f : (float) (maxOffset - top) / range);
        }
    }
}
