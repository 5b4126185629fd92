package app.encoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Context for encoding the fields of an object. */
public interface ObjectEncoderContext {

            /**
             * Deprecated: a plain string name carries no FieldDescriptor properties, so encoders
             * see only the name.
             */
            @Deprecated
            @NonNull
            ObjectEncoderContext add(@NonNull String name, @Nullable Object value) throws IOException;

            /**
             * Deprecated string-name form of the double overload. Names have no float overload,
             * unlike FieldDescriptor.
             */
            @Deprecated
            @NonNull
            ObjectEncoderContext add(@NonNull String name, double value) throws IOException;

            /**
             * Deprecated string-name form of the int overload; no properties travel with the name.
             */
            @Deprecated
            @NonNull
            ObjectEncoderContext add(@NonNull String name, int value) throws IOException;

            /**
             * Deprecated string-name form of the long overload; no properties travel with the
             * name.
             */
            @Deprecated
            @NonNull
            ObjectEncoderContext add(@NonNull String name, long value) throws IOException;

            /**
             * Deprecated string-name form of the boolean overload; no properties travel with the
             * name.
             */
            @Deprecated
            @NonNull
            ObjectEncoderContext add(@NonNull String name, boolean value) throws IOException;

            /** Encode a value into the content */
            @NonNull
            ObjectEncoderContext add(@NonNull FieldDescriptor field, @Nullable Object value) throws IOException;

            /** Encode a double value into the content */
            @NonNull
            ObjectEncoderContext add(@NonNull FieldDescriptor field, double value) throws IOException;

            /** Encode a float value into the content */
            @NonNull
            ObjectEncoderContext add(@NonNull FieldDescriptor field, float value) throws IOException;

            /** Encode an int value into the content */
            @NonNull
            ObjectEncoderContext add(@NonNull FieldDescriptor field, int value) throws IOException;

            /** Encode a long value into the content */
            @NonNull
            ObjectEncoderContext add(@NonNull FieldDescriptor field, long value) throws IOException;

            /** Encode a boolean value into the content */
            @NonNull
            ObjectEncoderContext add(@NonNull FieldDescriptor field, boolean value) throws IOException;
            
            /** Add an inline value to the object. */
            @NonNull
            ObjectEncoderContext add(@Nullable Object value) throws IOException;

            /** Encodes a nested value into the content. */
            @NonNull
            ObjectEncoderContext add(@NonNull FieldDescriptor field) throws IOException;

            /** Encodes a nested value, named by a string, into the content. */
            @NonNull
            ObjectEncoderContext nested(@NonNull String name) throws IOException;
}
