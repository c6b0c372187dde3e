/*
 * View contract for a match's info page. Besides the inherited wrapper callback, it takes the
 * match together with its list of info items.
 */
package com.tickaroo.kickerlib.gamedetails.info;

import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;
import java.util.List;

/**
 * Shows the info page of a match.
 */
public interface KikGameInfoView extends TikMvpView<KikMatchWrapper> {

    void setGameInfoData(KikMatch match, List<KikGameInfoItem> items);
}
