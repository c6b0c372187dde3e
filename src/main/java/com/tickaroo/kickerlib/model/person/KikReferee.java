package com.tickaroo.kickerlib.model.person;

import com.tickaroo.kickerlib.utils.KikStringUtils;

/**
 * The type Kik referee.
 */
public class KikReferee extends KikPerson {

    String country;
    String city;
    String grade;

    String text;

    /**
     * Assistants and the fourth official reuse KikReferee, so each may carry its own nested
     * officials. The name getters read only one level.
     */
    KikReferee assi1;
    KikReferee assi2;
    KikReferee fourth;

    /**
     * Gets country.
     *
     * @return the country
     */
    public String getCountry() {
        return country;
    }

    /**
     * Gets city.
     *
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * Gets assi 1.
     *
     * @return the assi 1
     */
    public KikReferee getAssi1() {
        return assi1;
    }

    /**
     * Gets assi 2.
     *
     * @return the assi 2
     */
    public KikReferee getAssi2() {
        return assi2;
    }

    /**
     * Gets fourth.
     *
     * @return the fourth
     */
    public KikReferee getFourth() {
        return fourth;
    }

    /**
     * Gets text.
     *
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * Gets grade.
     *
     * @return the grade
     */
    public String getGrade() {
        return grade;
    }

    /**
     * Gets assi 1 name.
     *
     * @return the assi 1 name
     */
    public String getAssi1Name() {
        // Null when there is no assistant. The long name itself may also be null.
        return assi1 != null ? assi1.getLongName() : null;
    }

    /**
     * Gets assi 2 name.
     *
     * @return the assi 2 name
     */
    public String getAssi2Name() {
        return assi2 != null ? assi2.getLongName() : null;
    }

    /**
     * Gets fourth name.
     *
     * @return the fourth name
     */
    public String getFourthName() {
        return fourth != null ? fourth.getLongName() : null;
    }

    /**
     * Gets city or country.
     *
     * @return the city or country
     */
    public String getCityOrCountry() {

        // Prefers city and falls back to country. It returns null when both are null or empty by
        // KikStringUtils.isNotEmpty.
        if (KikStringUtils.isNotEmpty(city)) {
            return city;
        } else if (KikStringUtils.isNotEmpty(country)) {
            return country;
        } else {
            return null;
        }

    }
}
