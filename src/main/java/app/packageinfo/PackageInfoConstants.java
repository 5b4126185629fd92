/*
 * An empty final class with no members or constants.
 */
package app.packageinfo;

public final class PackageInfoConstants {
}
