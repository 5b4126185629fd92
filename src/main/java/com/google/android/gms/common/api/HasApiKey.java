package com.google.android.gms.common.api;

import app.connection.ApiKey;

/** Anything that names an API by its key (a GoogleApi does). */
public interface HasApiKey<O extends Api.ApiOptions> {
    /** getApiKey */
    ApiKey<O> getApiKey();
}
