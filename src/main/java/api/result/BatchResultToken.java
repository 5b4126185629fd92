/*
 * Typed handle holding the array index under which BatchBuilder.add stored a pending result.
 */
package api.result;

public final class BatchResultToken<R extends Result> {
    public final int index;

    public BatchResultToken(int index) {
        this.index = index;
    }
}
