package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad library's banner view: a plain, empty View of a banner's height (50dp) that
 * reaches no network.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                (int) (50 * getResources().getDisplayMetrics().density));
    }

    /** Sets the ad unit id; the stand-in shows no ads, so it keeps none. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Loads a request; there is nothing to fetch. */
    public void loadAd(AdRequest request) {
    }
}
