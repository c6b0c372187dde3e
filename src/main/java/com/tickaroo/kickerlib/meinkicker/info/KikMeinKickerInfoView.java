/*
 * Contract that the feed presenter drives: it replaces the screen's items and updates a single
 * match in place.
 */
package com.tickaroo.kickerlib.meinkicker.info;

import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

public interface KikMeinKickerInfoView extends TikMvpView<KikHomeItem> {

    void setItems(List<IUiScreenItem> items);

    void updateMatch(KikMatch updatedMatch);

}
