package billing.internal;

import annotations.NonNull;

import com.android.billingclient.api.OooO0o_2;

/**
 * Callback for a client call. It receives a non-null OooO0o_2 result.
 */
public interface PurchaseResponseListener {
    void onResult(@NonNull OooO0o_2 result);
}
