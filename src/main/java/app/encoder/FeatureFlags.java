/*
 * A global switch that is on by default and can be changed from anywhere.
 */
package app.encoder;

public class FeatureFlags {

    public static boolean enabled = true;
}
