package com.tickaroo.kickerlib.imageloader.picasso;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.TippApplication;
import com.tickaroo.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Images load through Picasso from the URLs that the data gives; paths without a host go through the image proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class PicassoImageLoaderTest {

    @Test
    public void aParticipantsImageIsLoadedFromTheServer() throws Exception {
        StandInServer server = StandInTests.startServer();
        try {
            TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
            ImageView image = new ImageView(app);
            // The image API comes from the app's object graph; it loads the user image for id 12
            // at 100 by 100.
            app.getObjectGraph().get(KikTipImageApi.class).loadImage(app, KikTipImageApi.IMAGE_TYPE_USER, image, 12L, 100, 100);
            // A positive bitmap width shows that a decoded image arrived, not an empty bitmap.
            StandInTests.waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0);
        } finally {
            // Stopping in finally keeps a failed wait from leaving the server running for the next
            // test.
            StandInTests.stop(server);
        }
    }

    @Test
    public void pathsWithoutAHostGoThroughTheImageProxy() {
        TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
        // A path without a host gets the proxy prefix, then the filter name, the size in dp and
        // the density "xxxhdpi" given here, then the path; its query ?v=2 stays at the end.
        IImageLoader loader = new PicassoImageLoader(app, "xxxhdpi", Picasso.with(app));
        assertEquals("http://localhost:8717/live/imageproxy/mediadb.newsportal.example/IdentityFilter/w300dp-h200dp-normal-xxxhdpi/img/a.jpg?v=2",
                loader.getRequestUrl(app, "/img/a.jpg?v=2", IImageLoader.Filter.IDENTITYFILTER, 300, 200));
    }

    @Test
    public void aTeamLogoForcedToDarkModeIsLoadedFromTheDarkLogos() throws Exception {
        StandInServer server = StandInTests.startServer();
        try {
            TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
            List<String> urls = new ArrayList<>();
            // The request transformer records each URI Picasso is asked for, so the test can check
            // which logo URL was chosen.
            Picasso picasso = new Picasso.Builder(app).requestTransformer(request -> {
                urls.add(request.uri.toString());
                return request;
            }).build();
            ImageView image = new ImageView(app);
            // The last argument true forces dark mode, so the URL takes the dark logo path
            // followed by the season and team id passed here.
            new PicassoImageLoader(app, "xxxhdpi", picasso).loadTeamLogo(image, "2026", "7", android.R.color.transparent, View.VISIBLE, true);
            // This is checked right after the call, before any wait, so the transformer must
            // already have run when loadTeamLogo returns.
            assertEquals(List.of("http://localhost:8717/live/GetImage/teamlogo/dark/xl_/2026/7"), urls);
            StandInTests.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        } finally {
            StandInTests.stop(server);
        }
    }
}
