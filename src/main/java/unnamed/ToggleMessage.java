/*
 * Mirrors IsEnabledMessage for a single nullable Boolean named enable, converting to and from a
 * one-element list that MessageCodec tags with byte 129 on write and recognises as -127 on read.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.ConstructorMarker;

import nullness.CanBeNull;
import nullness.NotNullable;

import kotlin.collections.CollectionsKt;

public final class ToggleMessage {
    @NotNullable
    public static final Companion companion = new Companion(null);
    @CanBeNull
    public final Boolean enable;

    public ToggleMessage() {
        this(null, 1, null);
    }

    public ToggleMessage(Boolean bool, int i, ConstructorMarker marker) {
        // When bit 0 of i is set the bool argument is discarded and enable becomes null; the
        // marker is ignored.
        this((i & 1) != 0 ? null : bool);
    }

    public ToggleMessage(@CanBeNull Boolean enable) {
        this.enable = enable;
    }

    public static ToggleMessage copyWithDefaults$default(ToggleMessage toggleMessage, Boolean enable, int i, Object obj) {
        // Bit 0 keeps the existing enable, so passing i = 1 makes a copy equal to toggleMessage;
        // obj is never read.
        if ((i & 1) != 0) {
            enable = toggleMessage.enable;
        }
        return toggleMessage.copy(enable);
    }

    @CanBeNull
    public final Boolean getEnable() {
        return this.enable;
    }

    @NotNullable
    public final ToggleMessage copy(@CanBeNull Boolean enable) {
        return new ToggleMessage(enable);
    }

    @CanBeNull
    public final Boolean component1() {
        return this.enable;
    }

    @NotNullable
    public final List<Object> toList() {
        // The list has one element even for a null enable, because fromList reads index 0.
        return CollectionsKt.listOf(this.enable);
    }

    @Override
    public boolean equals(@CanBeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleMessage)) {
            return false;
        }
        ToggleMessage toggleMessage = (ToggleMessage) obj;
        // Two ToggleMessage objects with null enable are equal, matching the 0 that hashCode gives
        // for null.
        return Intrinsics.areEqual(this.enable, toggleMessage.enable);
    }

    @Override
    public int hashCode() {
        Boolean bool = this.enable;
        return bool == null ? 0 : bool.hashCode();
    }

    @Override
    @NotNullable
    public String toString() {
        return "ToggleMessage(enable=" + this.enable + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        @NotNullable
        public final ToggleMessage fromList(@NotNullable List<? extends Object> pigeonVar_list) {
            Intrinsics.checkNotNullParameter(pigeonVar_list, "pigeonVar_list");

            // Reads only index 0: an empty list throws IndexOutOfBoundsException and a non-Boolean
            // element throws ClassCastException.
            Boolean enable = (Boolean) pigeonVar_list.get(0);

            return new ToggleMessage(enable);
        }
    }
}
