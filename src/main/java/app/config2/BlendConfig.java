/*
 * Holds two public blend weights, 0.9 and 0.1 by default, which add up to 1.
 */
package app.config2;

public class BlendConfig {

    public float primaryRatio = 0.9f;

    public float secondaryRatio = 0.1f;

    public float getPrimaryRatio() {
        return primaryRatio;
    }

    public float getSecondaryRatio() {
        return secondaryRatio;
    }
}
