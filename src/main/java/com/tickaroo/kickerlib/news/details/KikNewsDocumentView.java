/*
 * Contract the presenter drives: it receives the prepared widget list, and later the comment
 * items, on top of the TikMvpView methods for loading, errors and content.
 */
package com.tickaroo.kickerlib.news.details;

import com.tickaroo.kickerlib.core.model.advertisement.KikAdNewsWidgetModel;
import com.tickaroo.kickerlib.core.model.news.KikNewsDocument;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetModel;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

public interface KikNewsDocumentView extends TikMvpView<KikNewsDocument> {
	/**
	 * The list already contains the teaser and the ad. The ad model is also passed on its own, and
	 * the team list may be null.
	 */
	void setItems(List<KikNewsWidgetModel> model, KikDocument kikDocument, List<KikTeam> linktList, KikAdNewsWidgetModel kikAdNewsWidgetModel, String title, String webUrl, String teaser) ;
	void setTitle(String title);
	void setWebUrl(String webUrl);

    /**
     * size is the comment count from the server, not items.size(), which includes the header and
     * the button.
     */
    void setCommentsData(List<IUiScreenItem> items, int size);
}
