/*
 * Base for ad controllers. A static factory picks a provider by ad type and builds it by
 * reflection. Instances place a full-screen container on the activity, and a subclass puts its
 * banner into it. The flags record banner, interstitial and video load state, and the lifecycle
 * hooks return true unless a subclass overrides them.
 */
package app.lockscreen;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;

public abstract class AdControllerBase {
	boolean intersitialLoaded;
	boolean bannerLoaded;
	boolean videoLoaded;
	
	/**
	 * ADMOB returns from inside its case. Every other AdType skips the switch and gets the
	 * provider named by AdConfig.upsightProviderClassName.
	 */
	public static AdManager2 getProviderByAdType(AdType adType, Activity activity) {
		
        switch (adType) {
        	case ADMOB: {     
        		AdManager2 admobProvider = null;

        		try {
        			admobProvider = (AdManager2)Class.forName(AdConfig.admobProviderClassName).newInstance();
        		} catch (InstantiationException e) {
        			e.printStackTrace();
        		} catch (IllegalAccessException e) {
        		} catch (ClassNotFoundException e) {
        			e.printStackTrace();
        		}


        		return admobProvider.init(activity);  	        
        	}
		}

		AdManager2 upsightProvider = null;

		try {
			upsightProvider = (AdManager2)Class.forName(AdConfig.upsightProviderClassName).newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return upsightProvider.init(activity);      
	}	
	
	protected Activity activity;
	
	public abstract void initBanner(LinearLayout containerLayout);
	
	/**
	 * Both no-argument overloads use Direction.Default, which the switch below places at the
	 * bottom.
	 */
	public void initBanner() {
		initBanner(Direction.Default);
	}
	
	public void initBanner(Direction pos) {
		LinearLayout containerLayout = createLinearLayoutForBanner(pos);
		initBanner(containerLayout);
	}
	
	// default is Buttom
	LinearLayout createLinearLayoutForBanner() {		
		return createLinearLayoutForBanner(Direction.Default);
	}	
	
	/**
	 * Each call adds a new MATCH_PARENT vertical layout over the activity content, so two calls
	 * stack two containers. Gravity pins children to the top for Top and to the bottom for Bottom
	 * or any other value.
	 */
	LinearLayout createLinearLayoutForBanner(Direction pos) {
		// Relies on the protected activity field, so a subclass must assign it before any banner
		// call.
		LinearLayout containerLayout = new LinearLayout(activity);
		containerLayout.setOrientation(LinearLayout.VERTICAL);			
		
		switch(pos) {
		case Top:
			containerLayout.setGravity(Gravity.TOP);		
			break;
		case Bottom:
			containerLayout.setGravity(Gravity.BOTTOM);		
			break;
		default:
			containerLayout.setGravity(Gravity.BOTTOM);		
			break;
		}

		activity.addContentView(containerLayout, 
							 new LinearLayout.LayoutParams(
									 LinearLayout.LayoutParams.MATCH_PARENT, 
									 LinearLayout.LayoutParams.MATCH_PARENT
									 ));	
		
		return containerLayout;
	}
	
	public boolean onBackPressed(){
		return true;
	}
	
	
	public boolean onResume() {
		return true;
	}
	
	public boolean onPaused(){
		return true;
	}

	public boolean isBannerLoaded() {
		return bannerLoaded;
	}

	public void setBannerLoaded(boolean bannerLoaded) {
		this.bannerLoaded = bannerLoaded;
	}

	public boolean isIntersitialLoaded() {
		return intersitialLoaded;
	}

	public void setIntersitialLoaded(boolean intersitialLoaded) {
		this.intersitialLoaded = intersitialLoaded;
	}
	

}
