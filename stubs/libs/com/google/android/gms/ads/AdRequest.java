// Stand-in for AdMob's ad request, which no registry here serves. The ad service is not rebuilt: the request
// carries nothing, and the AdView stand-in loads nothing with it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
