/*
 * Parcelable request sent to obtain a service binder. The constructor replaces null scopes and
 * feature arrays with shared empty arrays, and null extras with a new Bundle. Those fields are
 * therefore never null right after construction. Writing is delegated to
 * GetServiceRequestCreator.writeToParcel, the same class that serves as CREATOR.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import app.connection2.GetServiceRequestCreator;

/**
 * What a client asks the service broker for: field 2 names the API's service id, the rest carry
 * the calling package, account, scopes, extras and the features the client knows.
 */
public final class GetServiceRequest implements Parcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();
    /**
     * Shared by all requests; an empty array has no elements that could be changed.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final int version;
    public final int serviceId;
    public final int clientLibraryVersion;
    /**
     * Non-final, unlike version and serviceId, so code holding the request can reassign it after
     * construction.
     */
    public String callingPackage;
    public IBinder accountAccessor;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public Feature[] defaultFeatures;
    public Feature[] apiFeatures;
    public final boolean o0OO00O;
    public final int oo0o0Oo;
    public boolean requiresLocal;
    public final String attributionTag;

    public GetServiceRequest(int version, int serviceId, int clientLibraryVersion, String callingPackage, IBinder accountAccessor, Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean flag12, int int13, boolean requiresLocal, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientLibraryVersion = clientLibraryVersion;
        this.callingPackage = callingPackage;
        this.accountAccessor = accountAccessor;
        // A null array becomes EMPTY_SCOPES, so readers can iterate without a null check.
        this.scopes = scopes == null ? EMPTY_SCOPES : scopes;
        this.extras = extras == null ? new Bundle() : extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures == null ? EMPTY_FEATURES : defaultFeatures;
        this.apiFeatures = apiFeatures == null ? EMPTY_FEATURES : apiFeatures;
        // flag12 and int13 are stored unchanged in o0OO00O and oo0o0Oo.
        this.o0OO00O = flag12;
        this.oo0o0Oo = int13;
        this.requiresLocal = requiresLocal;
        this.attributionTag = attributionTag;
    }

    public final String getAttributionTag() {
        return attributionTag;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Layout and field numbering are kept in the creator class.
        GetServiceRequestCreator.writeToParcel(this, parcel, flags);
    }
}
