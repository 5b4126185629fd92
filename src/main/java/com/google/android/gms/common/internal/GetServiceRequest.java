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
    public static final Scope[] o000000 = new Scope[0];
    public static final Feature[] o000000O = new Feature[0];

    public final int o00o0O;
    public final int o00ooo;
    public final int oo000o;
    public String o00oO0o;
    public IBinder o00oO0O;
    public Scope[] o0ooOO0;
    public Bundle o0ooOOo;
    public Account o0ooOoO;
    public Feature[] o0OOO0o;
    public Feature[] o0Oo0oo;
    public final boolean o0OO00O;
    public final int oo0o0Oo;
    public boolean o0O0O00;
    public final String attributionTag;

    public GetServiceRequest(int version, int serviceId, int clientLibraryVersion, String callingPackage, IBinder accountAccessor, Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean flag12, int int13, boolean requiresLocal, String attributionTag) {
        this.o00o0O = version;
        this.o00ooo = serviceId;
        this.oo000o = clientLibraryVersion;
        this.o00oO0o = callingPackage;
        this.o00oO0O = accountAccessor;
        this.o0ooOO0 = scopes == null ? o000000 : scopes;
        this.o0ooOOo = extras == null ? new Bundle() : extras;
        this.o0ooOoO = account;
        this.o0OOO0o = defaultFeatures == null ? o000000O : defaultFeatures;
        this.o0Oo0oo = apiFeatures == null ? o000000O : apiFeatures;
        this.o0OO00O = flag12;
        this.oo0o0Oo = int13;
        this.o0O0O00 = requiresLocal;
        this.attributionTag = attributionTag;
    }

    public final String OooOOO() {
        return attributionTag;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GetServiceRequestCreator.writeToParcel(this, parcel, flags);
    }
}
