/*
 * Plays one video in a VideoView, the fragment's contentView. onCreate takes the video id from the
 * fragment arguments, loadData asks the presenter for the video, and setData picks a stream. An
 * HLS URL first needs its details loaded through the presenter, which calls back
 * onHlsVideoDetailsLoaded with a token, while a plain URL plays at once. onPause and onResume
 * pause and restart playback, and no view state is kept across recreation.
 */
package com.tickaroo.kickerlib.videocenter.single;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.video.KikHlsVideoToken;
import com.tickaroo.kickerlib.core.model.video.KikVideoWrapper;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.tiklib.dagger.mvp.viewstate.TikDaggerViewStateFragment;
import com.tickaroo.tiklib.mvp.viewstate.ViewState;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;

/**
 * Fragment that loads and display a single {@link KikVideo} element.
 * 
 * 
 */
public class KikSingleVideoFragment extends TikDaggerViewStateFragment<VideoView, KikVideoWrapper, KikSingleVideoView, KikSingleVideoPresenter> implements
		KikSingleVideoView {

	/**
	 * Package-visible so KikSingleVideoFragmentBuilder.injectArguments can set it.
	 */
	String videoId;

	/**
	 * Kept by setData so the HLS callback can fall back to the plain URL.
	 */
	private KikVideo video;

	/**
	 * True only when onPause stopped a playing video, so onResume restarts only what this fragment
	 * paused.
	 */
	private boolean videoPaused = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before loadData reads videoId; throws IllegalStateException when the arguments
		// or the videoId key are missing.
		KikSingleVideoFragmentBuilder.injectArguments(this);
	}

	@Override
	protected Integer getLayoutRes() {
		return R.layout.fragment_video;
	}

	@Override
	protected void init(View v, ViewGroup container, Bundle savedInstanceState) {

		// Gives the VideoView the standard play, pause and seek controls.
		contentView.setMediaController(new MediaController(getActivity()));

	}

	@Override
	protected ViewState<KikVideoWrapper> createViewState() {
		return null;
	}

	@Override
	public KikVideoWrapper getData() {
		return null;
	}

	@Override
	protected String getErrorMessage(Exception exceptionThatCouldNotBeInterpreted, boolean pullToRefresh) {
		return null;
	}

	@Override
	protected boolean isRetainingViewState() {
		return false;
	}

	@Override
	protected KikSingleVideoPresenter createPresenter(Bundle savedInstanceState) {
		return new KikSingleVideoPresenter(this, this);
	}

	@Override
	protected void loadData(boolean pullToRefresh) {
		try {
			// The video arrives later through setData; an encoding failure is shown as an error
			// right away.
			presenter.loadVideo(getActivity(), videoId, pullToRefresh);
		} catch (UnsupportedEncodingException e) {
			showError(e, pullToRefresh);
		}
	}

	@Override
	public void setData(KikVideoWrapper data) {
		// A null wrapper or a missing video leaves the view unchanged and nothing plays.
		if (data != null && data.getVideo() != null) {
			video = data.getVideo();
			checkWhichVideoUrl(data.getVideo());
		}
	}

	private void checkWhichVideoUrl(KikVideo video) {
		String normalUrlString = video.getUrl();
		String hlsUrlString = video.getHlsUrl();

		// HLS wins when both URLs are set; the plain URL is then used only if the HLS token comes
		// back without a URL.
		if (StringUtils.isNotEmpty(hlsUrlString)) {
			try {
				presenter.loadHlsVideoDetails(getActivity(), hlsUrlString, false);
			} catch (UnsupportedEncodingException e) {
				showError(e, false);
			}
		} else if (StringUtils.isNotEmpty(normalUrlString)) {
			startVideo(normalUrlString);
		}
	}

	@Override
	public void onHlsVideoDetailsLoaded(KikHlsVideoToken hlsVideoToken) {
		if (hlsVideoToken != null && StringUtils.isNotEmpty(hlsVideoToken.getUrl())) {
			// The check is on getUrl, but playback uses getHlsUrlWithAuth.
			startVideo(hlsVideoToken.getHlsUrlWithAuth());
		} else {
			// Relies on video having been set by setData before this callback.
			if (StringUtils.isNotEmpty(video.getUrl())) {
				startVideo(video.getUrl());

			}
		}

	}

	private void startVideo(String videoUrl) {
		contentView.setVideoURI(Uri.parse(videoUrl));
        contentView.start();
    }

    @Override
	public void onPause() {
		super.onPause();
		// A video not playing at pause time, e.g. one not yet started, is not restarted on resume.
		if(contentView.isPlaying()) {
			contentView.pause();
			videoPaused = true;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if(videoPaused) {
			contentView.start();
			videoPaused = false;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Only called when the host activity handles orientation changes itself. Landscape hides
		// the system bars; other orientations clear these flags and show them again.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            final int newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN;
            getActivity().getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
        } else {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
	}

}
