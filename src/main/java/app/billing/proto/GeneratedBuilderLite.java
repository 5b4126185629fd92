/*
 * A base builder that changes a fresh message and copies it once that message has been built.
 */
package app.billing.proto;

/**
 * Builds one message: the setters change a new instance, which build() hands out; a setter after
 * build() works on a copy.
 */
public abstract class GeneratedBuilderLite implements MessageOrBuilder {
    public GeneratedMessageLite instance;
    public boolean built;

    protected GeneratedBuilderLite(GeneratedMessageLite defaultInstance) {
        // NEW_INSTANCE gives a fresh message, so the default instance is never changed.
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void copyOnWrite() {
        if (built) {
            // The built instance stays with whoever holds it; later setters change only the copy.
            instance = instance.copy();
            built = false;
        }
    }

    public final GeneratedMessageLite build() {
        built = true;
        return instance;
    }
}
