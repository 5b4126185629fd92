/*
 * Immutable holder for two nullable strings; either or both may be null, and the getters return
 * them as stored.
 */
package billing.internal;

import androidx.annotation.Nullable;

public final class StringPair {
   @Nullable
   public final String first;
   @Nullable
   public final String second;

   public StringPair(@Nullable String first, @Nullable String second) {
      this.first = first;
      this.second = second;
   }

    @Nullable
    public String getFirst() {
        return first;
    }

    @Nullable
    public String getSecond() {
        return second;
    }
}
