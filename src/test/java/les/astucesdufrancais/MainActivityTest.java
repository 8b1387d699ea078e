/*
 * Drives the launcher menu under Robolectric. SCREENS lists the expected buttons as {view id,
 * label, activity class}, and both tests walk it in order. The first test checks the title and
 * that linear9 holds the buttons at the listed positions. The second clicks each button, checks
 * the started intent targets the listed activity, then starts that activity and checks that its
 * layout shows an image.
 */
package les.astucesdufrancais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	/** The menu's buttons in the order of ../shared/screens.md, with their labels and screens. */
	private static final Object[][] SCREENS = {
		{R.id.button27, "Généralités", GeneralitesActivity.class},
		{R.id.button29, "Le sujet", SujetActivity.class},
		{R.id.button30, "Le verbe", VerbeActivity.class},
		{R.id.button31, "Le complément", ComplementActivity.class},
		{R.id.button54, "Le nom", LenomActivity.class},
		{R.id.button33, "Les articles", ArticlesActivity.class},
		{R.id.button36, "Les adjectifs", AdjectifsActivity.class},
		{R.id.button35, "Les démonstratifs", DemonstratifsActivity.class},
		{R.id.button37, "Les possessifs", PossessifsActivity.class},
		{R.id.button38, "Les numéraux", NumerauxActivity.class},
		{R.id.button39, "Les qualificatifs", QualificatifActivity.class},
		{R.id.button41, "Les indéfinis", IndefinisActivity.class},
		{R.id.button42, "Les exclamatifs", ExclamatifsActivity.class},
		{R.id.button43, "Les interrogatifs", InterrogatifActivity.class},
		{R.id.button44, "Les pronoms", PronomsActivity.class},
		{R.id.button45, "Le pronom personnel", PronompersonnelActivity.class},
		{R.id.button46, "Le pronom possessif", PronompossessifActivity.class},
		{R.id.button48, "Les pronoms démonstratifs", PronomsdemonstratifsActivity.class},
		{R.id.button49, "Les pronoms indéfinis", PronomsindifinisActivity.class},
		{R.id.button50, "Les pronoms relatifs", PronomsrelatifsActivity.class},
		{R.id.button52, "Les pronoms interrogatifs", PronomsintrrogatifsActivity.class},
		{R.id.button51, "Les pronoms compléments", PronomscomplementActivity.class},
		{R.id.button55, "Les prépositions", LesprepositionsActivity.class},
		{R.id.button56, "Les adverbes", LesadverbesActivity.class}
	};
	
	/**
	 * Resolves the launch intent from the manifest, so the test fails if the launcher is no longer
	 * MainActivity, then runs the activity through setup(), which creates, starts and resumes it.
	 */
	private MainActivity startLauncher() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}
	
	@Test
	public void launcherShowsTitleAndTheButtonsInOrder() {
		MainActivity menu = startLauncher();
		assertTrue(menu.getApplication() instanceof SketchApplication);
		assertEquals("Les astuces du français", ((TextView) menu.findViewById(R.id.textview6)).getText().toString());
		ViewGroup linear9 = menu.findViewById(R.id.linear9);
		// linear9 holds one view ahead of the buttons: with 24 rows in SCREENS it must have 25
		// children, and row i is child i + 1.
		assertEquals(SCREENS.length + 1, linear9.getChildCount());
		for (int i = 0; i < SCREENS.length; i++) {
			Button button = (Button) linear9.getChildAt(i + 1);
			// The Integer from the Object row is unboxed so the ids are compared as numbers.
			assertEquals((int) (Integer) SCREENS[i][0], button.getId());
			assertEquals(SCREENS[i][1], button.getText().toString());
		}
	}
	
	@Test
	public void eachButtonOpensItsLessonScreen() {
		MainActivity menu = startLauncher();
		// With this on, starting an activity that the manifest does not declare throws, so a
		// missing manifest entry fails here.
		shadowOf(menu.getApplication()).checkActivities(true);
		for (Object[] screen : SCREENS) {
			menu.findViewById((Integer) screen[0]).performClick();
			// getNextStartedActivity removes the intent it returns, so each iteration sees only
			// the intent started by its own click.
			Intent started = shadowOf(menu).getNextStartedActivity();
			// asSubclass turns the stored Class<?> into a class that Robolectric.buildActivity
			// accepts.
			Class<? extends Activity> lessonClass = ((Class<?>) screen[2]).asSubclass(Activity.class);
			assertEquals(lessonClass.getName(), started.getComponent().getClassName());
			Activity lesson = Robolectric.buildActivity(lessonClass, started).setup().get();
			// Each lesson layout must have a ScrollView as its root, whose first child is an
			// ImageView with a drawable; a lesson laid out otherwise fails on these casts.
			ScrollView scroll = (ScrollView) ((ViewGroup) lesson.findViewById(android.R.id.content)).getChildAt(0);
			assertNotNull(((ImageView) scroll.getChildAt(0)).getDrawable());
		}
	}
}
