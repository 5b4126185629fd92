// Stand-in for the outside session store's token: an id, the user it belongs to and its expiry
// (milliseconds since the epoch).
package core;

public class BaseToken {
    private final String tokenId;
    private final String username;
    private final long expirationTimestamp;

    public BaseToken(String tokenId, String username, long expirationTimestamp) {
        this.tokenId = tokenId;
        this.username = username;
        this.expirationTimestamp = expirationTimestamp;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getUsername() {
        return username;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }
}
