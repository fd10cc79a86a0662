/*
 * Settings state holding two lists of roaming countries, a main one and a secondary one, stored as
 * given without copying or null checks.
 */
package com.alsabex.selfcare.v2.settings.viewmodel;

import com.alsabex.api.model.account.RoamingCountryItem;

import java.util.List;

public final class RoamingCountriesLoaded extends SettingsState {
    public final List<RoamingCountryItem> countries;
    public final List<RoamingCountryItem> secondaryCountries;

    public RoamingCountriesLoaded(List<RoamingCountryItem> list, List<RoamingCountryItem> list2) {
        this.countries = list;
        this.secondaryCountries = list2;
    }
}
