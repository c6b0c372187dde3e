/*
 * Loads a news document by id and turns it into the widget list the view shows, with comments
 * added afterwards. The boolean resource tipp picks the source. When it is set, an Rx call to the
 * tipp API feeds prepareNewsData directly. Otherwise an HTTP request goes through the base
 * presenter, and onHttpSuccess prepares the document and then fetches comments with the stored
 * dokId. prepareNewsData builds the list by inserting a teaser and an ad into the document's
 * widgets and decoding paragraph HTML.
 */
package com.tickaroo.kickerlib.news.details;

import android.content.Context;
import android.text.Html;

import com.christianbahl.appkit.rx.CBAndroidSchedulerTransformer;
import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdNewsWidgetModel;
import com.tickaroo.kickerlib.core.model.news.KikNewsDocument;
import com.tickaroo.kickerlib.core.model.news.comments.KikArticleComment;
import com.tickaroo.kickerlib.core.model.news.comments.KikArticleCommentsWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.http.retrofit.api.KikTippApi;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.link.KikLinkWrapper;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetAbsatz;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetModel;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetTeaser;
import com.tickaroo.kickerlib.news.details.delegates.UiNewsButton;
import com.tickaroo.kickerlib.news.details.delegates.UiNewsComment;
import com.tickaroo.kickerlib.news.details.delegates.UiNewsDetailSection;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class KikNewsDocumentPresenter extends KikBaseHttpPresenter<KikNewsDocumentView, KikNewsDocument> {
	
	/**
	 * Matches an opening anchor tag whose first letter may be either case. The lazy .*? stops at
	 * the first quote followed by a closing bracket.
	 */
	private static final String HTML_BEGIN_REGEX = "<[aA] *href=\".*?\">";
	private static final String HTML_END_REGEX = "</[aA]>";

    @Inject
    protected KikRequests requests;

    @Inject
    protected KikTippApi tippApi;

    /**
     * Set by loadNewsData and read by onHttpSuccess, so the comments request targets the document
     * that was just loaded.
     */
    private String dokId;

    public KikNewsDocumentPresenter(Injector injector, KikNewsDocumentView view) {
        super(injector, view);
    }

    /**
     * Nothing happens when the id is empty. contentPresent is passed on to showLoading, showError
     * and loadData, so the view knows whether content is already on screen.
     */
    public void loadNewsData(Context context, String dokId, final boolean contentPresent) throws UnsupportedEncodingException {
        if (KikStringUtils.isNotEmpty(dokId)) {
            this.dokId = dokId;
            
            if (context.getResources().getBoolean(R.bool.tipp)) {
                if (isViewAttached()) {
                    getView().showLoading(contentPresent);
                }

                // The three actions handle the document, an error, wrapped in a new Exception, and
                // completion. showContent therefore runs only when the stream completes, not when
                // the value arrives.
                tippApi.getDocumentInfo(dokId)
                        .compose(new CBAndroidSchedulerTransformer<KikNewsDocument>())
                        .subscribe(new Action1<KikNewsDocument>() {
                            @Override
                            public void call(KikNewsDocument kikNewsDocument) {
                                prepareNewsData(kikNewsDocument);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (isViewAttached()) {
                                    getView().showError(new Exception(throwable), contentPresent);
                                }
                            }
                        }, new Action0() {
                            @Override
                            public void call() {
                                if (isViewAttached()) {
                                    getView().showContent();
                                }
                            }
                        });
            } else {
                // On this path the base presenter runs the request and delivers the result to
                // onHttpSuccess.
                HttpGetRequest request = requests.getNewsDetail(context, dokId);
                request.setOwner(this);
                loadData(request, contentPresent);
            }
        }
    }

    /**
     * prepareNewsData runs only while a view is attached. super.onHttpSuccess runs last in every
     * case.
     */
    @Override
    protected void onHttpSuccess(HttpResponse<KikNewsDocument> response, boolean contentPresent) {
    	
    	if (isViewAttached()) {
    		
    		prepareNewsData(response.getValue());
    		
	    	if (!context.getResources().getBoolean(R.bool.tipp)) {
		    	try {
		    		// The 3 passed here is also the threshold above which getCommentItems adds its
		    		// button.
		    		HttpGetRequest request = requests.getNewsDetailComments(context, dokId, 3);
		    		request.setOwner(this);
		    		// The comments load runs separately from the article. onFailure does nothing,
		    		// so the article stays on screen without comments.
		    		httpKit.execute(request, new HttpResponseReceiver<KikArticleCommentsWrapper>() {
		    			
		    			@Override
		    			public void onSuccess(HttpResponse<KikArticleCommentsWrapper> response) {
		    				
		    				if (isViewAttached()) {
		    					
		    					KikArticleCommentsWrapper articleCommentsWrapper = response.getValue();
		    					
		    					// Each level is null-checked in turn. The view receives comments
		    					// only when the innermost list exists.
		    					if (articleCommentsWrapper != null) {
		    						if (articleCommentsWrapper.getArticleComments() != null) {
		    			    			if (articleCommentsWrapper.getArticleComments().getArticleComments() != null) {
		    			    				
		    			    				// The item count comes from the response, not from the
		    			    				// list size, so it can be larger than the number of
		    			    				// comments returned.
		    			    				int commentCount = articleCommentsWrapper.getArticleComments().getItemsCount();
		    	    						getView().setCommentsData(getCommentItems(articleCommentsWrapper, commentCount), commentCount);
		    			    			}
		    			    		}
		    					}
		    				}
		    			}

		    			@Override
		    			public void onFailure(HttpRequest request, Exception exception) {

		    			}
		    		});
		    	} catch (UnsupportedEncodingException e) {
		    		e.printStackTrace();
		    	}
	    	}
    	}
    	
        super.onHttpSuccess(response, contentPresent);
    }
    
    /**
     * Builds a header, one entry per comment and an optional button. For example, with
     * commentCount 5 and three comments the result is [header "(5)", comment, comment, comment,
     * button "Mehr lesen (5)"]. With commentCount 0 the result has no header and no button.
     */
    private List<IUiScreenItem> getCommentItems(KikArticleCommentsWrapper articleCommentsWrapper, int commentCount) {
		
    	List<IUiScreenItem> items = new ArrayList<IUiScreenItem>();
    	
    	if (commentCount > 0) {
    		UiNewsDetailSection section = new UiNewsDetailSection("Kommentare zum Artikel (" + commentCount + ")");
    		items.add(section);
    	}
    	
		for (KikArticleComment articleComment : articleCommentsWrapper.getArticleComments().getArticleComments()) {
			
			String date = null;
			Date commentDate = articleComment.getDate();
			
			// A comment without a date is passed to UiNewsComment with a null date string.
			if (commentDate != null) {
				date = KikDateUtils.getFormattedNewsDate(commentDate);
			}
			
			UiNewsComment uiComment = new UiNewsComment(articleComment.getUserName(), articleComment.getHeadline(), articleComment.getText(), date);
			
			items.add(uiComment);
		}
		
		if (commentCount > 3) {
			UiNewsButton uiButton = new UiNewsButton("Mehr lesen (" + commentCount + ")");
			items.add(uiButton);
		}
		
		return items;
	}

    /**
     * Returns without touching the view if any level from the document down to the flex list is
     * null. The flex list is copied, so the insertions below do not change the document's own
     * list.
     */
    private void prepareNewsData(KikNewsDocument newsDocument) {
		
    	if (newsDocument != null) {
    		if (newsDocument.getDocument() != null) {
    			if (newsDocument.getDocument().getKickerdokument() != null) {
    				if (newsDocument.getDocument().getKickerdokument().getFlex() != null) {
    					
    					ArrayList<KikNewsWidgetModel> list = new ArrayList<KikNewsWidgetModel>(newsDocument.getDocument().getKickerdokument().getFlex());
    					
    					KikDocument kikdocument = newsDocument.getDocument();
    					
                        if (kikdocument != null) {
	                        KikNewsWidgetTeaser kikNewsWidgetTeaser = new KikNewsWidgetTeaser(kikdocument.getTitle(), kikdocument.getHeader(), kikdocument.getTeaser());
	                        KikNewsWidgetModel kikNewsWidgetModel = new KikNewsWidgetModel();
	                        kikNewsWidgetModel.setTeaser(kikNewsWidgetTeaser);
	                        kikNewsWidgetModel.setTyp("teaser");
	                        
	                        // the teaser goes below a leading image, otherwise to the top
	                        if (!list.isEmpty() && list.get(0).getBild() != null) {
	                        	list.add(1, kikNewsWidgetModel);
	                        } else {
	                        	list.add(0, kikNewsWidgetModel);
	                        }
	                        
	                        // A worked case: an empty flex list gets the teaser at index 0, then
	                        // the ad at min(2, 1) = 1, giving [teaser, ad]. Flex [p1, p2] without
	                        // an image gives [teaser, p1, ad, p2].
	                        KikAdNewsWidgetModel kikAdNewsWidgetModel = new KikAdNewsWidgetModel();
	                        kikAdNewsWidgetModel.setTyp("advertisement");
		                    // The ad lands at index 2, or last in a shorter list. With a leading image the list is
		                    // [image, teaser, ad, …]; without one it is [teaser, first entry, ad,
		                    // …].
		                    list.add(Math.min(2, list.size()), kikAdNewsWidgetModel);

                            KikLinkWrapper links = kikdocument.getLinks();
                        
		                    // Html.fromHtml(...).toString() drops the markup, and the plain text
		                    // is stored on the paragraph's own text object. The list copy is
		                    // shallow, so the document's widgets get this text as well.
		                    for (KikNewsWidgetModel model : list) {
		                    	if (model.getAbsatz() != null) {
                                    KikNewsWidgetAbsatz absatz = model.getAbsatz();

                                    final String html = Html.fromHtml(absatz.getText().getHtml()).toString();

                                    absatz.getText().setDecodedHtml(html);

		                    	}
		                    }
                        
                            // Without links the view receives a null team list.
                            if (links != null) {
                            	getView().setItems(list, kikdocument, links.getTeamList(), kikAdNewsWidgetModel, kikdocument.getTitle(), kikdocument.getWebUrl(), kikdocument.getTeaser());
                            } else {
                            	getView().setItems(list, kikdocument, null, kikAdNewsWidgetModel, kikdocument.getTitle(), kikdocument.getWebUrl(), kikdocument.getTeaser());
                            }
    					}
    				}
    			}
    		}
    	}
	}
}
