/*
 * Holds one tip group's data (title, location, ranks, members, invitations and leagues) and keeps
 * two league lists in step: the wrapped KikLeague list and a KikTipLeague list built from each
 * league's id, short name and long name. setLeagues rebuilds the derived list, while addLeague and
 * removeTipLeague edit both lists together. On removal the derived list is matched by reference
 * and the wrapped list by league id. Participant and invitation holders are created lazily on the
 * first add, and parceling goes through KikTipGroupParcelablePlease in both directions.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.tipp.match.tipps.SearchTipGroupItem;
import com.tickaroo.kickerlib.model.tipp.ui.CustomTypefaceSpan;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KikTipGroup implements SearchTipGroupItem, Parcelable {

    /**
     * Boxed so that an unset id stays null; getId maps that case to -1.
     */
    Long id = null;
    Date date;

    KiKTipParticipantListWrapper participants;
    KiKTipParticipantListWrapper admins;
    KikTipCandidatesWrapper candidates;
    KikLeagueListWrapper leagues;
    /**
     * Derived from leagues and kept parallel to it by addLeague and removeTipLeague; it stays null
     * until a non-empty league list or a first addLeague arrives.
     */
    List<KikTipLeague> tipLeagues;

    Long mediaId;
    String title;
    String description;
    String location;
    String zipCode;

    boolean userIsAdmin = false;

    Integer numberFree;
    Integer numberMembers;

    boolean market;

    KikTipRanking tipranking;

    Integer numberCompetitions;
    Integer rank;
    Integer roundRank;
    Integer seasonRank;
    Integer seasonRankBefore;
    Integer numberMembersKnown;

    Integer founderId;
    String founderName;


    KikTipSummaryScore summaryScore;

    String imageBase64String;

    public KikTipGroup() {
    }


    public KikTipSummaryScore getSummaryScore() {
        return summaryScore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public KiKTipParticipantListWrapper getAdmins() {
        return admins;
    }

    public Date getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Unboxes founderId, so calling this while the field is null throws NullPointerException.
     */
    public int getFounderId() {
        return founderId;
    }


    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Stores the wrapper and, when it holds at least one league, replaces tipLeagues with one
     * KikTipLeague per league in the same order; a null or empty wrapper leaves any earlier
     * tipLeagues as it was.
     */
    public void setLeagues(KikLeagueListWrapper leagues) {
        this.leagues = leagues;
        if (leagues != null && leagues.getLeagues() != null && leagues.getLeagues().size() > 0) {
            tipLeagues = new ArrayList<>(leagues.getLeagues().size());
            for (KikLeague league : leagues.getLeagues()) {
                tipLeagues.add(new KikTipLeague(league.getId(), league.getShortName(), league.getLongName()));
            }
        }
    }

    public Integer getRoundRank() {
        return roundRank;
    }

    public Integer getSeasonRank() {
        return seasonRank;
    }

    public Integer getSeasonRankBefore() {
        return seasonRankBefore;
    }

    /**
     * Requires leagues to be non-null, because only its inner list and tipLeagues are created on
     * demand; appending to both keeps the two lists parallel.
     */
    public void addLeague(KikLeague league){
        if(leagues.getLeagues() == null){
            leagues.setLeagues(new ArrayList<KikLeague>(1));
        }

        leagues.getLeagues().add(league);

        if(tipLeagues == null){
            tipLeagues = new ArrayList<>(1);
        }

        tipLeagues.add(new KikTipLeague(league.getId(),league.getShortName(),league.getLongName()));

    }

    /**
     * tipLeagues.remove compares references because KikTipLeague does not override equals, so the
     * argument should be an element taken from getTipLeagues.
     */
    public void removeTipLeague(KikTipLeague tipLeague){

        if(tipLeagues != null){
            tipLeagues.remove(tipLeague);
        }

        // The wrapped list is searched by id instead, and only the first KikLeague whose id equals
        // the tip league's leagueId is removed; leagues itself must be non-null here.
        if(leagues.getLeagues() != null){
            KikLeague league = null;
            for(KikLeague tempLeague : leagues.getLeagues()){
                if(tempLeague.getId().equals(tipLeague.getLeagueId())){
                    league = tempLeague;
                    break;
                }
            }

            if(league != null){
                leagues.getLeagues().remove(league);
            }

        }
    }

    public List<KikTipLeague> getTipLeagues() {
        return tipLeagues;
    }

    public String getFounderName() {
        return founderName;
    }

    public long getId() {
        // -1 stands for a group that has no id yet.
        return id != null ? id :-1;
    }

    public KikLeagueListWrapper getLeagues() {
        return leagues;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public boolean getMarket() {
        return market;
    }

    public Integer getNumberFree() {
        return numberFree;
    }

    public Integer getNumberMembers() {
        return numberMembers;
    }

    public void setNumberFree(Integer numberFree) {
        this.numberFree = numberFree;
    }

    public void setNumberMembers(Integer numberMembers) {
        this.numberMembers = numberMembers;
    }

    public Integer getNumberCompetitions() {
        return numberCompetitions;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getTitle() {
        return title;
    }

    /**
     * Unboxes rank, so a null rank throws NullPointerException.
     */
    public int getRank() {
        return rank;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same helper reads in CREATOR, so any field it writes must be read back in the same
        // order.
        KikTipGroupParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<KikTipGroup> CREATOR = new Creator<KikTipGroup>() {
        public KikTipGroup createFromParcel(Parcel source) {
            // Starts from the empty constructor and lets the helper fill the fields that
            // writeToParcel wrote.
            KikTipGroup target = new KikTipGroup();
            KikTipGroupParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public KikTipGroup[] newArray(int size) {
            return new KikTipGroup[size];
        }
    };

    public String getZipCode() {
        return zipCode;
    }


    public KikTipRanking getTipranking() {
        return tipranking;
    }

    public void setTipranking(KikTipRanking tipranking) {
        this.tipranking = tipranking;
    }


    public boolean userIsAdmin() {
        return userIsAdmin;
    }


    public KiKTipParticipantListWrapper getParticipants() {
        return participants;
    }

    public void setParticipants(KiKTipParticipantListWrapper participants) {
        this.participants = participants;
    }

    public KikTipCandidatesWrapper getCandidates() {
        return candidates;
    }

    public Integer getNumberMembersKnown() {
        return numberMembersKnown;
    }

    /**
     * Builds the sentence about members already known, with the leading count drawn in an asset
     * font; returns null when the count is null, zero or negative, because no text is chosen then.
     */
    public Spannable getNumberMembersKnownSpannable(Context context) {
        String titleOfGroupStr = null;

        // number of leading digits rendered in the custom font
        int boldRange = 0;
        if (numberMembersKnown != null) {
            // Exactly one gets the singular wording; larger counts get the plural wording with the
            // number put in front.
            if (numberMembersKnown == 1) {
                titleOfGroupStr = "1 Mitglied tippt bereits in anderen Tippgruppen mit Dir zusammen.";
            } else if (numberMembersKnown > 1) {
                titleOfGroupStr = numberMembersKnown + " Mitglieder tippen bereits in anderen Tippgruppen mit Dir zusammen.";
            }
            // boldRange equals the digit count of the number, e.g. 42 gives 2 so the span covers
            // "42"; counts of 1000 or more leave it at 0 and the span then covers no characters.
            if (numberMembersKnown >= 1 && numberMembersKnown <= 9) {
                boldRange = 1;
            } else if (numberMembersKnown >= 10 && numberMembersKnown <= 99) {
                boldRange = 2;
            } else if (numberMembersKnown >= 100 && numberMembersKnown <= 999) {
                boldRange = 3;
            }
        }
        Spannable spannable = null;
        if (StringUtils.isNotEmpty(titleOfGroupStr)) {
            spannable = new SpannableString(titleOfGroupStr);
            // The font is loaded from assets on every call, and SPAN_INCLUSIVE_INCLUSIVE makes
            // text inserted at either edge of the span take the font too.
            spannable.setSpan(new CustomTypefaceSpan("", Typeface.createFromAsset(context.getAssets(), "fonts/Tippspiel_Comic.ttf")), 0, boldRange, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannable;
    }

    public void setCandidates(KikTipCandidatesWrapper candidates) {
        this.candidates = candidates;
    }

    public void setMarket(boolean market) {
        this.market = market;
    }

    /**
     * Creates the candidates wrapper and its invitation list on first use, then appends without
     * checking for duplicates.
     */
    public void addInvitation(KikTipInvitation invitation) {
        if (candidates == null) {
            candidates = new KikTipCandidatesWrapper();
        }
        if (candidates.getInvitation() == null) {
            candidates.setInvitation(new ArrayList<KikTipInvitation>());
        }
        candidates.getInvitation().add(invitation);
    }

    /**
     * Same lazy creation as addInvitation, for the participant list; duplicates are not checked.
     */
    public void addParticipant(KikTipParticipant participant) {
        if (participants == null) {
            participants = new KiKTipParticipantListWrapper();
        }
        if (participants.getParticipant() == null) {
            participants.setParticipant(new ArrayList<KikTipParticipant>());
        }
        participants.getParticipant().add(participant);
    }

    public void setImageBase64String(String imageBase64String) {
        this.imageBase64String = imageBase64String;
    }

    public String getImageBase64String() {
        return imageBase64String;
    }

    /**
     * Boxes the primitive, so this setter cannot put roundRank back to null.
     */
    public void setRoundRank(int roundRank) {
        this.roundRank = roundRank;
    }


    /**
     * Joins zip code and location with one space, e.g. "10115" and "Berlin" give "10115 Berlin";
     * if only one is non-empty that one is returned alone, and if both are empty the zip code
     * value is returned as it is.
     */
    public String getLocationString() {
        String str = getZipCode();
        if (KikStringUtils.isEmpty(str)) {
            if (KikStringUtils.isNotEmpty(getLocation())) {
                str = getLocation();
            }
        } else {
            if (KikStringUtils.isNotEmpty(getLocation())) {
                str += " ";
                str += getLocation();
            }
        }

        return str;
    }

    /**
     * Only makes sure the candidates wrapper exists; merging the list is left to
     * KikTipCandidatesWrapper.addInvitations.
     */
    public void addInvitations(List<KikTipInvitation> invitatations) {
        if (candidates == null) {
            candidates = new KikTipCandidatesWrapper();
        }
        candidates.addInvitations(invitatations);

    }
}
