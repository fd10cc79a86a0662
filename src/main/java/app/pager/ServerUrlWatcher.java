/*
 * After each edit of the server URL field, pushes the text to the app configuration, updates the
 * server type and saves it under setting_server_url.
 */
package app.pager;

import android.text.Editable;

import app.listeners.EmptyTextWatcher;

import config.AppConfig;

import com.alsabex.selfcare.ui.widget.ServerOption;

import preferences.AppPreferences;

public final class ServerUrlWatcher extends EmptyTextWatcher {

    public final ServerOption option;

    public ServerUrlWatcher(ServerOption option) {
        this.option = option;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs on every edit, so partial URLs are applied and stored as well.
        String url = editable.toString();

        ((AppConfig)option.serverLookup.getValue()).setServerUrl(null, url);
        ServerOption.updateServerType(this.option, url);
        ((AppPreferences) this.option.userPreferences.getValue()).putString("setting_server_url", url);
    }

}
