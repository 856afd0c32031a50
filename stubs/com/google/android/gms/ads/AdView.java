// Stand-in for the Google Mobile Ads SDK's banner: a plain View with no ad network behind it.
// Loading a request gives it its size's height, as a loaded banner takes its place; before
// that it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; the SDK keeps the ID for its requests.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
        requestLayout();
    }

    /** As wide as it may be, and as high as its loaded banner: nothing before a load. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getSuggestedMinimumHeight());
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
