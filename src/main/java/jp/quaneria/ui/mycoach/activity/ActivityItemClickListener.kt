/*
 * Forwards a tap on one activity row to the adapter's edit handler, with the activity captured
 * when the listener was built.
 */
package jp.quaneria.ui.mycoach.activity

import android.view.View

import app.ui.activity.dashboard.ActivityAdapter

import jp.quaneria.data.network.mycoach.activity.Activity

/**
 * 各レコードのクリックリスナー
 */
class ActivityItemClickListener(private val adapter: ActivityAdapter, private val activity: Activity) :
        (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onEditActivityClick(activity)
    }
}
