/*
 * Adds a client version number to the inherited status code constants.
 */
package app.location;

import api.result.StatusCodes;

/**
 * Status code constants.
 */
public class LocationClientConstants extends StatusCodes {

    public static final int CLIENT_VERSION = 8502;
}
