/*
 * Contract through which the images presenter hands over built rows with their match and asks the
 * screen to reload.
 */
package com.tickaroo.kickerlib.gamedetails.images;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

public interface KikGameImagesView extends TikMvpView<KikMatchWrapper> {

    void setImages(KikMatch match, List<IUiScreenItem> images);

    void onImagesUpdated();
}
