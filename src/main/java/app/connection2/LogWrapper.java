package app.connection2;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import format.FormatArg;
import format.ValidatedState;
import androidx.annotation.Keep;

/** Wrapper around {@link Log} that checks the wrapper tag's log level and adds an optional prefix. */
@Keep
public final class LogWrapper {

  /** Mandatory tag identifier. */
  public final String tag;

  /** Optional message prefix. */
  @Nullable public final String tagPrefix;

  @Keep
  public LogWrapper(@NonNull String tag) {
    this(tag, null);
  }

  /**
   * Construct a LogWrapper.
   *
   * @param tag tag whose log level is checked before logging
   * @param tagPrefix optional prefix which will be prepended to the message in every log statement
   */
  @Keep
  public LogWrapper(@NonNull String tag, @Nullable String tagPrefix) {
    Preconditions.checkNotNullValue(tag, "log tag cannot be null");
    // 23 is the tag length limit that Log.isLoggable enforces on older Android versions. A
    // 24-character tag fails this check.
    Preconditions.checkArgumentFormat(
        tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
    this.tag = tag;
    // An empty prefix is stored as null, so withPrefix and format skip the concatenation.
    this.tagPrefix = (tagPrefix == null || tagPrefix.length() <= 0) ? null : tagPrefix;
  }

  /**
   * @see Log#d(String, String, Throwable)
   */
  @Keep
  public void debugWithThrowable(
      @NonNull final String tag, @NonNull String message, @NonNull Throwable throwable) {
    // The level check uses this wrapper's tag, but the message is written under the tag argument,
    // which may differ.
    if (isLoggable(Log.DEBUG)) {
      Log.d(tag, withPrefix(message), throwable);
    }
  }

  /**
   * @see Log#d(String, String)
   */
  @Keep
  public void debug(@NonNull final String tag, @NonNull String message) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(tag, withPrefix(message));
    }
  }

  /**
   * @see Log#e(String, String)
   */
  @Keep
  public void errorMessage(@NonNull final String tag, @NonNull String message) {
    if (isLoggable(Log.ERROR)) {
      Log.e(tag, withPrefix(message));
    }
  }

  /**
   * @see Log#e(String, String, Throwable)
   */
  @Keep
  public void error(
      @NonNull final String tag, @NonNull String message, @NonNull Throwable throwable) {
    if (isLoggable(Log.ERROR)) {
      Log.e(tag, withPrefix(message), throwable);
    }
  }

  /**
   * @see Log#i(String, String)
   */
  @Keep
  public void infoMessage(@NonNull final String tag, @NonNull String message) {
    if (isLoggable(Log.INFO)) {
      Log.i(tag, withPrefix(message));
    }
  }

  /**
   * @see Log#i(String, String, Throwable)
   */
  @Keep
  public void info(
      @NonNull final String tag, @NonNull String message, @NonNull Throwable throwable) {
    if (isLoggable(Log.INFO)) {
      Log.i(tag, withPrefix(message), throwable);
    }
  }

  /**
   * Logs nothing.
   */
  @Keep
  public void ignore(@NonNull final String tag, @NonNull String message) {
    // Don't log anything.
  }

  /**
   * Logs nothing.
   */
  @Keep
  public void ignoreWithThrowable(
      @NonNull final String tag,
      @NonNull String message,
      @NonNull Throwable throwable) {
    // Don't log anything.
  }

  /**
   * @see Log#v(String, String)
   */
  @Keep
  public void verbose(@NonNull final String tag, @NonNull String message) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v(tag, withPrefix(message));
    }
  }

  /**
   * @see Log#v(String, String, Throwable)
   */
  @Keep
  public void verboseWithThrowable(
      @NonNull final String tag,
      @NonNull String message,
      @NonNull Throwable throwable) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v(tag, withPrefix(message), throwable);
    }
  }

  /**
   * @see Log#w(String, String)
   */
  @Keep
  public void warn(@NonNull final String tag, @NonNull String message) {
    if (isLoggable(Log.WARN)) {
      Log.w(tag, withPrefix(message));
    }
  }

  /**
   * @see Log#w(String, String, Throwable)
   */
  @Keep
  public void warnWithThrowable(
      @NonNull final String tag,
      @NonNull String message,
      @NonNull Throwable throwable) {
    if (isLoggable(Log.WARN)) {
      Log.w(tag, withPrefix(message), throwable);
    }
  }

  /**
   * @see Log#wtf(String, String, Throwable)
   */
  @Keep
  public void wtf(
      @NonNull final String tag, @NonNull String message, @NonNull Throwable throwable) {
    // Gated on ASSERT. When enabled, the message is written twice, once as an error and once
    // through wtf.
    if (isLoggable(Log.ASSERT)) {
      Log.e(tag, withPrefix(message), throwable);
      Log.wtf(tag, withPrefix(message), throwable);
    }
  }

  /**
   * Prepends the prefix to the message. If no prefix was passed, the message is returned as is.
   */
  public final String withPrefix(String message) {
    if (tagPrefix == null) {
      return message;
    }
    return tagPrefix.concat(message);
  }

  /**
   * @return always false.
   */
  @Keep
  public boolean isEnabled() {
    return false;
  }

  @Keep
  public boolean isLoggable(int level) {
    // The result depends on the log level the system has set for this wrapper's tag, not for the
    // tag passed to each logging method.
    return Log.isLoggable(tag, level);
  }

  /**
   * @see Log#e(String, String)
   */
  @Keep
  @ValidatedState
  public void errorFormat(
      @NonNull String tag, @NonNull @FormatArg String format, @NonNull Object... args) {
    // Formatting happens only after the level check passes, so disabled levels pay no formatting
    // cost.
    if (isLoggable(Log.ERROR)) {
      Log.e(tag, format(format, args));
    }
  }

  /**
   * Logs under this wrapper's own tag.
   *
   * @see Log#w(String, String)
   */
  @Keep
  @ValidatedState
  public void warnFormat(
      @NonNull String tag, @NonNull @FormatArg String format, @NonNull Object... args) {
    if (isLoggable(Log.WARN)) {
      Log.w(this.tag, format(format, args));
    }
  }

  @ValidatedState
  public final String format(String format, Object... args) {
    // Same prefix rule as withPrefix. String.format uses the default locale and throws
    // IllegalFormatException on a bad format or mismatched arguments.
    String msg = tagPrefix;
    String formattedMsg = String.format(format, args);
    return msg == null ? formattedMsg : msg.concat(formattedMsg);
  }
}
