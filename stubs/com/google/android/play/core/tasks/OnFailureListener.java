/* Stand-in for Play Core's OnFailureListener (not served here): only the members this app calls. */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
