// Plain stand-in for the Play services task listener (not served), for Task's stand-in.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
