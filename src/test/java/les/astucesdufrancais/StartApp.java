/*
 * Starts whichever activity the manifest names as launcher and prints every text on its screen,
 * depth first. It is written as a JUnit test only so that Robolectric supplies the application,
 * the package manager and the views.
 */
package les.astucesdufrancais;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its Android host would (Robolectric is the host here) and prints the texts
 * of the screen that it shows. Not a test: run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the manifest, not from code, so a change of launcher needs no edit
		// here; asSubclass throws ClassCastException if that class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		print(activity.findViewById(android.R.id.content));
	}
	
	/**
	 * Prints a view's own text, then visits its children in layout order; Buttons extend TextView,
	 * so their labels are printed as well.
	 */
	private void print(View _view) {
		if (_view instanceof TextView) {
			System.out.println(((TextView) _view).getText());
		}
		if (_view instanceof ViewGroup) {
			for (int _i = 0; _i < ((ViewGroup) _view).getChildCount(); _i++) {
				print(((ViewGroup) _view).getChildAt(_i));
			}
		}
	}
}
