// Small stand-in for the maker's push library com.tickaroo.pusharoo: the result of subscribeAsync,
// delivered on the main thread.
package com.tickaroo.pusharoo;

import com.tickaroo.pusharoo.model.Subscription;

import java.util.List;

public interface SubscribeListener {

    void onSuccessful(List<Subscription> successfullySubscribedSubscriptions);

    void onError(Exception e, List<Subscription> successfullySubscribedSubscriptions);
}
