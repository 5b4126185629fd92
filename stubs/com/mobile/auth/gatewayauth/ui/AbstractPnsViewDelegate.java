// Stand-in for the phone-number sign-in SDK: receives the view inflated from a registered xml layout.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
