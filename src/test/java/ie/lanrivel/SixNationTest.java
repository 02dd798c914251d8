/*
 * Robolectric tests for the six-flag home screen and each nation screen, driven by NATIONS rows
 * that give each flag's button id, expected screen class, flag word, anthem toast text and sound
 * resource. home() starts the app through the package's launcher intent, openNation clicks a flag
 * and builds whatever screen the resulting intent names, and screensWithMenu gathers home plus all
 * six nation screens for the menu tests. giveMediaInfo runs before every test so the shadow media
 * player can prepare any anthem. Other helpers pull a screen's MediaPlayer out by reflection,
 * search its view tree for text, and drive option menus through a fake menu.
 */
package ie.lanrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import java.lang.reflect.Field;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SixNationTest {
	// flag button, nation screen, flag word, anthem toast, anthem sound
	static final Object[][] NATIONS = {
		{R.id.btn_irl, Ireland.class, "Ireland", "Amhrán na bhFiann", R.raw.amhran_na_bhfiann},
		{R.id.btn_sco, Scotland.class, "Scotland", "Flower Of Scotland", R.raw.flower_of_scotland},
		{R.id.btn_wls, Wales.class, "Wales", "Hen Wlad Fy Nhadau", R.raw.hen_wlad_fy_nhadau_wales},
		{R.id.btn_fre, France.class, "France", "La Marseillaise", R.raw.la_marseillaise_france},
		{R.id.btn_eng, England.class, "England", "God Save The Queen", R.raw.god_save_the_queen},
		{R.id.btn_ity, Italy.class, "Italy", "Il Canto degli Italiani", R.raw.fratelli_d_italia},
	};

	@Before
	public void giveMediaInfo() {
		// An empty MediaInfo is returned for every data source, so the shadow player accepts each
		// raw anthem resource and can reach the started state.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	static SixNation home() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ie.lanrivel");
		// This checks that the manifest's launcher entry really is SixNation, since buildActivity
		// below is given the class directly.
		assertEquals(SixNation.class.getName(), launch.getComponent().getClassName());
		// setup() carries the activity through create, start and resume, so its views and launch
		// toast exist on return.
		return Robolectric.buildActivity(SixNation.class, launch).setup().get();
	}

	/** Touches a flag on the home screen and returns the controller of the screen that it opens. */
	static ActivityController<? extends Activity> openNation(int flag) throws Exception {
		SixNation home = home();
		home.findViewById(flag).performClick();
		// This consumes the click's intent; if the flag started nothing it returns null and the
		// next line fails.
		Intent started = shadowOf(home).getNextStartedActivity();
		// The screen class comes from the intent rather than NATIONS, so callers comparing classes
		// catch a flag wired to the wrong screen.
		Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, started).setup();
	}

	/** The home screen and each nation's screen, as the flags open them. */
	static Activity[] screensWithMenu() throws Exception {
		// Slot 0 holds home and slot i + 1 holds NATIONS row i, seven screens in all.
		Activity[] screens = new Activity[NATIONS.length + 1];
		screens[0] = home();
		for (int i = 0; i < NATIONS.length; i++) screens[i + 1] = openNation((Integer) NATIONS[i][0]).get();
		return screens;
	}

	static MediaPlayer anthem(Activity nation) throws Exception {
		for (Field f : nation.getClass().getDeclaredFields()) {
			// Only fields declared on the screen's own class are searched, and the first one typed
			// MediaPlayer is returned.
			if (f.getType() == MediaPlayer.class) return (MediaPlayer) f.get(nation);
		}
		throw new AssertionError("no MediaPlayer in " + nation);
	}

	static boolean shows(Activity screen, String text, int how) {
		ArrayList<View> found = new ArrayList<>();
		// The match is a case-insensitive containment, and how picks visible text or content
		// description.
		screen.getWindow().getDecorView().findViewsWithText(found, text, how);
		return !found.isEmpty();
	}

	static void select(Activity activity, int item) {
		Menu menu = new RoboMenu(activity);
		// onCreateOptionsMenu must return true, or the menu would never be shown and the item
		// lookup would have no meaning.
		assertTrue(activity.onCreateOptionsMenu(menu));
		activity.onOptionsItemSelected(menu.findItem(item));
	}

	@Test
	public void homeShowsSixFlagsAndToast() {
		SixNation home = home();
		assertEquals("Touch a Flag to Play Anthem", ShadowToast.getTextOfLatestToast());
		for (Object[] n : NATIONS) {
			Button flag = home.findViewById((Integer) n[0]);
			assertEquals(n[2], flag.getText().toString());
			// Index 1 is the top drawable (order left, top, right, bottom), so each flag image
			// must sit above its word.
			assertNotNull(flag.getCompoundDrawables()[1]);
		}
	}

	@Test
	public void flagOpensItsNationWithAnthemToast() {
		for (Object[] n : NATIONS) {
			// A fresh home per flag keeps getNextStartedActivity and the latest toast tied to this
			// one click.
			SixNation home = home();
			home.findViewById((Integer) n[0]).performClick();
			assertEquals(((Class<?>) n[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
			assertEquals(n[3], ShadowToast.getTextOfLatestToast());
		}
		SixNation home = home();
		// A view that is not a flag, passed to the click handler, must start no screen.
		home.onClick(home.findViewById(R.id.textView1));
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void nationLoopsItsAnthemAndFollowsTheScreen() throws Exception {
		for (Object[] n : NATIONS) {
			ActivityController<? extends Activity> nation = openNation((Integer) n[0]);
			assertEquals(n[1], nation.get().getClass());
			// The flag word is looked up as a content description, while the anthem name must
			// appear as visible text.
			assertTrue(shows(nation.get(), (String) n[2], View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION));
			assertTrue(shows(nation.get(), (String) n[3], View.FIND_VIEWS_WITH_TEXT));
			MediaPlayer anthem = anthem(nation.get());
			ShadowMediaPlayer player = shadowOf(anthem);
			assertEquals(n[4], player.getSourceResId());
			assertTrue(anthem.isLooping());
			assertEquals(State.STARTED, player.getState());
			// Pause and resume must pause and restart the same player, and stopping then
			// destroying must release it to END.
			nation.pause();
			assertEquals(State.PAUSED, player.getState());
			nation.resume();
			assertEquals(State.STARTED, player.getState());
			nation.pause().stop().destroy();
			assertEquals(State.END, player.getState());
		}
	}

	@Test
	public void backClosesNationAndReturnsHome() throws Exception {
		for (Object[] n : NATIONS) {
			Activity nation = openNation((Integer) n[0]).get();
			nation.onBackPressed();
			assertTrue(nation.isFinishing());
			Intent started = shadowOf(nation).getNextStartedActivity();
			assertEquals(SixNation.class.getName(), started.getComponent().getClassName());
			// the home screen below is brought back, not a new one piled on it
			int reuse = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
			// Masking with reuse ignores any other flags the intent may carry and requires both of
			// these.
			assertEquals(reuse, started.getFlags() & reuse);
		}
	}

	@Test
	public void menuAboutOpensAboutScreen() throws Exception {
		for (Activity screen : screensWithMenu()) {
			select(screen, R.id.mnuAbout);
			Intent started = shadowOf(screen).getNextStartedActivity();
			assertEquals(About.class.getName(), started.getComponent().getClassName());
			// About opens on top, so the screen that opened it stays alive.
			assertFalse(screen.isFinishing());
			About about = Robolectric.buildActivity(About.class, started).setup().get();
			assertTrue(shows(about, about.getString(R.string.about_txt), View.FIND_VIEWS_WITH_TEXT));
		}
	}

	@Test
	public void menuExitToastsAndCloses() throws Exception {
		for (Activity screen : screensWithMenu()) {
			select(screen, R.id.mnuExit);
			assertEquals("You clicked Exit Goodbye!", ShadowToast.getTextOfLatestToast());
			assertTrue(screen.isFinishing());
			// Exit finishes the screen and starts nothing in its place.
			assertNull(shadowOf(screen).getNextStartedActivity());
		}
	}
}
