/*
 * Base class for the lite logging messages. Builders and instances come from each subclass's
 * dynamicMethod, chosen by MethodToInvoke numbers. Each class registers its default instance in
 * defaultInstances. parseFrom checks only the wire-format structure and then returns a fresh
 * instance.
 */
package app.billing.proto;

import com.google.android.gms.internal.play_billing.zzdn;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the logging messages: each message answers dynamicMethod for its default instance, a new
 * instance and a new builder.
 */
public abstract class GeneratedMessageLite implements MessageOrBuilder, Cloneable {
    /**
     * A ConcurrentHashMap, because registration runs in each class's static initialiser, and
     * classes may load on different threads.
     */
    public static final Map<Class, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    /**
     * Takes a MethodToInvoke number (the ordinal plus one) and returns the matching object; the
     * shown subclasses give null for requests they do not answer.
     */
    public abstract Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1);

    public static void registerDefaultInstance(Class type, GeneratedMessageLite defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** The message's default instance, its field description and the objects that it names. */
    public static Object newMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        // Returns a plain three-element array: [defaultInstance, info, objects].
        return new Object[] {defaultInstance, info, objects};
    }

    public static IntList emptyIntList() {
        return IntList.EMPTY;
    }

    public static ProtoList emptyProtobufList() {
        return ProtoList.EMPTY;
    }

    public static ProtoList mutableCopy(ProtoList list) {
        return new ProtoList(list);
    }

    public final GeneratedBuilderLite createBuilder() {
        return (GeneratedBuilderLite) dynamicMethod(MethodToInvoke.NEW_BUILDER.number(), null, null);
    }

    public final GeneratedMessageLite newMutableInstance() {
        return (GeneratedMessageLite) dynamicMethod(MethodToInvoke.NEW_INSTANCE.number(), null, null);
    }

    public final GeneratedMessageLite copy() {
        try {
            // The class implements Cloneable, so CloneNotSupportedException cannot happen here and
            // would surface only as an AssertionError.
            return (GeneratedMessageLite) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the bytes in the wire format. The message infos name no field numbers, so every field
     * read is skipped as unknown and the message keeps its defaults; bytes that break the format
     * throw.
     */
    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, byte[] bytes,
                                                 OneTimeProductParams registry) throws zzdn {
        int[] position = {0};
        while (position[0] < bytes.length) {
            // Each tag is a varint whose low 3 bits are the wire type and whose remaining bits are
            // the field number; tag 8 is field 1, type 0.
            long tag = readVarint(bytes, position);
            int wireType = (int) (tag & 7);
            if (tag >>> 3 == 0) {
                throw new zzdn("Field number 0 is not valid.");
            }
            if (wireType == 0) {
                readVarint(bytes, position);
            } else if (wireType == 1 || wireType == 5) {
                // Type 1 skips 8 bytes and type 5 skips 4; running past the end is caught by the
                // check below.
                position[0] += wireType == 1 ? 8 : 4;
            } else if (wireType == 2) {
                long length = readVarint(bytes, position);
                // A length with its top bit set reads as negative, and that case, like a length
                // past the end, throws.
                if (length < 0 || length > bytes.length - position[0]) {
                    throw new zzdn("The input ends inside a field.");
                }
                position[0] += (int) length;
            } else {
                // Group types 3 and 4, and types 6 and 7, all end here.
                throw new zzdn("Unknown wire type " + wireType + ".");
            }
            if (position[0] > bytes.length) {
                throw new zzdn("The input ends inside a field.");
            }
        }
        // The result is a fresh instance with default values, whatever the bytes held.
        return defaultInstance.newMutableInstance();
    }

    public static long readVarint(byte[] bytes, int[] position) throws zzdn {
        long value = 0;
        // Seven bits per byte, least significant group first; shifts 0 through 63 allow ten bytes.
        // For example, 0x96 0x01 gives 0x16 | 1<<7 = 150.
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= bytes.length) {
                throw new zzdn("The input ends inside a field.");
            }
            byte b = bytes[position[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new zzdn("A varint is longer than ten bytes.");
    }
}
