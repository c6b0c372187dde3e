/*
 * RecyclerView adapter that shows the teams of one league as rows with a logo and a long name. A
 * row click reports its team to the listener given in the constructor. Each position uses the
 * single team view type, so creation and binding both go through KikTeamViewHolder.
 */
package com.tickaroo.kickerlib.meinkicker.leagueAddTeam;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikMeinKickerSettingsLeagueAddTeamAdapter extends KikBaseRecyclerAdapter<KikLeagueWrapper, KikTeam> {

    private static final int VIEW_TYPE_TEAM = 0;

    private KikMeinKickerSettingsLeagueAddTeamAdapterListener listener;

    public KikMeinKickerSettingsLeagueAddTeamAdapter(Injector injector, KikMeinKickerSettingsLeagueAddTeamAdapterListener listener) {
        super(injector);

        this.listener = listener;
    }

    @Override
    protected List<KikTeam> getListItemsFromModel() {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType always returns VIEW_TYPE_TEAM, so only the first case is ever reached.
        switch (viewType) {
            case VIEW_TYPE_TEAM:
                return new KikTeamViewHolder(inflater.inflate(R.layout.list_meinkicker_settings_choice_teamcell, parent, false));
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {

        // The item is fetched before the switch and cast to a team holder, which matches the only
        // view type in use.
        KikTeam item = getItem(position);

        switch (viewType) {
            case VIEW_TYPE_TEAM:
                ((KikTeamViewHolder)holder).bindView(item, imageLoader, listener);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_TEAM;
    }

    public interface KikMeinKickerSettingsLeagueAddTeamAdapterListener {

        void onTeamClicked(KikTeam team);
    }

    static class KikTeamViewHolder extends RecyclerView.ViewHolder {

        ImageView logo;

        TextView longName;

        public KikTeamViewHolder(View itemView) {
            super(itemView);

            logo = (ImageView) itemView.findViewById(R.id.logo);
            longName = (TextView) itemView.findViewById(R.id.longName);
        }

        /**
         * The click listener captures this team, so a recycled row reports the team it was last
         * bound to.
         */
        public void bindView(final KikTeam team, IImageLoader imageLoader, final KikMeinKickerSettingsLeagueAddTeamAdapterListener listener) {

            longName.setText(team.getLongName());

            // The logo is only requested when the id is made of digits only. For example, an id of
            // "42" loads a logo, while "abc" leaves the ImageView unchanged.
            if (TextUtils.isDigitsOnly(team.getId())) {
                imageLoader.loadTeamLogo(logo, "0", team.getId());
            }

            // A null listener leaves the row without a click handler, so tapping it does nothing.
            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onTeamClicked(team);
                    }
                });
            }
        }
    }
}
