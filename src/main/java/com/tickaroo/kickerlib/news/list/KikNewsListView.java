/*
 * Callback contract a news list screen implements so its presenter can push in home content, the
 * live-center running-match count or its error, match and tip updates, and adapter reloads.
 */
package com.tickaroo.kickerlib.news.list;

import com.tickaroo.kickerlib.core.error.KikErrorState;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

public interface KikNewsListView extends TikMvpView<KikHomeItem> {

   void onLiveCenterGamesError(KikErrorState error);

   void setLiveCenterGames(int runningMatches);

   void reloadAdapter();

   void setItems(List<IUiScreenItem> items, boolean isTickerData);

   void updateMatch(KikMatch match);

   void updateMatchTip(KikTipTip tip);
}
