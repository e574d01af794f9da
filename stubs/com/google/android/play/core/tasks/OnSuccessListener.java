/* Stand-in for Play Core's OnSuccessListener (not served here): only the members this app calls. */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
