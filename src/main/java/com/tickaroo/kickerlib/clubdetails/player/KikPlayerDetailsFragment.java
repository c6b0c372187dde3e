/*
 * Shows a player's profile: a header with name, shirt number, flags and photo, and a list rendered
 * by the adapter. onCreate pulls the ids from the arguments and the team saved in preferences.
 * loadData sends them to the presenter, which hands the result back through setItems. setItems
 * finds the player item and derives a numeric playerState from it. That state chooses the toolbar
 * title the host activity shows and decides whether the shirt number appears. The host must
 * implement PlayerInterface, which onAttach checks.
 */
package com.tickaroo.kickerlib.clubdetails.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseProfileFragment;
import com.tickaroo.kickerlib.core.model.player.KikPlayerWrapper;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.country.KikCountry;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikPlayerItem;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

public class KikPlayerDetailsFragment extends KikBaseProfileFragment<KikPlayerWrapper, KikPlayerDetailsView, KikPlayerDetailsPresenter<KikPlayerDetailsView>, KikPlayerDetailsAdapter> implements KikPlayerDetailsView {
    @Inject
    protected IImageLoader imageLoader;
    String playerId;
    String seasonId;
    String teamId;

    public interface PlayerInterface {
        void setPlayerToolbarTitle(String title);
    }

    private PlayerInterface mCallback;
    private String selectedTeam;
    /**
     * Starts at 1. It keeps its last value across setItems calls when no rule in setPlayerState
     * matches.
     */
    private int playerState = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadData, which reads playerId and seasonId from these fields.
        KikPlayerDetailsFragmentBuilder.injectArguments(this);

        // The team saved in preferences takes precedence over the teamId argument both when
        // loading and when classifying the player.
        selectedTeam = KikBaseSharedPrefs.getInstance(getActivity()).getTeamId();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails early if the host cannot receive toolbar titles. The rethrow adds the
            // host's name to the message.
            mCallback = (PlayerInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement PlayerInterface");
        }
    }

    @Override
    protected KikPlayerDetailsPresenter<KikPlayerDetailsView> createPresenter(Bundle saveInstancedState) {
        return new KikPlayerDetailsPresenter<>(this, this);
    }

    @Override
    protected KikPlayerDetailsAdapter createAdapter() {
        return new KikPlayerDetailsAdapter(this);
    }

    @Override
    protected void loadData(boolean fromPullToRefresh) {
        try {
            // A non-null saved team is sent even when it differs from the teamId argument.
            if (selectedTeam != null) {
                presenter.loadPlayerData(getActivity(), playerId, selectedTeam, seasonId, fromPullToRefresh);
            } else {
                presenter.loadPlayerData(getActivity(), playerId, teamId, seasonId, fromPullToRefresh);
            }
        } catch (UnsupportedEncodingException e) {
            showError(e, fromPullToRefresh);
        }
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
    public String getRessortId() {
        return null;
    }

    @Override
    public String getSportId() {
        return null;
    }

    @Override
    public void setData(KikPlayerWrapper data) {

    }

    @Override
    public boolean shouldBeTracked() {
        return false;
    }

    /**
     * Returns the first KikPlayer among the items, or null if there is none.
     */
    private KikPlayer getPlayer(List<KikPlayerItem> kikPlayerItems) {
        for (KikPlayerItem item : kikPlayerItems) {
            if (item instanceof KikPlayer) {
                return (KikPlayer) item;
            }
        }
        return null;
    }

    /**
     * Works in two stages. The first stage runs only with a saved team and checks whether the
     * player's current team matches it and whether the stats include matches for that team. The
     * second stage can override the first, based on a death entry, the historic flag and
     * myTeamMatches. Example: a non-historic player at another club with myTeamMatches gets 2, but
     * a death entry turns that into 6. Null stats match neither stage, so the earlier value stays.
     */
    private void setPlayerState(KikPlayer player) {
        if (selectedTeam != null) {
            if (!player.isHistoricPlayer() && selectedTeam.equals(player.getTeam().getId())) {
                playerState = 0; // Aktueller Spieler
            } else if (!player.isHistoricPlayer() && !selectedTeam.equals(player.getTeam().getId()) && player.getStats() != null && player.getStats().getMyTeamMatches() == null) {
                playerState = 1; //Player Info / Spielerkarriere
            } else if (!player.isHistoricPlayer() && !selectedTeam.equals(player.getTeam().getId()) && player.getStats() != null && player.getStats().getMyTeamMatches() != null) {
                playerState = 2; //Ehemaliger Spieler
            }
        }

        if (player.getDeath() != null && player.getStats() != null && player.getStats().getMyTeamMatches() == null) {
            playerState = 3; //verstorbener Spieler
        } else if (player.isHistoricPlayer() && player.getDeath() == null && player.getStats() != null && player.getStats().getMyTeamMatches() == null) {
            playerState = 4; //Spielerkarriere/Karriere beendet
        } else if (player.isHistoricPlayer() && player.getDeath() == null && player.getStats() != null && player.getStats().getMyTeamMatches() != null) {
            playerState = 5; //Karriere beendet
        } else if (player.getDeath() != null && player.getStats() != null && player.getStats().getMyTeamMatches() != null) {
            playerState = 6; //verstorbener Spieler
        }
    }

    /**
     * States 4 and 5 show the same title, as do 3 and 6. Any other value leaves the current title
     * unchanged.
     */
    private void setToolbarTitle(int playerState) {
        switch (playerState) {
            case 0: //Aktueller Spieler
                mCallback.setPlayerToolbarTitle("aktueller Spieler");
                break;
            case 1: //Spieler-Info
                mCallback.setPlayerToolbarTitle("Spieler-Info");

                break;
            case 2: //ehemaliger Spieler
                mCallback.setPlayerToolbarTitle("ehemaliger Spieler");
                break;
            case 3: //verstorbener Spieler
                mCallback.setPlayerToolbarTitle("verstorbener Spieler");
                break;
            case 4: //Karriere beendet
                mCallback.setPlayerToolbarTitle("Karriere beendet");
                break;
            case 5: //Karriere beendet
                mCallback.setPlayerToolbarTitle("Karriere beendet");
                break;
            case 6: //verstorbener Spieler
                mCallback.setPlayerToolbarTitle("verstorbener Spieler");
                break;

        }
    }

    @Override
    public void setItems(List<KikPlayerItem> kikPlayerItems) {
        // The adapter needs the items before the header getters below can return anything.
        adapter.setItems(kikPlayerItems);

        KikPlayer kikPlayer = getPlayer(kikPlayerItems);

        if (kikPlayer != null) {
            setPlayerState(kikPlayer);
        }

        setToolbarTitle(playerState);

        // The adapter gets the state before notifyDataSetChanged redraws the rows.
        adapter.setPlayerState(playerState);
        if (StringUtils.isEmpty(adapter.getName())) {
            profileFirstname.setVisibility(View.GONE);
        } else {
            profileFirstname.setVisibility(View.VISIBLE);
            profileFirstname.setText(adapter.getName());
        }
        profileSurname.setText(adapter.getSurName());
        // The number shows only when it is non-empty, is not "0", and the state is 0 to 2.
        // Example: "10" with state 2 is shown, while "10" with state 3 or "0" with any state is
        // hidden.
        if (!(StringUtils.isEmpty(adapter.getPositionNumber()) || adapter.getPositionNumber().equalsIgnoreCase("0")) && playerState < 3) {
            profilePositionNumber.setText(adapter.getPositionNumber());
            profilePositionNumber.setVisibility(View.VISIBLE);

        } else {
            profilePositionNumber.setVisibility(View.GONE);
        }

        // With a ready catalogue, flags come from catalogue country lookups. Otherwise they come
        // from the icon URLs on the player item, and if there is no player the flags are left as
        // they are.
        if (getCatalogueHub() != null && getCatalogueHub().isReady()) {
            KikCountry country = getCatalogueHub().getCountry(adapter.getCountryImageId());

            if (country != null) {
                imageLoader.loadImage(profileCountryIcon, country.getIcon());
            }

            if (StringUtils.isNotEmpty(adapter.getCountry2ImageId())) {
                profileCountryIcon2.setVisibility(View.VISIBLE);
                KikCountry country2 = getCatalogueHub().getCountry(adapter.getCountry2ImageId());

                if (country2 != null) {
                    imageLoader.loadImage(profileCountryIcon2, country2.getIcon());
                }
            } else {
                profileCountryIcon2.setVisibility(View.GONE);
            }

            // Can be null when the catalogue has no entry for the id.
            adapter.setCountry(country);

        } else if (kikPlayer != null) {

            imageLoader.loadImage(profileCountryIcon, kikPlayer.getCountryIconSmall());

            if (StringUtils.isNotEmpty(kikPlayer.getCountryIconSmall2())) {
                profileCountryIcon2.setVisibility(View.VISIBLE);
                imageLoader.loadImage(profileCountryIcon2, kikPlayer.getCountryIconSmall2());
            } else {
                profileCountryIcon2.setVisibility(View.GONE);
            }

        }

        profileNameContainer.setVisibility(View.VISIBLE);

        if(getLeagueHub() != null && getLeagueHub().isReady() && kikPlayer != null && kikPlayer.getTeam() != null){
            adapter.setLeague(getLeagueHub().getLeagueById(kikPlayer.getTeam().getDefaultLeagueId()));
        }

        // Called after setCountry and setLeague so the list rows pick up both values.
        adapter.notifyDataSetChanged();

        // Falls back to the default player drawable.
        imageLoader.loadImage(profileImage, adapter.getImageUrl(), R.drawable.k_player_default);
    }
}
