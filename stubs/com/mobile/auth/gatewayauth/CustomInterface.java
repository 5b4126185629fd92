// Stand-in for the phone-number sign-in SDK: click callback of a view registered on its auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
