/*
 * Supplies render settings that never request full screen and pass the CpuBenchmark scores array
 * through as layout padding.
 */
package app.bridge2;

import app.benchmark.CpuBenchmark;
import app.gift.CommonDefaultBridgeProxy;

public class DefaultRenderConfig extends CommonDefaultBridgeProxy {
    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public float[] getLayoutPadding() {
        return CpuBenchmark.getScores();
    }
}
