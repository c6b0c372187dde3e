/*
 * Gives RxJava's Completable.Transformer its own named type, adding no members.
 */
package com.tickaroo.kickerlib.http.presenter;

import rx.Completable;

public interface CompletableSchedulerTransformer extends Completable.Transformer {
}
