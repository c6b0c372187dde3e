/*
 * MVP view for the comments screen that, beyond the base view contract, receives the ready-made
 * comment items to display.
 */
package com.tickaroo.kickerlib.news.comments;

import com.tickaroo.kickerlib.core.model.news.comments.KikArticleCommentsWrapper;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

public interface KikNewsCommentsView extends TikMvpView<KikArticleCommentsWrapper> {

    void setCommentData(List<IUiScreenItem> commentItems);
}
