/*
 * Extends Flutter's StandardMessageCodec so that ToggleMessage and IsEnabledMessage travel as a
 * tag byte followed by their toList() list, while every other value uses the standard encoding.
 * writeValue emits the tag and recurses on the list; readValueOfType sees the tag and turns the
 * list back into a message.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import nullness.CanBeNull;
import nullness.NotNullable;

public class MessageCodec extends StandardMessageCodec {

    @CanBeNull
    @Override
    public Object readValueOfType(byte type, @NotNullable ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // The type arrives as a signed byte, so tag 129 written by writeValue reads as -127 (129 -
        // 256) and 130 reads as -126.
        if (type == -127) {
            Object result = readValue(buffer);
            if (result instanceof List) {
                List<?> list = (List<?>) result;
                return list != null ? ToggleMessage.companion.fromList(list) : null;
            }
            // A value after the tag that is not a List gives null instead of a message.
            return null;
        } else if (type == -126) {
            Object result = readValue(buffer);
            if (result instanceof List) {
                List<?> list = (List<?>) result;
                return list != null ? IsEnabledMessage.companion.fromList(list) : null;
            }
            return null;
        } else {
            return super.readValueOfType(type, buffer);
        }
    }

    @Override
    public void writeValue(@NotNullable ByteArrayOutputStream stream, @CanBeNull Object value) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        if (value instanceof ToggleMessage) {
            stream.write(129);
            writeValue(stream, ((ToggleMessage) value).toList());
        } else if (value instanceof IsEnabledMessage) {
            stream.write(130);
            writeValue(stream, ((IsEnabledMessage) value).toList());
        } else {
            super.writeValue(stream, value);
        }
    }
}
