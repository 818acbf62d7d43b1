/*
 * Declares the contract for an ad controller bound to an Activity. Banners and interstitials each
 * have init, show and loaded-state methods, and the lifecycle hooks return booleans.
 */
package app.lockscreen;

import android.app.Activity;
import android.widget.LinearLayout;

public interface AdManager2
{
    /**
     * Returns an AdManager2, so other calls can be chained onto init.
     */
    public AdManager2 init(Activity activity);
    public void initBanner(LinearLayout view);
    public void showBanner();
    public void hideBanner();
    public void loadIntersitialRequest(); 
    public boolean onResume();
    public boolean onBackPressed();
    public boolean onPaused();

    public void initBanner(Direction dir);

    public void initBanner();

    public void initIntersitial();

    public void showIntersitial();
    
    public void showIntersitialAfterLoaded();

	public boolean isBannerLoaded();

	public boolean isIntersitialLoaded();

	public String getBannerId();

	public String getIntersitialId();
}
