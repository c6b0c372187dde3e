package com.tickaroo.kickerlib.videocenter.single;

import com.tickaroo.kickerlib.core.model.video.KikHlsVideoToken;
import com.tickaroo.kickerlib.core.model.video.KikVideoWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Plays one video: its details first, then, for an HLS stream, the token that grants it.
 */
public interface KikSingleVideoView extends TikMvpView<KikVideoWrapper> {

    /**
     * The token of the video's HLS stream, or null when the answer held none.
     */
    void onHlsVideoDetailsLoaded(KikHlsVideoToken hlsVideoToken);
}
