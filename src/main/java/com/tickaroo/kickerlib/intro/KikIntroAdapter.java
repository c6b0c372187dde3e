/*
 * Shows a league's teams as square tiles that each reveal their logo after a random delay. The
 * adapter copies the team list out of the league model and inflates one layout per tile. On bind
 * it schedules a runnable on the tile's ripple view that fades the tile in, slides the logo up,
 * loads the logo and colours the ripple. The season id passed to setItems is shared by every tile,
 * both for logo loading and for the click callback, which hands the ripple view, team, position
 * and season id to the listener. setFlipOn suppresses the entrance animation.
 */
package com.tickaroo.kickerlib.intro;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.utils.KikColorUtils;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class KikIntroAdapter extends KikBaseRecyclerAdapter<KikLeagueWrapper,KikTeam>
{

    @Inject
    protected Context context;

    private KikIntroAdapterListener listener;

    /**
     * Read when a click happens and when a pending reveal runs, not at bind time, so a value set
     * later is still seen by runnables that have not fired yet.
     */
    private String seasonId;

    /**
     * Starts false; while true, pending reveals skip the fade and slide but still load the logo
     * and colour the ripple.
     */
    private boolean flipOn;

    public KikIntroAdapter(Injector injector, KikIntroAdapterListener listener)
    {
        super(injector);
        this.listener = listener;
        this.flipOn = false;
    }

    public void setFlipOn(boolean flipOn) {
        this.flipOn = flipOn;
    }

    @Override
    public int getItemViewType(int position) {
        // Every tile uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override
    protected List<KikTeam> getListItemsFromModel() {
        List<KikTeam> list = new ArrayList<>();

        // With no model the adapter shows an empty list rather than failing.
        if(model != null) {
            List<KikTeam> teams = model.getLeague().getTeams();
            for(int i=0; i< teams.size(); i++) {
                list.add(teams.get(i) );
            }
        }
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int aItemViewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_team, parent, false);

        // Make the item square once its width is known
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first so it runs once per view. Returning
                        // false cancels the current draw pass, which is redone with the new
                        // height: a tile 120 px wide becomes 120 px high.
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        int finalHeight = view.getWidth();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = finalHeight;
                        view.setLayoutParams(layoutParams);
                        return false;
                    }
                }
        );

        KikTeamViewHolder cmDetailsViewHolder = new KikTeamViewHolder(view);

        return cmDetailsViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position,int itemType, List payloads)
    {
        final KikTeamViewHolder vh = (KikTeamViewHolder) holder;
        final KikTeam currentTeam = getItem(position);

        // Without a team or a listener no click handler is attached.
        if(currentTeam != null && listener != null) {
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTeamClicked(vh.ripple, currentTeam, position,seasonId);
                }
            });
        }

        // Clears the logo and sets a black background at once, so a recycled tile does not show
        // the previous team until the delayed reveal runs.
        vh.teamLogo.setImageDrawable(null);
        vh.ripple.setRippleBackground(context.getResources().getColor(R.color.black));

        // Cancels the reveal still pending from this holder's previous binding, which could
        // otherwise fire later and paint the old team onto the reused tile.
        vh.ripple.removeCallbacks(vh.pendingReveal);
        vh.pendingReveal = new Runnable() {
            @Override
            public void run() {
                // The animated flag lives on the team object, so each team animates at most once,
                // even when its tile is rebound after scrolling.
                if(!flipOn && !currentTeam.isAnimated()) {
                    currentTeam.setAnimated(true);

                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(vh.ripple, "alpha", 0.0f, 1.0f);
                    long duration = 500;
                    alphaAnimator.setDuration(duration);
                    alphaAnimator.setRepeatCount(0);
                    alphaAnimator.start();

                    // Both animators run for 500 ms: the tile fades from transparent to opaque
                    // while the logo starts 300 px below its place and eases back to zero.
                    ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(vh.teamLogo, "translationY",300.0f, 0.0f);
                    translateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    translateAnimator.setDuration(duration);
                    translateAnimator.setRepeatCount(0);
                    translateAnimator.start();
                }

                // Logos are requested only for ids made up of digits.
                if(TextUtils.isDigitsOnly(currentTeam.getId())) {
                    imageLoader.loadTeamLogo(vh.teamLogo, seasonId, currentTeam.getId());
                }

                vh.ripple.setRippleBackground(currentTeam.getLogoBackgroundColor());
                // Teams with template "type_1" get a faint black ripple at alpha 20; any other
                // template gets the team's prime colour at alpha 80.
                if(!currentTeam.getTemplateType().equals("type_1")) {
                    vh.ripple.setRippleColor( KikColorUtils.getColorResIdFromString(currentTeam.getPrimeColor() ) );
                    vh.ripple.setRippleAlpha(80);
                } else {
                    vh.ripple.setRippleColor(context.getResources().getColor(R.color.black));
                    vh.ripple.setRippleAlpha(20);
                }
            }
        };
        // A random delay of 0 to 999 ms staggers the reveals across the tiles.
        vh.ripple.postDelayed(vh.pendingReveal, new Random().nextInt(1000));
    }

    public void setItems(List<KikTeam> items ,String seasonId) {
        super.setItems(items);
        // Only this method sets the season id; until it is first called, clicks and logo loads get
        // null.
        this.seasonId = seasonId;
    }

    public static class KikTeamViewHolder extends KikRippleRecyclerViewHolder
    {

        public ImageView teamLogo;

        /**
         * The reveal currently scheduled for this tile, kept so that a rebind can cancel it.
         */
        public Runnable pendingReveal;


        public KikTeamViewHolder(View view)
        {
            super(view);
            teamLogo = (ImageView) view.findViewById(R.id.team_logo);
        }
    }

    public interface KikIntroAdapterListener {


        /**
         * Receives the tile's ripple view as its first argument.
         */
        void onTeamClicked(View teamLogoSnapshot, KikTeam team, int position, String seasonId);
    }
}
