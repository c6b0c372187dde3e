/*
 * View contract for the league teaser: the usual MVP view calls, plus setItems, which receives the
 * finished row list.
 */
package com.tickaroo.kickerlib.league.teaser;

import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

public interface KikLeagueTeaserView extends TikMvpView<KikHomeItem> {
   void setItems(List<IUiScreenItem> items);
}
