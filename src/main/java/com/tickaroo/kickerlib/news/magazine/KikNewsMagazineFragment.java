/*
 * Shows a magazine issue as a recycler list of news widgets under a cover image. onCreate reads
 * the document id and cover URL from the builder's arguments; init loads the cover and sizes it to
 * at most two thirds of the screen height; loadData asks the news document presenter for the
 * document, which comes back through setItems. setItems drops the ad widget and puts a
 * KikDocumentButton first, offset by the cover height. onGoToAboClicked opens a web view, and most
 * other callbacks are empty or return null.
 */
package com.tickaroo.kickerlib.news.magazine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdNewsWidgetModel;
import com.tickaroo.kickerlib.core.model.button.KikDocumentButton;
import com.tickaroo.kickerlib.core.model.news.KikNewsDocument;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetModel;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.news.details.KikNewsDocumentAdapter;
import com.tickaroo.kickerlib.news.details.KikNewsDocumentPresenter;
import com.tickaroo.kickerlib.news.details.KikNewsDocumentView;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.display.DimensionConverter;
import com.tickaroo.tiklib.display.DisplayUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KikNewsMagazineFragment extends KikBaseRecyclerViewFragment<KikNewsDocument, IUiScreenItem, KikNewsDocumentView, KikNewsDocumentPresenter, KikNewsDocumentAdapter> implements KikNewsDocumentView, KikNewsDocumentAdapter.KikNewsDocumentAdapterListener {

    String imageUrl;
    String dokId;
    protected ImageView coverView;
    @Inject
    protected IImageLoader imageLoader;
    @Inject
    protected KikLinkService linkService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies dokId and imageUrl from the arguments into the fields, throwing
        // IllegalStateException if the fragment was not built with both.
        KikNewsMagazineFragmentBuilder.injectArguments(this);
    }

    @Override
    protected Integer getLayoutRes() {
        return R.layout.fragment_news_magazine;
    }

    @Override
    public void init(View rootV, ViewGroup bottomToolbarContainer, Bundle savedInstanceState) {
        super.init(rootV, bottomToolbarContainer, savedInstanceState);
        this.coverView = (ImageView) rootV.findViewById(R.id.news_picture);
        imageLoader.loadImage(coverView, imageUrl);
        // Must run here, before items arrive, because setItems reads the cover height this sets.
        adjustHeaderView();
    }

    @Override
    protected KikNewsDocumentAdapter createAdapter() {
        return new KikNewsDocumentAdapter(this, contentView, this);
    }

    @Override
    public void setItems(List<KikNewsWidgetModel> items, KikDocument relationsItem, List<KikTeam> checkedTeamsRelationItem, KikAdNewsWidgetModel adModel, String nextId, String prevId, String contentId) {
        // The list is edited in place, so the caller's list loses the ad entry too; nothing is
        // removed when adModel is not in it.
        items.remove(adModel); //remove adView - this is not used here

        // The button is inserted at index 0 after copying, so it always comes first.
        List<IUiScreenItem> itemsToDisplay = new ArrayList<>(items.size());
        itemsToDisplay.addAll(items);

        // the button on top is offset by the height of the cover image
        itemsToDisplay.add(0, new KikDocumentButton(
                getResources().getString(R.string.to_abo), 3, coverView.getLayoutParams().height));

        // The whole list is replaced and redrawn, so each setItems call starts again from the
        // fresh items.
        adapter.setItems(itemsToDisplay);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected KikNewsDocumentPresenter createPresenter(Bundle savedInstanceState) {
        return new KikNewsDocumentPresenter(this, this);
    }

    @Override
    protected void loadData(boolean ignoreCap) {
        try {
            // An encoding failure while building the request is shown as an error instead of being
            // thrown; ignoreCap goes to both calls.
            presenter.loadNewsData(getActivity(), dokId, ignoreCap);
        } catch (UnsupportedEncodingException e) {
            showError(e, ignoreCap);
        }
    }

    @Override
    public boolean shouldBeTracked() {
        return false;
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return null;
    }

    @Override
    public void onCommunityFeedbackClicked() {

    }

    @Override
    public void onHelpCenterClicked() {

    }

    @Override
    public void onFeedbackClicked() {

    }

    @Override
    public void onRatingClicked() {

    }

    @Override
    public void onAppUpdateClicked() {

    }

    @Override
    public void onGoToAboClicked() {
        KikTracking.viewAppeared("101213,ec_abo_auswahl", coverView);
        // The target URL comes from the magazine_kios_url string resource and opens through the
        // link service's web view intent.
        startActivity(linkService.getWebViewIntent(getActivity(), getResources().getString(R.string.magazine_kios_url)));
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getSportId() {
        return null;
    }

    @Override
    public void onTrackingClicked(boolean checked) {

    }

    @Override
    public void onSlideshowClicked(Context context, String mediaId, String adId) {

    }

    @Override
    public void onVideoClicked(String mediaId, String adId) {

    }

    @Override
    public void setCommentsData(List<IUiScreenItem> commentsData, int pageCap) {

    }

    @Override
    public void setWebUrl(String webUrl) {

    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * Adjusts the imageview that contains the cover image of the magazine. The cover takes
     * at most 2/3 of the display height.
     */
    private void adjustHeaderView() {
        ViewGroup.LayoutParams params = calcParams();
        coverView.setLayoutParams(params);
    }

    /**
     * Calculates, whether the height or the width of the cover needs to be adjusted so that the whole cover fits into 2/3 of the screen height
     * @return the adjusted layout params of the cover view
     */
    private ViewGroup.LayoutParams calcParams() {
        // Cover aspect ratio, width over height; both sides pass through the same dp conversion,
        // so it is about 290 / 382 ≈ 0.759 at any density.
        float ratio = (float) DimensionConverter.dpToPx(getActivity(), 290) / DimensionConverter.dpToPx(getActivity(), 382);
        // Height the cover needs at full display width, e.g. 1080 / 0.759 ≈ 1422 px.
        int calculatedHeight = (int) (DisplayUtils.getDisplayWidth(getActivity()) / ratio);
        int displayHeight = DisplayUtils.getDisplayHeight(getActivity());
        // Two thirds of the display height, e.g. 1920 − 640 = 1280 px.
        int maxHeight = (int) ((float) displayHeight - (float) (displayHeight / 3.0));
        ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();

        // With the numbers above, 1422 exceeds 1280, so the height is capped at 1280 and the width
        // shrinks to 1280 × 0.759 ≈ 971 px to keep the ratio; otherwise only the height changes
        // and the width stays as the layout set it.
        if (calculatedHeight > maxHeight) {
            layoutParams.height = maxHeight;
            layoutParams.width = (int) (layoutParams.height * ratio);
        } else {
            layoutParams.height = calculatedHeight;
        }
        return layoutParams;
    }
}
