/*
 * Declares an empty final class, marked @Keep so code shrinking retains it.
 */
package app.playservices;

import androidx.annotation.Keep;

import app.connection2.ExperimentalApi;

@ExperimentalApi
@Keep
public final class MarkerHolder {
}
