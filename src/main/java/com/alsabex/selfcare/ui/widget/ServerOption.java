/*
 * Inflates a server picker that shows the device id and a text field holding the current server
 * URL, with a button that opens a dropdown of the production and preprod URLs from AppConfig. At
 * start-up and on each selection the URL is applied to AppConfig, saved under setting_server_url
 * and mapped to a ServerType by setServerType. That method saves the type, updates the
 * selectedServer LiveData, which is also the view's tag, and after a short debounce hands the type
 * to every Consumer in the static serverTypeListeners list.
 */
package com.alsabex.selfcare.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.alsabex.selfcare.R;

import config.AppConfig;

import device.PendingFlags;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Lazy;

import logging.Forest;
import logging.Logger2;

import org.koin.java.KoinJavaComponent;

import preferences.AppPreferences;
import preferences.ServerPreferences;

import app.pager.FilterableListAdapter;
import app.pager.ServerOptionClickListener;
import app.pager.ServerUrlWatcher;

public class ServerOption extends FrameLayout {

    public enum ServerType {
        PRODUCTION, PREPROD
    }

    /**
     * Static, so the listeners are shared by every ServerOption instance; each entry must be a
     * Consumer of ServerType, because setServerType casts it unchecked.
     */
    public static final ArrayList serverTypeListeners = new ArrayList<>();

    public final Lazy serverLookup = KoinJavaComponent.inject(AppConfig.class);
    public final Lazy userPreferences = KoinJavaComponent.inject(AppPreferences.class);
    public final MutableLiveData selectedServer = new MutableLiveData(null);
    /**
     * Created without a Looper argument, so the view must be constructed on a thread that has a
     * Looper, and posts run on that thread.
     */
    public final Handler handler = new Handler();

    public ServerOption(Context context) {
        this(context, null);
    }

    public ServerOption(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServerOption(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public ServerOption(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    public final void initialize(final Context context) {
        Forest forest = Logger2.logger;
        forest.setTag("ServerOption");
        forest.debug("initialize called");

        View parentView = ((LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.server_option_layout, this, true);

        final InstantAutoComplete autoCompleteTextView = (InstantAutoComplete) parentView.findViewById(R.id.autoTextView);
        autoCompleteTextView.setEditable(false);

        String url = ((AppPreferences) userPreferences.getValue()).getString("setting_server_url");
        String str = url;
        // An empty stored URL is replaced by the production URL in both locals, so the config, the
        // server type, the saved preference and the text field all get the same value.
        if (url.isEmpty()) {
            url = ((AppConfig) serverLookup.getValue()).productionUrl;
            str = ((AppConfig) serverLookup.getValue()).productionUrl;
        }
        ((AppConfig) serverLookup.getValue()).setServerUrl(null, str);
        setServerType(url);

        ((AppPreferences) userPreferences.getValue()).putString("setting_server_url", str);
        autoCompleteTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
        autoCompleteTextView.setText(str);

        final TextView textViewDeviceId = (TextView) parentView.findViewById(R.id.server_option_deviceid);
        final Button button = (Button) parentView.findViewById(R.id.btnSelect);
        textViewDeviceId.setText(PendingFlags.getDeviceId(context));

        final List<String> servers = new ArrayList<>();
        servers.add(((AppConfig) serverLookup.getValue()).productionUrl);
        servers.add(((AppConfig) serverLookup.getValue()).preprodUrl);

        FilterableListAdapter adapter = new FilterableListAdapter(this.getContext(), R.layout.server_option_auto_complete, servers);
        button.setOnClickListener(v -> autoCompleteTextView.showDropDown());
        autoCompleteTextView.setOnItemClickListener(new ServerOptionClickListener(this, servers));
        autoCompleteTextView.addTextChangedListener(new ServerUrlWatcher(this));
        autoCompleteTextView.setAdapter(adapter);

        // Exposes the selectedServer LiveData through getTag, so code holding the view can observe
        // the chosen URL.
        setTag(selectedServer);
    }

    /**
     * Static and given the view explicitly, so code outside this class can reach the private
     * setServerType. Applies list[position] to AppConfig, the server type and the preference; a
     * position outside the list throws.
     */
    public static void onServerSelected(ServerOption option, List list, int position) {
        String str = (String) list.get(position);
        ((AppConfig) option.serverLookup.getValue()).setServerUrl(null, str);
        option.setServerType(str);
        ((AppPreferences) option.userPreferences.getValue()).putString("setting_server_url", (String) list.get(position));
    }

    public static void updateServerType(ServerOption option, String url) {
        option.setServerType(url);
    }

    private void setServerType(String url) {
        ServerType selectedServer = ServerType.PRODUCTION;
        ServerPreferences prefs = new ServerPreferences(getContext().getApplicationContext());

        // Matching is exact string equality, and any URL equal to neither known URL is saved as
        // PRODUCTION.
        if (url.equals(((AppConfig) serverLookup.getValue()).productionUrl)) {
            prefs.putInt(ServerType.PRODUCTION.ordinal(), "selected_server");
        } else if (url.equals(((AppConfig) serverLookup.getValue()).preprodUrl)) {
            prefs.putInt(ServerType.PREPROD.ordinal(), "selected_server");
        } else {
            prefs.putInt(ServerType.PRODUCTION.ordinal(), "selected_server");
        }

        // Anything other than a stored PREPROD falls back to PRODUCTION
        int savedServer = prefs.getSelectedServer();
        if (savedServer == ServerType.PRODUCTION.ordinal()) {
            selectedServer = ServerType.PRODUCTION;
        } else if (savedServer == ServerType.PREPROD.ordinal()) {
            selectedServer = ServerType.PREPROD;
        }

        MutableLiveData liveData = this.selectedServer;
        // Sets the LiveData only when the URL differs, so observers are not notified again for a
        // repeated URL.
        if (liveData.getValue() == null || !((String) liveData.getValue()).equals(url)) {
            liveData.setValue(url);
        }
        // Debounce: any pending notification is dropped and a new one is posted 16 ms later, so a
        // burst of calls reaches the listeners once, with the last type. This clears every
        // callback on this handler, which carries only these notifications.
        this.handler.removeCallbacksAndMessages(null);
        final ServerType type = selectedServer;
        this.handler.postDelayed(() -> {
            for (Object listener : serverTypeListeners) {
                ((Consumer<ServerType>) listener).accept(type);
            }
        }, 16L);
    }
}
