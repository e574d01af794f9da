/* Stand-in for Play Core's OnCompleteListener (not served here): only the members this app calls. */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
