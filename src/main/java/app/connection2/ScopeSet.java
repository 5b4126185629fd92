package app.connection2;

import java.util.Collections;
import java.util.Set;

/** Holds an unmodifiable view of a non-null set. */
public final class ScopeSet {
  public final Set scopes;

  public ScopeSet(Set scopes) {
    Preconditions.checkNotNull(scopes);
    // This is a view, not a copy, so later changes to the passed set show through.
    this.scopes = Collections.unmodifiableSet(scopes);
  }
}
