// Stand-in for the identifier service's state flags: whether init ran and whether the device
// supports the service.
package identifiers;

public class FileSystemMessageExceptions {
    public static volatile boolean initialized;
    public static volatile boolean supported;
}
