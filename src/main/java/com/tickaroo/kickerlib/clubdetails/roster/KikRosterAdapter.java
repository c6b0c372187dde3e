/*
 * Turns a flat list of squad items into a RecyclerView of position headers, player rows, a
 * coach/captain row, a team photo, ad banners and empty cells. getItemViewType maps each item's
 * runtime class to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the same item back and binds it. Types it does not match fall through to
 * the parallax ad base class. Player and team photo taps come back through this adapter's own
 * listener methods and are forwarded to the KikRosterAdapterListener, while the coach/captain row
 * calls that listener directly.
 */
package com.tickaroo.kickerlib.clubdetails.roster;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.clubdetails.roster.model.KikCoachCaptain;
import com.tickaroo.kickerlib.clubdetails.roster.model.KikSquadPosition;
import com.tickaroo.kickerlib.clubdetails.roster.model.KikTeamPhoto;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerParallaxAdAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.player.KikPlayerRosterViewHolder;
import com.tickaroo.kickerlib.core.viewholder.team.KikTeamPhotoViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikSquadItem;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.views.player.roster.KikPlayerRosterView;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikRosterAdapter extends KikBaseRecyclerParallaxAdAdapter<KikTeamWrapper, KikSquadItem> implements KikTeamPhotoViewHolder.KikTeamPhotoViewHolderListener, KikPlayerRosterView.KikPlayerRosterViewListener {

    /**
     * Each view type constant must be returned by getItemViewType and handled in both switch
     * statements; if they disagree, a row gets a holder of the wrong class and the cast in
     * onBindViewHolder fails.
     */
    private static final int VIEW_TYPE_POSITION = 0;
    private static final int VIEW_TYPE_PLAYER = 1;
    private static final int VIEW_TYPE_AD = 2;
    private static final int VIEW_TYPE_EMPTY = 3;
    private static final int VIEW_TYPE_COACH_CAPTAIN = 4;
    private static final int VIEW_TYPE_TEAM_PICTURE = 5;

    /**
     * Receives every click from the rows; the hosting fragment passes itself here.
     */
    private KikRosterAdapterListener listener;
    private String seasonId;
    /**
     * The season id and team name are used only when binding the team photo row.
     */
    private String teamName;

    public KikRosterAdapter(Injector injector, RecyclerView recyclerView, KikRosterAdapterListener listener, String seasonId,
                            String teamName) {
        super(injector, recyclerView);
        this.listener = listener;

        this.seasonId = seasonId;
        this.teamName = teamName;
    }

    @Override
    protected List<KikSquadItem> getListItemsFromModel() {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The instanceof checks run top to bottom and the first match wins, with KikPlayer tested
        // last; anything unmatched is delegated to super.getItemViewType.
        KikSquadItem squadItem = getItem(position);
        if (squadItem instanceof KikSquadPosition) {
            return VIEW_TYPE_POSITION;
        } else if (squadItem instanceof KikAdBannerItem) {
            return VIEW_TYPE_AD;
        } else if (squadItem instanceof KikEmpty) {
            return VIEW_TYPE_EMPTY;
        } else if (squadItem instanceof KikCoachCaptain) {
            return VIEW_TYPE_COACH_CAPTAIN;
        } else if (squadItem instanceof KikTeamPhoto) {
            return VIEW_TYPE_TEAM_PICTURE;
        } else if (squadItem instanceof KikPlayer) {
            return VIEW_TYPE_PLAYER;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public boolean isItemParallaxScrollable(int position, int viewType) {
        // Only the team picture row takes part in parallax; all other rows scroll normally.
        if (viewType == VIEW_TYPE_TEAM_PICTURE) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void doParallaxScrolling(RecyclerView.ViewHolder viewHolder, int position, int viewType, int scrollY) {
        // This cast holds only if the method is called for rows where isItemParallaxScrollable
        // returned true, which here means only the team picture.
        KikTeamPhotoViewHolder holder = (KikTeamPhotoViewHolder) viewHolder;
        // The photo moves at half the scroll offset, so it lags behind the list: a scrollY of 200
        // shifts it by 100 pixels.
        ViewHelper.setTranslationY(holder.teamphoto, scrollY * 0.5f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_POSITION:
                // Each layout is inflated with attachToRoot false, because RecyclerView attaches
                // the item view itself.
                return new KikPositionViewHolder(inflater.inflate(R.layout.list_roster_section_position, parent, false));
            case VIEW_TYPE_PLAYER:
                return new KikPlayerRosterViewHolder(inflater.inflate(R.layout.list_roster_item, parent, false));
            case VIEW_TYPE_AD:
                // Ad rows are created here and bound further down by helpers from the base
                // adapter.
                return newAdViewHolder(parent);
            case VIEW_TYPE_EMPTY:
                return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_cell, parent, false));
            case VIEW_TYPE_COACH_CAPTAIN:
                return new KikCoachCaptainViewHolder(inflater.inflate(R.layout.list_roster_coach_captain_item, parent, false));
            case VIEW_TYPE_TEAM_PICTURE:
                return new KikTeamPhotoViewHolder(inflater.inflate(R.layout.list_history_season_details_teamimage_item, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_POSITION:
                KikPositionViewHolder positionViewHolder = (KikPositionViewHolder) holder;
                KikSquadPosition squadPosition = (KikSquadPosition) getItem(position);
                positionViewHolder.bindView(squadPosition);
                break;
            case VIEW_TYPE_PLAYER:
                KikPlayerRosterViewHolder playerViewHolder = (KikPlayerRosterViewHolder) holder;
                KikPlayer player = (KikPlayer) getItem(position);
                // Passes this adapter as the row listener, so player taps arrive in
                // onPlayerClicked below.
                playerViewHolder.bindView(player, imageLoader, this);
                break;
            case VIEW_TYPE_AD:
                bindAdView(position, holder);
                break;
            case VIEW_TYPE_EMPTY:
                KikEmptyViewHolder emptyViewHolder = (KikEmptyViewHolder) holder;
                emptyViewHolder.bindView((KikEmpty) getItem(position));
                break;
            case VIEW_TYPE_COACH_CAPTAIN:
                KikCoachCaptainViewHolder coachCaptainViewHolder = (KikCoachCaptainViewHolder) holder;
                // The coach/captain row gets the outer listener directly instead of this adapter.
                coachCaptainViewHolder.bindView((KikCoachCaptain) getItem(position), context, imageLoader, listener);
                break;
            case VIEW_TYPE_TEAM_PICTURE:
                KikTeamPhotoViewHolder teamPhotoViewHolder = (KikTeamPhotoViewHolder) holder;
                teamPhotoViewHolder.bindView((KikTeamPhoto) getItem(position), imageLoader, this, seasonId, teamName);
                break;
            default:
                super.onBindViewHolder(holder, position, viewType, payloads);
        }
    }

    @Override
    public void onTeamPhotoClicked(KikSlideshow kikSlideshow) {
        listener.onTeamPhotoClicked(kikSlideshow);
    }

    @Override
    public void onPlayerClicked(KikPlayer player) {
        listener.onPlayerClicked(player);
    }

    /**
     * Section header row that shows the name of a squad position.
     */
    static class KikPositionViewHolder extends RecyclerView.ViewHolder {

        TextView rank;
        View separator;

        public KikPositionViewHolder(View itemView) {
            super(itemView);
            rank = (TextView) itemView.findViewById(R.id.rank);
            separator = itemView.findViewById(R.id.separator);
        }

        public void bindView(KikSquadPosition squad) {
            rank.setText(squad.getName());
        }
    }

    /**
     * Row that shows the coach and the captain in two clickable areas, ripple and ripple2,
     * inherited from KikRippleRecyclerViewHolder.
     */
    static class KikCoachCaptainViewHolder extends KikRippleRecyclerViewHolder {

        TextView coachName, coachBirthday;
        TextView captainName, captainBirthday;

        ImageView coachPic;
        ImageView captainPic;

        public KikCoachCaptainViewHolder(View itemView) {
            super(itemView);
            coachName = (TextView) itemView.findViewById(R.id.coach_name);
            coachBirthday = (TextView) itemView.findViewById(R.id.coach_birthday);
            captainName = (TextView) itemView.findViewById(R.id.captain_name);
            captainBirthday = (TextView) itemView.findViewById(R.id.captain_birthday);
            coachPic = (ImageView) itemView.findViewById(R.id.coach_pic);
            captainPic = (ImageView) itemView.findViewById(R.id.captain_pic);
        }

        public void bindView(final KikCoachCaptain coachCaptain, Context context, IImageLoader imageLoader, final KikRosterAdapterListener listener) {
            // Each branch sets the visibility explicitly, because holders are recycled; a holder
            // reused from a row without a coach would otherwise stay GONE.
            if (coachCaptain.getCoach() != null) {
                ripple.setVisibility(View.VISIBLE);
                // The coach uses the big icon and getName, while the captain below uses the small
                // icon and getLongName; both use default_player_small as the placeholder drawable.
                imageLoader.loadImage(coachPic, coachCaptain.getCoach().getIconBig(), R.drawable.default_player_small);
                coachName.setText(coachCaptain.getCoach().getName());
                // The birthday is cleared when absent, so a recycled holder does not keep the
                // previous coach's date.
                if(coachCaptain.getCoach().getBirthday() != null) {
                	coachBirthday.setText(KikDateUtils.ddMmYyyyToString(coachCaptain.getCoach().getBirthdayDate()));
                }else{
                	coachBirthday.setText("");
                }

                // The click listener is set only when a listener exists, and it is replaced on
                // each bind so a tap reports the coach currently bound.
                if(listener != null) ripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onCoachClicked(coachCaptain.getCoach());
                    }
                });
            } else {
                ripple.setVisibility(View.GONE);
            }

            // Follows the same pattern as the coach, but a captain tap is reported as a player
            // click.
            if (coachCaptain.getCaptain() != null) {
                ripple2.setVisibility(View.VISIBLE);
                imageLoader.loadImage(captainPic, coachCaptain.getCaptain().getIconSmall(), R.drawable.default_player_small);
                captainName.setText(coachCaptain.getCaptain().getLongName());
                if(coachCaptain.getCaptain().getBirthday() != null) {
                	captainBirthday.setText(KikDateUtils.ddMmYyyyToString(coachCaptain.getCaptain().getBirthday()));
                }else{
                	captainBirthday.setText("");
                }
                if(listener != null) ripple2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPlayerClicked(coachCaptain.getCaptain());
                    }
                });

            }else{
                ripple2.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Implemented by the hosting screen to open player details, coach details and the team photo
     * slideshow.
     */
    public interface KikRosterAdapterListener {
        void onPlayerClicked(KikPlayer player);
        void onCoachClicked(KikCoach coach);
        void onTeamPhotoClicked(KikSlideshow slideshow);
    }

}
