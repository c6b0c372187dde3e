// Small stand-in for the maker's push library com.tickaroo.pusharoo: the result of
// cancelInclSubChannelAsync, delivered on the main thread.
package com.tickaroo.pusharoo;

import com.tickaroo.pusharoo.model.Subscription;

import java.util.List;

public interface CancelListener {

    void onSuccessful(List<Subscription> cancelledSubscriptions);

    void onError(Exception e, List<Subscription> cancelledSubscriptions);
}
