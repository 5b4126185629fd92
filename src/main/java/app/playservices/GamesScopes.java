package app.playservices;

import androidx.annotation.Keep;
import app.connection2.ExperimentalApi;
import androidx.annotation.NonNull;

/** OAuth scopes for Google Play Games. */
@Keep
@ExperimentalApi
public class GamesScopes {
  /**
   * Scope giving access to Google Play Games functionality
   */
  @NonNull
  @Keep
  public static final String GAMES_SCOPE = "https://www.googleapis.com/auth/games.firstparty";
}
