/*
 * Describes one encoded field as a name plus a map from annotation type to annotation instance.
 * Instances come from of, for a name with no properties, or from a Builder that collects
 * annotations keyed by their annotationType and then freezes them in build. getProperty looks an
 * annotation up by its class. equals and hashCode compare both the name and the whole property
 * map, so two descriptors with the same name but different annotations are not equal.
 */
package app.encoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Defines the metadata needed to encode a field. */
public final class FieldDescriptor {

            /** Constructs a new FieldDescriptor using no properties. */
            @NonNull
            public static FieldDescriptor of(@NonNull String name) {
                        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
            }

            /** Builder for generating metadata instances of FieldDescriptor */
            public static final class Builder {

                            public final String name;
                            /**
                             * Stays null until the first addProperty call, so a builder that is
                             * given no properties never allocates a map.
                             */
                            @Nullable public Map<Class<?>, Object> properties = null;

                            public Builder(@NonNull String name) {
                                            this.name = name;
                            }

                            @NonNull
                            public <T extends Annotation> Builder addProperty(@NonNull T protocolProperty) {
                                            if (properties == null) {
                                                            properties = new HashMap<>();
                                            }
                                            // Keyed by annotationType, so adding a second
                                            // annotation of the same type replaces the first one.
                                            properties.put(protocolProperty.annotationType(), protocolProperty);
                                            return this;
                            }

                            @NonNull
                            public FieldDescriptor build() {
                                            // Copies the builder's map before wrapping it, so
                                            // later addProperty calls on the same builder do not
                                            // change descriptors already built; with no properties
                                            // the shared empty map is used instead.
                                            Map<Class<?>, Object> properties =
                                                                this.properties == null
                                                                        ? Collections.<Class<?>, Object>emptyMap()
                                                                        : Collections.unmodifiableMap(new HashMap<>(this.properties));
                                            return new FieldDescriptor(name, properties);
                            }
            }

            /** Creates a {@link FieldDescriptor} builder for the given name. */
            @NonNull
            public static Builder builder(@NonNull String name) {
                        return new Builder(name);
            }

            public final String name;
            public final Map<Class<?>, Object> properties;

            /**
             * Stores the map exactly as passed; unlike build, it neither copies nor wraps it.
             */
            public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
                        this.name = name;
                        this.properties = properties;
            }

            /** The name of the field */
            @NonNull
            public String getName() {
                        return name;
            }

            /** Finds the property of type t and returns it, else null. */
            @SuppressWarnings("unchecked")
            @Nullable
            public <T extends Annotation> T getProperty(@NonNull Class<T> clazz) {
                        // Returns null when no annotation of that class was added; the unchecked
                        // cast holds because addProperty keys each value by its own annotation
                        // type.
                        return (T) properties.get(clazz);
            }

            @Override
            public boolean equals(Object obj) {
                        if (this == obj) {
                                    return true;
                        }
                        if (!(obj instanceof FieldDescriptor)) {
                                    return false;
                        }
                        FieldDescriptor other = (FieldDescriptor) obj;
                        return name.equals(other.name) && properties.equals(other.properties);
            }

            @Override
            public int hashCode() {
                        // Combines both fields that equals compares, for example a name hash of 2
                        // and a map hash of 5 give 2 * 31 + 5 = 67.
                        return name.hashCode() * 31 + properties.hashCode();
            }

            @NonNull
            @Override
            public String toString() {
                        // Prints only the annotation values, not their type keys.
                        return "FieldDescriptor{"
                                                + "name="
                                                + name
                                                + ", properties="
                                                + properties.values()
                                                + "}";
            }
}
