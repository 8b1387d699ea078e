/*
 * Checks the crash path end to end under Robolectric. The default uncaught-exception handler, with
 * SketchApplication as the application, must kill the process, exit with status 2 and leave an
 * alarm whose intent opens DebugActivity with the stack trace in the "error" extra. That intent is
 * then used to start DebugActivity, whose text must equal the trace.
 */
package les.astucesdufrancais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {
	
	@Test
	public void crashSchedulesDebugActivityThatShowsTheTrace() {
		Application application = RuntimeEnvironment.getApplication();
		assertTrue(application instanceof SketchApplication);
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		SecurityManager previous = System.getSecurityManager();
		// Allows every permission but turns System.exit into a SecurityException carrying the
		// status, so the handler's exit ends up in the catch block and the test JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission _permission) {
			}
			@Override
			public void checkExit(int _status) {
				throw new SecurityException("exit " + _status);
			}
		});
		try {
			handler.uncaughtException(Thread.currentThread(), new RuntimeException("boom", new IllegalStateException("root cause")));
			fail("the handler did not end the process");
		} catch (SecurityException _e) {
			// Status 2 is required, and the handler must also have killed its own pid, which
			// ShadowProcess records rather than performs.
			assertEquals("exit 2", _e.getMessage());
			assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		} finally {
			// Restored even on failure, so later tests keep normal exit behaviour.
			System.setSecurityManager(previous);
		}
		AlarmManager alarmManager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
		// Reads the Intent saved inside the PendingIntent of the alarm that the handler set.
		Intent scheduled = shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), scheduled.getComponent().getClassName());
		String trace = scheduled.getStringExtra("error");
		// The trace must begin with the thrown exception and include its cause, so the full
		// chained trace is passed, not only the message.
		assertTrue(trace, trace.startsWith("java.lang.RuntimeException: boom") && trace.contains("IllegalStateException: root cause"));
		DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, scheduled).setup().get();
		ScrollView scroll = (ScrollView) ((ViewGroup) debug.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(trace, ((TextView) scroll.getChildAt(0)).getText().toString());
	}
}
