/*
 * Fragment that shows a club profile (founding date, members, colours, address, web link) plus
 * coach and captain cards inside a ScrollView. onCreate fills the argument fields, init looks up
 * every view once, loadData asks the presenter for club info by team id, and setData fills each
 * row, hiding a title together with its value when the value is missing. setData also replaces
 * leagueId with the club's default league, which getSportId then resolves through leagueHub.
 */
package com.tickaroo.kickerlib.clubdetails.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseAdapterFragment;
import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.utils.animation.ViewAnim;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class KikTeamInfoFragment extends KikBaseAdapterFragment<ScrollView, KikTeamWrapper, KikTeamInfoView, KikTeamInfoPresenter>
        implements KikTeamInfoView {
    // Args
    String leagueId;
    /**
     * Set from the arguments in onCreate; teamId is the only id loadData sends, while leagueId is
     * overwritten by setData.
     */
    String teamId;
    //Views
    protected ScrollView contentView;
    protected TextView emptyView;
    protected TextView errorView;
    protected View loadingView;

    /**
     * Each value view below has a matching title view, and setData always shows or hides the pair
     * together.
     */
    protected TextView foundedText;
    protected TextView addressText;
    protected TextView memberText;
    protected TextView colorsText;
    protected TextView internetText;
    //Trainer
    protected TextView coachName;
    protected TextView coachSince;
    protected TextView coachBirthday;
    protected ImageView coachPic;
    protected View coachHeader;
    protected View coachRedLine;
    //Kapitaen
    protected TextView captainName;
    protected TextView captainBirthday;
    protected ImageView captainPic;
    protected View captainHeader;
    protected View captainPicRedLine;

    protected View addressTitle;
    protected View colorsTitle;
    protected View foundedTitle;
    protected View internetTitle;
    protected View memberTitle;
    /**
     * Used for both portrait images; an empty icon URL gets the error placeholder instead of a
     * load.
     */
    @Inject protected IImageLoader imageLoader;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException if the fragment was not created with its builder's
        // arguments.
        KikTeamInfoFragmentBuilder.injectArguments(this);
    }

    @Override protected Integer getLayoutRes() {
        return R.layout.fragment_team_info;
    }

    /**
     * All lookups must finish before setData runs, since setData uses these fields without null
     * checks.
     */
    @Override protected void init(View view, ViewGroup container, Bundle savedInstanceState) {
        foundedText = (TextView) view.findViewById(R.id.founded_text);
        memberText = (TextView) view.findViewById(R.id.member_text);
        colorsText = (TextView) view.findViewById(R.id.colors_text);
        addressText = (TextView) view.findViewById(R.id.address_text);
        internetText = (TextView) view.findViewById(R.id.internet_text);

        coachName = (TextView) view.findViewById(R.id.coach_name);
        coachBirthday = (TextView) view.findViewById(R.id.coach_birthday);
        coachSince = (TextView) view.findViewById(R.id.coach_since);
        captainName = (TextView) view.findViewById(R.id.captain_name);
        captainBirthday = (TextView) view.findViewById(R.id.captain_birthday);

        emptyView = (TextView) view.findViewById(R.id.emptyView);

        coachPic = (ImageView) view.findViewById(R.id.coach_pic);
        captainPic = (ImageView) view.findViewById(R.id.captain_pic);

        contentView = (ScrollView) view.findViewById(R.id.contentView);

        coachRedLine = view.findViewById(R.id.coach_pic_redline);
        coachHeader = view.findViewById(R.id.coach_header);

        captainPicRedLine = view.findViewById(R.id.captain_pic_redline);
        captainHeader = view.findViewById(R.id.captain_header);

        foundedTitle = view.findViewById(R.id.founded_title);
        memberTitle = view.findViewById(R.id.member_title);
        colorsTitle = view.findViewById(R.id.colors_title);
        addressTitle = view.findViewById(R.id.address_title);
        internetTitle = view.findViewById(R.id.internet_title);

        loadingView = view.findViewById(R.id.loadingView);
        errorView = (TextView) view.findViewById(R.id.errorView);

        // Starts hidden; only showEmptyView brings it back.
        emptyView.setVisibility(View.GONE);
    }

    @Override protected KikTeamInfoPresenter createPresenter(Bundle savedInstanceState) {
        return new KikTeamInfoPresenter(this, this);
    }

    @Override protected void loadData(boolean force) {
        try {
            presenter.loadClubInfo(getActivity(), teamId, force);
        } catch (UnsupportedEncodingException e) {
            showError(e, force);
        }
    }

    /**
     * Hides the loading, error and content states so the empty view is the only one visible, then
     * fades it in with a duration of 100.
     */
    @Override public void showEmptyView() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        ViewAnim.fadeInView(emptyView, 100);
    }

    @Override public void setData(KikTeamWrapper data) {
        final KikTeam club = data.getTeam();
        // After this, getLeagueId and getSportId reflect the loaded club's default league rather
        // than the argument value.
        leagueId = club.getDefaultLeagueId();

        if (club.getFounded() != null) {
            foundedText.setText(KikDateUtils.ddMmYyyyToString(club.getFounded()));
            foundedText.setVisibility(View.VISIBLE);
            foundedTitle.setVisibility(View.VISIBLE);
        } else {
            foundedText.setVisibility(View.GONE);
            foundedTitle.setVisibility(View.GONE);
        }

        // An empty member count counts as missing; with an update date the count and formatted
        // date are combined through a string resource, otherwise the raw count is shown.
        if (StringUtils.isNotEmpty(club.getMembersCount())) {
            if (club.getMembersCountUpdateDate() != null) {
                memberText.setText(getString(R.string.club_details_info_update, club.getMembersCount(), KikDateUtils.ddMmYyyyToString(club.getMembersCountUpdateDate())));
            } else {
                memberText.setText(club.getMembersCount());
            }
            memberTitle.setVisibility(View.VISIBLE);
            memberText.setVisibility(View.VISIBLE);
        } else {
            memberText.setVisibility(View.GONE);
            memberTitle.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(club.getColors())) {
            colorsText.setText(club.getColors());
            colorsText.setVisibility(View.VISIBLE);
            colorsTitle.setVisibility(View.VISIBLE);
        } else {
            colorsText.setVisibility(View.GONE);
            colorsTitle.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(club.getAddress())) {
            // Tag-style line breaks in the address become newlines; see getAddressFormatted.
            addressText.setText(getAddressFormatted(club.getAddress()));
            addressText.setVisibility(View.VISIBLE);
            addressTitle.setVisibility(View.VISIBLE);
        } else {
            addressText.setVisibility(View.GONE);
            addressTitle.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(club.getUrl())) {
            internetText.setText(club.getUrl());
            internetText.setVisibility(View.VISIBLE);
            internetTitle.setVisibility(View.VISIBLE);

            // The URL is parsed only on tap, from the final club captured here, and opened with an
            // ACTION_VIEW intent.
            internetText.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(club.getUrl()));
                    startActivity(i);
                }
            });
        } else {
            internetText.setVisibility(View.GONE);
            internetTitle.setVisibility(View.GONE);
        }

        //Coach
        if (club.getCoach() != null) {
            // Every coach view is set to visible or gone explicitly, so a card from an earlier
            // setData call never keeps stale visibility.
            final KikCoach coach = club.getCoach();

            // Without an icon the placeholder is set explicitly, so an image from an earlier bind
            // does not remain.
            if (StringUtils.isNotEmpty(coach.getIconSmall())) {
                imageLoader.loadImage(coachPic, coach.getIconSmall(), R.drawable.default_player_small);
            } else {
                imageLoader.showErrorPlaceholder(coachPic, R.drawable.default_player_small);
            }
            coachPic.setVisibility(View.VISIBLE);
            coachRedLine.setVisibility(View.VISIBLE);
            coachHeader.setVisibility(View.VISIBLE);
            // Tapping the portrait opens coach details for this coach's id.
            coachPic.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    startActivity(linkService.getCoachDetailsIntent(getActivity(), coach.getId()));
                }
            });

            if (coach.getBirthday() != null) {
                coachBirthday.setText(getString(R.string.club_details_info_coach_birthday, KikDateUtils.ddMmYyyyToString(coach.getBirthdayDate())));
                coachBirthday.setVisibility(View.VISIBLE);
            } else {
                coachBirthday.setVisibility(View.GONE);
            }

            if (coach.getTeamMemberSinceDate() != null) {
                coachSince.setText(getString(R.string.club_details_info_coach_since, KikDateUtils.ddMmYyyyToString(coach.getTeamMemberSinceDate())));
                coachSince.setVisibility(View.VISIBLE);
            } else {
                coachSince.setVisibility(View.GONE);
            }

            // An empty long name hides the name view but leaves the rest of the card shown.
            if (StringUtils.isNotEmpty(coach.getLongName())) {
                coachName.setText(coach.getLongName());
                coachName.setVisibility(View.VISIBLE);
            } else {
                coachName.setVisibility(View.GONE);
            }
        } else {
            // No coach hides all six coach views, including header and red line.
            coachHeader.setVisibility(View.GONE);
            coachRedLine.setVisibility(View.GONE);
            coachPic.setVisibility(View.GONE);
            coachName.setVisibility(View.GONE);
            coachBirthday.setVisibility(View.GONE);
            coachSince.setVisibility(View.GONE);
        }

        //Kapitaen
        final KikPlayer captain = club.getCaptain();
        // Same pattern as the coach card, except there is no since-date row.
        if (captain != null) {
            if (StringUtils.isNotEmpty(captain.getIconSmall())) {
                imageLoader.loadImage(captainPic, captain.getIconSmall(), R.drawable.default_player_small);
            } else {
                imageLoader.showErrorPlaceholder(captainPic, R.drawable.default_player_small);
            }
            captainPic.setVisibility(View.VISIBLE);
            captainPicRedLine.setVisibility(View.VISIBLE);
            captainHeader.setVisibility(View.VISIBLE);

            if (captain.getBirthday() != null) {
                captainBirthday.setText(getString(R.string.club_details_info_coach_birthday, KikDateUtils.ddMmYyyyToString(captain.getBirthday())));
                captainBirthday.setVisibility(View.VISIBLE);
            } else {
                captainBirthday.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(captain.getLongName())) {
                captainName.setText(captain.getLongName());
                captainName.setVisibility(View.VISIBLE);
            } else {
                captainName.setVisibility(View.GONE);
            }

            // Opens player details with the captain id, the club id and the literal "0", started
            // through the hosting activity.
            captainPic.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent = linkService.getPlayerDetailsIntent(
                            getActivity(), captain.getId(), club.getId(), "0");
                    getActivity().startActivity(intent);
                }
            });
        } else {
            // No captain hides all five captain views.
            captainHeader.setVisibility(View.GONE);
            captainPicRedLine.setVisibility(View.GONE);
            captainPic.setVisibility(View.GONE);
            captainName.setVisibility(View.GONE);
            captainBirthday.setVisibility(View.GONE);
        }
    }

    /**
     * Turns br tags in any case mix, with or without a slash and with surrounding spaces, into one
     * newline; "A < BR / > B" becomes "A\nB".
     */
    private String getAddressFormatted(String s) {
        return s.replaceAll("\\s*<\\s*(br|BR|Br|bR)\\s*/?\\s*>\\s*", "\n");
    }

    @Override public String getGameId() {
        return null;
    }

    @Override public String getRessortId() {
        return null;
    }

    /**
     * Returns null unless leagueId is set, leagueHub exists and is ready, and the league is found;
     * before setData this uses the argument leagueId.
     */
    @Override public String getSportId() {
        if (leagueId != null && leagueHub != null) {
            if (leagueHub.isReady()) {
                final KikLeague leagueById = leagueHub.getLeagueById(leagueId);
                if (leagueById != null) {
                    return leagueById.getSportId();
                }
            }
        }
        return null;
    }

    @Override public String getLeagueId() {
        return leagueId;
    }

    /**
     * Returns null, so the loaded wrapper is not kept by this fragment.
     */
    @Override public KikTeamWrapper getData() {
        return null;
    }
}
