/*
 * Wraps a list of KikCountry; getCountries hands back the same list reference that setCountries
 * stored, or null before then.
 */
package com.tickaroo.kickerlib.core.model.country;

import com.tickaroo.kickerlib.model.country.KikCountry;

import java.util.List;

public class KikCountryListWrapper {

    private List<KikCountry> countries;


    public List<KikCountry> getCountries() {
        return countries;
    }

    public void setCountries(List<KikCountry> countries) {
        this.countries = countries;
    }
}
