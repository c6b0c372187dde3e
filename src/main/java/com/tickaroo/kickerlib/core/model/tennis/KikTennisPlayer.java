/*
 * Holds a tennis player's profile as raw strings, a nested KikTennisStatistics and a cached
 * birthday Date, and acts as a KikTennisRankingItem. Apart from getPlayerAge, every member only
 * stores or returns a field, so no string is checked or converted when set. getPlayerAge ties
 * birthday to birthdayDate. Its first successful call parses the birthday string into
 * birthdayDate, and later calls reuse that Date. setBirthdayDate can fill or clear this cache
 * directly.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.tickaroo.kickerlib.core.interfaces.KikTennisRankingItem;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;

import java.text.ParseException;
import java.util.Date;

public class KikTennisPlayer implements KikTennisRankingItem {

    private String id;
    private String shortName;
    private String longName;
    private String firstName;
    private String surName;
    private String iconSmall;
    private String iconBig;
    private String countryId;
    private String countryLongName;
    private String countryIconSmall;
    /**
     * ranking and rank are independent fields, and nothing here keeps them consistent with each
     * other.
     */
    private String ranking;
    private String points;
    private String diff_rank;
    private String diff_points;
    private String height;
    private String weight;
    private String birthday;
    private String birthplace;
    private String proSince;
    private String geschlecht;
    private String rank;
    private KikTennisStatistics stats;
    private String seeding;
    /**
     * Parsed form of birthday, filled lazily by getPlayerAge or directly by setBirthdayDate; it is
     * not updated when setBirthday changes the string.
     */
    private Date birthdayDate;

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLongName() {
        return longName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSurName() {
        return surName;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public String getIconBig() {
        return iconBig;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryLongName() {
        return countryLongName;
    }

    public String getCountryIconSmall() {
        return countryIconSmall;
    }

    public String getRanking() {
        return ranking;
    }

    public String getPoints() {
        return points;
    }

    public String getDiff_rank() {
        return diff_rank;
    }

    public String getDiff_points() {
        return diff_points;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public String getProSince() {
        return proSince;
    }

    public String getGeschlecht() {
        return geschlecht;
    }

    public String getRank() {
        return rank;
    }

    public KikTennisStatistics getStats() {
        return stats;
    }

    public String getSeeding() {
        return seeding;
    }

    /**
     * Computes the age from birthdayDate through KikDateUtils.getAge and parses birthday only
     * while that cache is null. A ParseException from the parse propagates to the caller before
     * any assignment, which leaves the cache null, so the next call parses again.
     */
    public int getPlayerAge() throws ParseException {
        if (this.birthdayDate == null)
            this.birthdayDate = KikDateUtils.fromYyyyMmDdTHhMmSs(getBirthday());
        return KikDateUtils.getAge(this.birthdayDate);

    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public void setIconBig(String iconBig) {
        this.iconBig = iconBig;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryLongName(String countryLongName) {
        this.countryLongName = countryLongName;
    }

    public void setCountryIconSmall(String countryIconSmall) {
        this.countryIconSmall = countryIconSmall;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setDiff_rank(String diff_rank) {
        this.diff_rank = diff_rank;
    }

    public void setDiff_points(String diff_points) {
        this.diff_points = diff_points;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Only replaces the string. Once getPlayerAge has cached a Date, also call
     * setBirthdayDate(null) so that the new value gets parsed.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }

    public void setProSince(String proSince) {
        this.proSince = proSince;
    }

    public void setGeschlecht(String geschlecht) {
        this.geschlecht = geschlecht;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setStats(KikTennisStatistics stats) {
        this.stats = stats;
    }

    public void setSeeding(String seeding) {
        this.seeding = seeding;
    }

    /**
     * Passing a Date lets getPlayerAge skip parsing, and passing null makes the next getPlayerAge
     * parse birthday again.
     */
    public void setBirthdayDate(Date birthdayDate) {
        this.birthdayDate = birthdayDate;
    }
}
