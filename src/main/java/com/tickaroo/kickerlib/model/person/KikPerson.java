package com.tickaroo.kickerlib.model.person;

import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * The type Kik person.
 */
public class KikPerson {

    String id;
    String shortName;
    String longName;
    String name;

    String countryId;
    String countryId2;
    String countryLongName;
    String countryLongName2;

    String countryIconSmall;
    String countryIconSmall2;

    String iconSmall;
    String iconBig;

    /**
     * Raw death date. The death field is parsed from it on the first getDeath call and cached.
     */
    String deathStr;
    private Date death;

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets short name.
     *
     * @return the short name
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * Gets long name.
     *
     * @return the long name
     */
    public String getLongName() {
        return longName;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets icon small.
     *
     * @return the icon small
     */
    public String getIconSmall() {
        return iconSmall;
    }

    /**
     * Gets icon big.
     *
     * @return the icon big
     */
    public String getIconBig() {
        return iconBig;
    }

    /**
     * Gets country id.
     *
     * @return the country id
     */
    public String getCountryId() {
        return countryId;
    }

    /**
     * Gets country id 2.
     *
     * @return the country id 2
     */
    public String getCountryId2() {
        return countryId2;
    }

    /**
     * Gets country long name.
     *
     * @return the country long name
     */
    public String getCountryLongName() {
        return countryLongName;
    }

    /**
     * Gets country long name 2.
     *
     * @return the country long name 2
     */
    public String getCountryLongName2() {
        return countryLongName2;
    }

    /**
     * Gets country icon small.
     *
     * @return the country icon small
     */
    public String getCountryIconSmall() {
        return countryIconSmall;
    }

    /**
     * Gets country icon small 2.
     *
     * @return the country icon small 2
     */
    public String getCountryIconSmall2() {
        return countryIconSmall2;
    }

    /**
     * Gets player icon.
     *
     * @return the player icon
     */
    public String getPlayerIcon() {
        // Falls back to iconSmall only when iconBig is null. An empty iconBig is returned as is,
        // unlike in getIcon.
        return iconBig == null ? iconSmall : iconBig;
    }

    /**
     * Gets icon.
     *
     * @return the icon
     */
    public String getIcon() {
        // Falls back to iconSmall when iconBig is null or empty by KikStringUtils.isNotEmpty.
        return KikStringUtils.isNotEmpty(iconBig) ? iconBig : iconSmall;
    }

    /**
     * Gets death str.
     *
     * @return the death str
     */
    public String getDeathStr() {
        return deathStr;
    }

    /**
     * Gets death.
     *
     * @return the death
     */
    public Date getDeath() {
        // Parses once and caches. Only a null deathStr is skipped, so an empty string still
        // reaches the parser. A failure prints the stack trace, leaves death null and is retried
        // on the next call.
        if (death == null && deathStr != null) {
            try {
                death = KikDateUtils.yyyyMmDdTHhMmSsToDate(deathStr);
            } catch (ParseException e) {
                e.printStackTrace();
                death = null;
            }
        }
        return this.death;
    }
}
