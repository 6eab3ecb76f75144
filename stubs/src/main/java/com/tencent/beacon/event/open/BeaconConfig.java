// Stand-in for the maker's Beacon analytics SDK (com.tencent.beacon): the settings Beacon starts
// with. Only the members the app calls; nothing is sent anywhere.
package com.tencent.beacon.event.open;

public class BeaconConfig {
    private final String androidId;
    private final String model;

    private BeaconConfig(Builder builder) {
        androidId = builder.androidId;
        model = builder.model;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String androidId;
        private String model;

        public Builder setAndroidID(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public BeaconConfig build() {
            return new BeaconConfig(this);
        }
    }
}
