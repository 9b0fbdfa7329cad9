/*
 * On each broadcast, ignoring the intent's contents, reads whether the GPS provider is enabled,
 * writes that into the singleton's gps flag and posts a gps MessageEvent.
 */
package tech.selrilin.togoapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

import tech.selrilin.togoapp.SingletonClassApp;

public class GPSBroadcastReceiver extends BroadcastReceiver
{

	@Override
	// Stores the GPS provider state and notifies subscribers via EventBus.
	public void onReceive(Context context, Intent intent) {

		try {
			// Check for GPS option
			LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				Log.d("GPS", "-on");
				SingletonClassApp.getInstance().gps = true;
				// Both branches post the same event, so subscribers must read the new state from
				// the flag, which is set first.
				EventBus.getDefault().post(new MessageEvent("gps"));
			} else{
				Log.d("GPS", "-off");
				SingletonClassApp.getInstance().gps = false;
				EventBus.getDefault().post(new MessageEvent("gps"));
			}
		} catch(Exception e){
			// Ignored
		}
	}
}
