/*
 * Wraps one nullable Boolean and converts it to and from a one-element list, which MessageCodec
 * writes after tag byte 130 and reads back through Companion.fromList under tag -126.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.ConstructorMarker;

import nullness.CanBeNull;
import nullness.NotNullable;

import kotlin.collections.CollectionsKt;

public final class IsEnabledMessage {
    @NotNullable
    public static final Companion companion = new Companion(null);
    @CanBeNull
    public final Boolean enabled;

    public IsEnabledMessage() {
        this(null, 1, null);
    }

    public IsEnabledMessage(Boolean bool, int i, ConstructorMarker marker) {
        // Bit 0 of i chooses the default: with i = 1 the argument is dropped and enabled becomes
        // null, with i = 0 bool is kept; the marker is never read.
        this((i & 1) != 0 ? null : bool);
    }

    public IsEnabledMessage(@CanBeNull Boolean enabled) {
        this.enabled = enabled;
    }

    public static IsEnabledMessage copyWithDefaults$default(IsEnabledMessage isEnabledMessage, Boolean bool, int i, Object obj) {
        // With bit 0 set the current enabled is carried over, so copyWithDefaults$default(m, null,
        // 1, null) returns a new object equal to m; the last argument is never read.
        if ((i & 1) != 0) {
            bool = isEnabledMessage.enabled;
        }
        return isEnabledMessage.copy(bool);
    }

    @CanBeNull
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @NotNullable
    public final IsEnabledMessage copy(@CanBeNull Boolean enabled) {
        return new IsEnabledMessage(enabled);
    }

    @CanBeNull
    public final Boolean component1() {
        return this.enabled;
    }

    @NotNullable
    public final List<Object> toList() {
        // A null enabled still gives a list of size one, which keeps index 0 present for fromList.
        return CollectionsKt.listOf(this.enabled);
    }

    @Override
    public boolean equals(@CanBeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsEnabledMessage)) {
            return false;
        }
        IsEnabledMessage isEnabledMessage = (IsEnabledMessage) obj;
        return Intrinsics.areEqual(this.enabled, isEnabledMessage.enabled);
    }

    @Override
    public int hashCode() {
        Boolean bool = this.enabled;
        return bool == null ? 0 : bool.hashCode();
    }

    @Override
    @NotNullable
    public String toString() {
        return "IsEnabledMessage(enabled=" + this.enabled + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        @NotNullable
        public final IsEnabledMessage fromList(@NotNullable List<? extends Object> pigeonVar_list) {
            Intrinsics.checkNotNullParameter(pigeonVar_list, "pigeonVar_list");

            // Only index 0 is read and extra entries are ignored; an empty list throws
            // IndexOutOfBoundsException and a non-Boolean entry throws ClassCastException, while a
            // null entry yields a null enabled.
            Boolean enabled = (Boolean) pigeonVar_list.get(0);

            return new IsEnabledMessage(enabled);
        }
    }
}
