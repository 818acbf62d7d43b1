/*
 * Home-screen widget whose button sends an action-less broadcast back to this provider. onReceive
 * treats that broadcast as a tap, starts the settings activity and rebinds the button on every
 * widget instance. onUpdate only binds the button for the ids the system passes in.
 */
package app.lockscreen;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.stampqueenobject.sport.R;

public class ButtonWidgetProvider extends AppWidgetProvider {
	private static int LAYOUT_ID = R.layout.myutilsyesornodddpublish_widget_layout;
	private static int BUTTON_ID = R.id.myutilsyesornodddpublish__widget_button;
	private static String START_CLASS_NAME = "app.lockscreen.LockSettingsActivity";

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    	Intent intent = new Intent(context, ButtonWidgetProvider.class);
        // The explicit intent has no action, which is how onReceive later tells a button tap apart
        // from the system's widget broadcasts.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
    	
    	// get all ids
		int[] allWidgetIds = appWidgetIds;

		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LAYOUT_ID);

		remoteViews.setOnClickPendingIntent(BUTTON_ID, pendingIntent);

		appWidgetManager.updateAppWidget(allWidgetIds, remoteViews);

		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}
	
	private void updateWidget(Context context) {
		ComponentName thisWidget = new ComponentName(context, getClass());
		
		Intent intent = new Intent(context, ButtonWidgetProvider.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LAYOUT_ID);
		
		remoteViews.setOnClickPendingIntent(BUTTON_ID, pendingIntent);
		
		Class<?> cls = null;
		try {
			cls = Class.forName(START_CLASS_NAME);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		Intent startIntent = new Intent(context, cls);
		// NEW_TASK is needed because the activity is started from a receiver context, not from an
		// activity.
		startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startIntent);
		
	    // updates everything at once
		AppWidgetManager.getInstance(context).updateAppWidget(thisWidget, remoteViews);
	}
	
    @Override
    public void onReceive(Context context, Intent intent) {
       //get the action
        String action = intent.getAction();
        // System widget broadcasts such as update or delete carry an action, so only the button's
        // intent reaches updateWidget.
        if(action == null){
            //start the app
            updateWidget(context);
        }
        // The superclass routes the standard widget actions to onUpdate and the other widget
        // callbacks.
        super.onReceive(context, intent);
    }
}
