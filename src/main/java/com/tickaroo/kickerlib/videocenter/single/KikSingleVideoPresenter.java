/*
 * Presenter for the single video screen with two loads. loadVideo passes the library's
 * video-details request to the base presenter's loadOwn. loadHlsVideoDetails issues its own GET
 * through httpKit and reads the XML answer into a KikHlsVideoWrapper. Its token reaches the view
 * only while the view is attached, and its failures go to the base class's onHttpFailure.
 */
package com.tickaroo.kickerlib.videocenter.single;

import android.content.Context;

import com.hannesdorfmann.httpkit.parser.XmlParserWriter;
import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.core.model.video.KikHlsVideoWrapper;
import com.tickaroo.kickerlib.core.model.video.KikVideoWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;

/**
 * Loads a video's details, and for its HLS stream the token (an XML answer read by Simple XML).
 */
public class KikSingleVideoPresenter extends KikBaseHttpPresenter<KikSingleVideoView, KikVideoWrapper> {

    public KikSingleVideoPresenter(Injector injector, KikSingleVideoView view) {
        super(injector, view);
    }

    public void loadVideo(Context context, String videoId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getVideoDetails(context, videoId), pullToRefresh);
    }

    public void loadHlsVideoDetails(Context context, String hlsUrl, final boolean pullToRefresh) throws UnsupportedEncodingException {
        HttpGetRequest request = new HttpGetRequest(hlsUrl);
        request.setParseInto(KikHlsVideoWrapper.class);
        // Set per request because the token answer is XML, not the JSON the other feeds use.
        request.setParserWriter(new XmlParserWriter());
        request.setOwner(this);
        httpKit.execute(request, new HttpResponseReceiver<KikHlsVideoWrapper>() {
            @Override
            public void onSuccess(HttpResponse<KikHlsVideoWrapper> response) {
                // The answer may arrive after the view has detached, so this check drops it.
                if (isViewAttached()) {
                    // An empty response value is passed on as a null token rather than raising an
                    // error.
                    getView().onHlsVideoDetailsLoaded(response.getValue() == null ? null : response.getValue().getToken());
                }
            }

            @Override
            public void onFailure(HttpRequest failedRequest, Exception e) {
                // Reuses the base presenter's failure handling with null as its first argument;
                // pullToRefresh is final so this callback can capture it.
                onHttpFailure(null, e, pullToRefresh);
            }
        });
    }
}
