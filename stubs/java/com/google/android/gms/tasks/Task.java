// Plain stand-in for the Play services task type (not served), as far as the app calls it: the stand-in
// services end their work before they hand the task back, so a listener runs at once.
package com.google.android.gms.tasks;

public class Task<TResult> {

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
