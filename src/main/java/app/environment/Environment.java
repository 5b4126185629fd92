/*
 * Keeps the selected environment in one mutable static field that starts as ONLINE; setCurrent
 * replaces it, and every query compares against whatever was set last.
 */
package app.environment;

/**
 * 多套环境切换
 *
 */
public class Environment {
    public enum EnvironmentType {
        /**
         * 正式环境
         */
        ONLINE,
        PRE_SANDBOX,

        SANDBOX
    }

    public static EnvironmentType current = EnvironmentType.ONLINE;

    public static EnvironmentType getCurrent() {
        return current;
    }

    public static boolean isSandbox() {
        return current == EnvironmentType.SANDBOX;
    }

    public static boolean isPreSandbox() {
        return current == EnvironmentType.PRE_SANDBOX;
    }

    /**
     * True for either PRE_SANDBOX or SANDBOX; ONLINE gives false.
     */
    public static boolean isTestEnvironment() {
        return isPreSandbox() || isSandbox();
    }

    public static void setCurrent(EnvironmentType current) {
        Environment.current = current;
    }
}
