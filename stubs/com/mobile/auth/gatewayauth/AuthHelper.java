// Stand-in for the phone-number sign-in SDK's helper, a sign-in service that can't be had here. It
// keeps the views, layouts and UI settings registered for the auth page, and inflates each xml
// layout at once into a view handed to its delegate, as the page would when it opens.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AuthHelper {
    public final Context context;
    public final List<View> xmlViews = new ArrayList<>();
    public final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    public AuthUIConfig uiConfig;

    public AuthHelper(Context context) {
        this.context = context;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        View view = LayoutInflater.from(context).inflate(config.layoutId, null);
        xmlViews.add(view);
        config.delegate.onViewCreated(view);
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        viewConfigs.put(name, config);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }
}
