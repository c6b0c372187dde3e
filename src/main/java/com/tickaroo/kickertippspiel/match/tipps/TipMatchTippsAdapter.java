/*
 * Builds and binds the rows of one match's tip ranking in a RecyclerView. getListItemsFromModel
 * flattens the loaded KikMatchWrapper into a single list: a headline carrying the tip group title,
 * then every ranking participant (each tagged with the ranking type and with whether it is the
 * signed-in user), then whatever banners the ad injector adds. getItemViewType maps each item's
 * class to a view-type code, and onCreateViewHolder and onBindViewHolder switch on the same codes.
 * Participant clicks come back from the view holder and are forwarded to the listener given in the
 * constructor.
 */
package com.tickaroo.kickertippspiel.match.tipps;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoHeadline;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipGameInfoHeadlineViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipParticipantWithTipViewHolder;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.match.tipps.TipMatchTippsItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TipMatchTippsAdapter extends KikBaseRecyclerAdAdapter<KikMatchWrapper, TipMatchTippsItem> implements KikTipParticipantWithTipViewHolder.KikTipParticipantWithTipViewHolderListener {

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder and onBindViewHolder dispatch on
     * these codes.
     */
    private static final int VIEW_TYPE_GROUP_HEADLINE = 0;
    private static final int VIEW_TYPE_PARTICIPANT = 1;
    private static final int VIEW_TYPE_AD = 2;

    /**
     * Set by the members injection in TipMatchTippsAdapter$$InjectAdapter rather than by the
     * constructor, so both stay null until that injection has run.
     */
    @Inject
    KikIUserManager userManager;
    @Inject
    KikTipImageApi imageApi;

    private final TipMatchTippsAdapterListener listener;
    private String tipGroupTitle;

    private KikAdBannerInjector bannerInjector;
    private boolean isEmModeEnabled;

    public TipMatchTippsAdapter(Injector injector, RecyclerView recyclerView, TipMatchTippsAdapterListener listener, String tipGroupTitle, boolean isEmModeEnabled) {
        super(injector, recyclerView);
        this.listener = listener;
        this.isEmModeEnabled = isEmModeEnabled;
        // The banner injector comes from the injector's object graph, so the adapter does not
        // create its own.
        bannerInjector = KikAdBannerInjector.getInstance(injector.getObjectGraph());
        this.tipGroupTitle = tipGroupTitle;
    }

    @Override
    protected List<TipMatchTippsItem> getListItemsFromModel() {
        List<TipMatchTippsItem> resultList = new ArrayList<>();

        // The headline is added first, ahead of the participants.
        resultList.add(new KikGameInfoHeadline(tipGroupTitle));

        // Requires model to hold a match with a complete ranking; the participant objects are
        // changed in place before they are added to the list.
        KikTipRanking ranking = model.getMatch().getTipRankingComplete();
        List<KikTipParticipant> participantList = ranking.getParticipants();

        for (KikTipParticipant participant : participantList) {
            participant.setRankingType(ranking.getType());
            // The signed-in participant id is compared with each participant id using equals, so
            // only matching ids get setMe(true) and every other row gets false.
            participant.setMe(userManager.getParticipantIdOrZero().equals(participant.getId()));
        }

        resultList.addAll(participantList);
        // Runs after the participants are in the list, so the injector sees the complete list; a
        // fresh random int is passed on every rebuild.
        bannerInjector.injectTippFooter(KikMathUtils.randomInt(), resultList, context);

        return resultList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int type, List items) {
        switch (type){
            case VIEW_TYPE_GROUP_HEADLINE:
                KikGameInfoHeadline headline = (KikGameInfoHeadline) getItem(position);
                KikTipGameInfoHeadlineViewHolder headlineViewHolder = (KikTipGameInfoHeadlineViewHolder) holder;
                headlineViewHolder.bindView(headline);
                break;

            case VIEW_TYPE_PARTICIPANT:
                KikMatch match = model.getMatch();
                KikTipParticipant tipParticipant = (KikTipParticipant) getItem(position);
                KikTipParticipantWithTipViewHolder participantWithTipViewHolder = (KikTipParticipantWithTipViewHolder) holder;
                // Passing this as the listener routes row clicks to onParticipantClicked below;
                // the match is handed over alongside the participant.
                participantWithTipViewHolder.bindView(tipParticipant, imageApi, match, this, isEmModeEnabled);
                break;

            case VIEW_TYPE_AD:
                bindAdView(position, holder);
                break;

            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case VIEW_TYPE_GROUP_HEADLINE:
                return new KikTipGameInfoHeadlineViewHolder(inflater.inflate(R.layout.list_tip_info_headline, parent, false));
            case VIEW_TYPE_PARTICIPANT:
                return new KikTipParticipantWithTipViewHolder(inflater.inflate(R.layout.list_tip_participant_with_tip, parent, false), context);
            case VIEW_TYPE_AD:
                return newAdViewHolder(parent);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Classes this adapter does not recognise fall through to the base adapter's view type.
        TipMatchTippsItem item = items.get(position);

        if (item instanceof KikTipParticipant) {
            return VIEW_TYPE_PARTICIPANT;
        } else if (item instanceof KikAdBannerItem) {
            return VIEW_TYPE_AD;
        } else if (item instanceof KikGameInfoHeadline) {
            return VIEW_TYPE_GROUP_HEADLINE;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onParticipantClicked(KikTipParticipant participant) {
        // Forwards the click unchanged to the listener supplied by the owning screen.
        listener.onParticipantClicked(participant);
    }

    public interface TipMatchTippsAdapterListener {
        void onParticipantClicked(KikTipParticipant participant);
    }
}
