/*
 * Loads an article's comments and turns them into screen items. loadComments builds the comments
 * request for a document id and runs it through the base class. onHttpSuccess treats an empty
 * response as a failure; otherwise it maps the wrapper into a header plus one item per comment,
 * hands them to the view and shows content.
 */
package com.tickaroo.kickerlib.news.comments;

import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.model.news.comments.KikArticleComment;
import com.tickaroo.kickerlib.core.model.news.comments.KikArticleCommentsWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.news.details.delegates.UiNewsComment;
import com.tickaroo.kickerlib.news.details.delegates.UiNewsDetailSection;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KikNewsCommentsPresenter extends KikBaseHttpPresenter<KikNewsCommentsView, KikArticleCommentsWrapper> {

    public KikNewsCommentsPresenter(Injector injector, KikNewsCommentsView view) {
        super(injector, view);
    }

    public void loadComments(String dokId, boolean isContentPresentAlready) throws UnsupportedEncodingException {
        HttpRequest request = requests.getNewsDetailComments(context, dokId, 0);
        loadData(request, isContentPresentAlready);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikArticleCommentsWrapper> response, boolean isContentPresentAlready) {
        if (response == null
                || response.getValue() == null
                || response.getValue().getArticleComments() == null) {
            // A missing response, value or comment list is handled as a failure, with a null
            // request and a NullPointerException that describes it.
            onHttpFailure(null, new NullPointerException("The data of the HttpResult is null."), isContentPresentAlready);
            return;
        }

        // A detached view gets nothing, and the response is then dropped.
        if (isViewAttached()) {
            getView().setCommentData(getCommentItems(response.getValue(), response.getValue().getArticleComments().getItemsCount()));
            getView().showContent();
        }
    }

    private List<IUiScreenItem> getCommentItems(KikArticleCommentsWrapper kikArticleCommentsWrapper, int itemsCount) {
        List<IUiScreenItem> comments = new ArrayList<>();
        // The header uses the reported item count, not the list length; with itemsCount 3 and
        // three comments the result holds 4 items, the header first. With 0 no header is added,
        // but any listed comments still are.
        if (itemsCount > 0) {
            comments.add(new UiNewsDetailSection("Kommentare (" + itemsCount + ")"));
        }
        for (KikArticleComment comment : kikArticleCommentsWrapper.getArticleComments().getArticleComments()) {
            String formattedNewsDate = null;
            Date date = comment.getDate();
            // Comments without a date get a null date string instead of being skipped.
            if (date != null) {
                formattedNewsDate = KikDateUtils.getFormattedNewsDate(date);
            }
            UiNewsComment uiNewsComment = new UiNewsComment(comment.getUserName(), comment.getHeadline(), comment.getText(), formattedNewsDate);
            comments.add(uiNewsComment);
        }
        return comments;
    }
}
