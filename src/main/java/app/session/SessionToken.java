/*
 * Gives session code its own token type; copyOf rebuilds any base token from its id, username and
 * expiration.
 */
package app.session;

import core.BaseToken;

public class SessionToken extends BaseToken{
    public SessionToken(String tokenId, String username, long expirationTimeSamp) {
        super(tokenId, username, expirationTimeSamp);
    }

    public static SessionToken copyOf(BaseToken accessToken){
        // Null in, null out, so an absent stored token stays absent.
        if (accessToken == null){
            return null;
        }else {
            SessionToken token = new SessionToken(accessToken.getTokenId(),
                    accessToken.getUsername(), accessToken.getExpirationTimestamp());
            return token;
        }
    }
}
