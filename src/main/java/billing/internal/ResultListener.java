package billing.internal;

import annotations.NonNull;

import com.android.billingclient.api.OooO0o_2;

/**
 * Public callback. It receives a non-null OooO0o_2 result.
 */
@PublicApi
public interface ResultListener {
    void onResult(@NonNull OooO0o_2 result);
}
