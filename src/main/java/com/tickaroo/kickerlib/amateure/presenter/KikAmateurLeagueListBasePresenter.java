/*
 * Loads the amateur navigation feed and gives the view the entries of one chooser level, picked by
 * each subclass's getItems. The constructor injects httpKit and requests from the object graph, so
 * loadAmateurData may only be called after construction. Each load wraps one HTTP request in an
 * Observable that emits a single list and then completes, or fails with the request's exception.
 * Requests are tagged with this presenter as owner, so detachView can cancel them. getLevelItems
 * is the shared filter that the sub-association and sub-state subclasses use.
 */
package com.tickaroo.kickerlib.amateure.presenter;

import android.content.Context;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.hannesdorfmann.mosby.mvp.rx.lce.MvpLceRxPresenter;
import com.tickaroo.kickerlib.amateure.KikAmateurLeagueListView;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.model.amateure.KikAmateur;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;
import com.tickaroo.kickerlib.model.amateure.KikAmateurPreciseItem;
import com.tickaroo.kickerlib.model.amateure.KikAmateurWrapper;
import com.tickaroo.kickerlib.model.amateure.KikLevel;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.ObjectGraph;
import rx.Observable;
import rx.Subscriber;

/**
 * Loads the amateur navigation feed and hands the entries of one level of the chooser to the view;
 * the subclasses pick the entries.
 */
public abstract class KikAmateurLeagueListBasePresenter extends MvpLceRxPresenter<KikAmateurLeagueListView, List<KikAmateurItem>> {

    @Inject
    protected HttpKit httpKit;
    @Inject
    protected KikRequests requests;

    public KikAmateurLeagueListBasePresenter(ObjectGraph objectGraph) {
        // Must run in the constructor: both injected fields are null until then, and
        // loadAmateurData dereferences them.
        objectGraph.inject(this);
    }

    public void loadAmateurData(Context context, boolean pullToRefresh) throws UnsupportedEncodingException {
        final HttpRequest request = requests.getAmateurNavigation(context);
        // The owner tag is what lets cancelAllOfOwner in detachView find and cancel this request.
        request.setOwner(this);
        // Observable.create is lazy, so the HTTP call starts only when subscribe subscribes to it,
        // not when it is built.
        subscribe(Observable.create(new Observable.OnSubscribe<List<KikAmateurItem>>() {
            @Override
            public void call(final Subscriber<? super List<KikAmateurItem>> subscriber) {
                httpKit.execute(request, new HttpResponseReceiver<KikAmateurWrapper>() {
                    @Override
                    public void onSuccess(HttpResponse<KikAmateurWrapper> response) {
                        KikAmateurWrapper wrapper = response.getValue();
                        // A new list is always built, so the view receives an empty list rather
                        // than null when the feed has no entries.
                        List<KikAmateurItem> items = new ArrayList<>();
                        // A null wrapper or a missing amateure block skips getItems entirely and
                        // leaves the list empty.
                        List<? extends KikAmateurItem> entries = wrapper == null || wrapper.getAmateure() == null ? null : getItems(wrapper.getAmateure());
                        if (entries != null) {
                            items.addAll(entries);
                        }
                        // Exactly one emission per load, followed by completion.
                        subscriber.onNext(items);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(HttpRequest httpRequest, Exception exception) {
                        // A failed request ends the stream with its exception instead of a list.
                        subscriber.onError(exception);
                    }
                });
            }
        }), pullToRefresh);
    }

    /**
     * The entries of this level, or null for none.
     */
    protected abstract List<? extends KikAmateurItem> getItems(KikAmateur amateur);

    /**
     * The league levels played where the level's data carry the id: the association's, or with byState the state's.
     */
    protected List<KikAmateurItem> getLevelItems(KikAmateur amateur, String id, boolean byState) {
        // Returns an empty list, never null, when the feed has no levels.
        List<KikAmateurItem> items = new ArrayList<>();
        if (amateur.getLevels() == null || amateur.getLevels().getLevel() == null) {
            return items;
        }
        for (KikLevel level : amateur.getLevels().getLevel()) {
            // Levels without level data cannot match any id and are skipped.
            if (level.getLevelData() == null) {
                continue;
            }
            for (KikLevel data : level.getLevelData()) {
                // A null id matches nothing. With byState false and id "7", only data entries
                // whose associationId is "7" match, and their stateId is ignored.
                if (id != null && id.equals(byState ? data.getStateId() : data.getAssociationId())) {
                    // The item takes its name from the outer level but its ids and tier from the
                    // matching data entry. A level with two matching data entries therefore yields
                    // two items with the same name.
                    items.add(new KikAmateurPreciseItem(level.getName(), data.getAssociationId(), data.getStateId(), data.getId(), data.getTier()));
                }
            }
        }
        return items;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // With retainInstance the request keeps running for the view that re-attaches; otherwise
        // every request this presenter owns is cancelled.
        if (!retainInstance) {
            httpKit.cancelAllOfOwner(this);
        }
    }
}
