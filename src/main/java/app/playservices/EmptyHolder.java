package app.playservices;

import app.annotation.Keep;

import app.connection2.ExperimentalApi;

/**
 * Declares no members; only the type and its annotations exist.
 */
@ExperimentalApi
@Keep
public class EmptyHolder {
}
