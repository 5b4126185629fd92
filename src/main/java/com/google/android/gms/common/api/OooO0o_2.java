package com.google.android.gms.common.api;

import app.connection.ApiKey;

/** Anything that names an API by its key (a GoogleApi does). */
public interface OooO0o_2<O extends OooO00o_2.OooO0o_2> {
    /** getApiKey */
    ApiKey<O> OooO0oo();
}
