package com.tickaroo.kickerlib.clubdetails.multimedia;

import com.tickaroo.kickerlib.core.model.multimedia.KikMultimediaWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the videos and slideshows of a club.
 */
public interface KikMultimediaView extends TikMvpView<KikMultimediaWrapper> {
}
