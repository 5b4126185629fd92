/*
 * Keeps an error code and details of any type next to the exception message; all three are set
 * once in the constructor and read back through the getters.
 */
package unnamed;

/** An error with the code, message and details that PigeonErrors sends back as they are. */
public class WakelockPlusFlutterError extends RuntimeException {
    private final String code;
    private final Object details;

    public WakelockPlusFlutterError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public Object getDetails() {
        return details;
    }
}
