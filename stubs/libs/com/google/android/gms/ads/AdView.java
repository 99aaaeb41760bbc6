// Stand-in for AdMob's banner view, which no registry here serves. The ad service is not rebuilt: this is a
// plain view that takes its place in a layout and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
