/*
 * After a one-second wait, starts the HomeLockConfig service with showLock set to true, unless the
 * activity's unlocking or launchingExternal flag is set.
 */
package app.lockscreen;

import android.content.Intent;
import android.util.Log;

class HomeBackChecker implements Runnable
{
    final LockScreenActivity activity;

    HomeBackChecker(LockScreenActivity lockScreenActivity)
    {
        activity = lockScreenActivity;
    }

    @Override
    public void run()
    {
        boolean bRun = true;
        // An interrupt during the sleep skips the check and starts the one-second wait again; the
        // loop ends after one completed check.
        while(bRun)
        {
            try
            {
                Thread.sleep(1000);
                Log.i("home back", "checking");
                if(!activity.unlocking && !activity.launchingExternal)
                {
                    Intent i = new Intent(activity, HomeLockConfig.class);
                    i.putExtra("showLock", true);
                    activity.startService(i);
                }
                bRun = false;
            }
            catch(InterruptedException ie)
            {

            }
        }
    }
}
