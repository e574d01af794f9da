/*
 * Frame layout that inflates the activity ring layout into itself and exposes setters that pass a
 * listener, a background colour and a start angle to the CircularProgressIndicator inside it. Each
 * setter finds the indicator through a per-view id cache, so the view tree is searched once per id
 * and later calls reuse the stored view.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import java.util.HashMap;

import app.binding.ViewIds;

import jp.quaneria.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRingView extends FrameLayout {

	/**
	 * Lazily created map from view id to found view; it stays null until the first lookup.
	 */
	public HashMap _$_findViewCache;

	public ActivityRingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		Intrinsics.checkParameterIsNotNull(context, "context");
		// Attaches the inflated children directly to this view, so the indicator exists before any
		// setter runs.
		inflate(getContext(), R.layout.layout_ancestry_activity_ring, this);
	}

	public final void setOnProgressListener(CircularProgressIndicator.OnProgressChangeListener listener) {
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		CircularProgressIndicator indicator = (CircularProgressIndicator) _$_findCachedViewById(ViewIds.activity_ring);
		Intrinsics.checkExpressionValueIsNotNull(indicator, "activity_ring");
		indicator.setOnProgressChangeListener(listener);
	}

	public final void setProgressBackgroudColor(int color) {
		CircularProgressIndicator indicator = (CircularProgressIndicator) _$_findCachedViewById(
			ViewIds.activity_ring);
		Intrinsics.checkExpressionValueIsNotNull(indicator, "activity_ring");
		indicator.setProgressBackgroundColor(color);
	}

	public final void setStartAngle(int angle) {
		CircularProgressIndicator indicator = (CircularProgressIndicator) _$_findCachedViewById(
			ViewIds.activity_ring);
		Intrinsics.checkExpressionValueIsNotNull(indicator, "activity_ring");
		indicator.setStartAngle(angle);
	}

	/**
	 * Returns the child with this id, searching the view tree only when the cache has no non-null
	 * entry for it.
	 */
	public View _$_findCachedViewById(int id) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}

		View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
		// A stored null looks the same as a miss, so an id that is absent from the tree is
		// searched again on every call.
		if (view == null) {
			view = this.findViewById(id);
			this._$_findViewCache.put(Integer.valueOf(id), view);
		}

		return view;
	}
}
