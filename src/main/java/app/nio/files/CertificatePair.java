/*
 * Declares a set of four callback registrations for file-tree visiting events. Each takes a Kotlin
 * two-argument function from a Path and either an IOException (the failure cases) or
 * BasicFileAttributes to a FileVisitResult. The interface is marked with the error-level opt-in
 * annotation, so Kotlin callers must opt in before using it.
 */
package app.nio.files;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.7")
@Stub32
public interface CertificatePair {

    void onVisitFailed(
            @NotNull kotlin.jvm.functions.Function2<? super Path, ? super IOException, ? extends FileVisitResult> action);

    void onPostVisitFailed(
            @NotNull kotlin.jvm.functions.Function2<? super Path, ? super IOException, ? extends FileVisitResult> action);

    void onPreVisit(
            @NotNull kotlin.jvm.functions.Function2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> action);

    void onPostVisit(
            @NotNull kotlin.jvm.functions.Function2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> action);
}
