package app.billing.proto;

/**
 * The extensions a parse may read; the logging messages have none.
 */
public class OneTimeProductParams {
}
