/*
 * Collects the Feature objects offered by a list of APIs into one list without duplicates, plus a
 * flag and two strings, and writes them into a Parcel as ids 1 to 4. fromModuleInstallRequest
 * passes the request's APIs to fromApis, which builds the list and leaves both strings null.
 */
package com.google.android.gms.common.moduleinstall.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import api.result.FeatureProvider;
import app.moduleinstall.ApiFeatureRequestCreator;
import app.safeparcel.SafeParcelWriter;
import moduleapi.ModuleInstallRequest;

/** The features of the APIs a module install call is about, each feature once. */
public final class ApiFeatureRequest implements Parcelable {
    public static final Parcelable.Creator<ApiFeatureRequest> CREATOR = new ApiFeatureRequestCreator();

    public final List<Feature> features;
    public final boolean optional;
    public final String firstText;
    public final String secondText;

    public ApiFeatureRequest(List<Feature> features, boolean optional, String firstText, String secondText) {
        // A null list becomes an empty immutable list, so features is never null and
        // writeTypedList always receives a list.
        this.features = features == null ? Collections.emptyList() : features;
        this.optional = optional;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /** The request for the features the given APIs offer; an API that offers none adds nothing. */
    public static ApiFeatureRequest fromApis(List<FeatureProvider> apis, boolean optional) {
        // LinkedHashSet drops repeats but keeps the order in which features were first seen. For
        // example, APIs offering [a, b] and [b, c] give [a, b, c], with duplicates judged by
        // Feature's equals and hashCode.
        Set<Feature> features = new LinkedHashSet<>();
        for (FeatureProvider api : apis) {
            Feature[] offered = api.getAvailableFeatures();
            if (offered != null) {
                Collections.addAll(features, offered);
            }
        }
        return new ApiFeatureRequest(new ArrayList<>(features), optional, null, null);
    }

    /** The request for the APIs of an install request. */
    public static ApiFeatureRequest fromModuleInstallRequest(ModuleInstallRequest request) {
        // The request built here always has optional set to false.
        return fromApis(request.getApis(), false);
    }

    /** The requested features. */
    public List<Feature> getApiFeatures() {
        // Returns the stored list itself, not a copy.
        return features;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, features, false);
        SafeParcelWriter.writeBoolean(parcel, 2, optional);
        SafeParcelWriter.writeString(parcel, 3, firstText, false);
        SafeParcelWriter.writeString(parcel, 4, secondText, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
