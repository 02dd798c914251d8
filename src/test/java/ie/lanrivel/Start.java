/*
 * Starts whichever activity the package's launcher intent names under Robolectric with native
 * graphics, prints the latest toast, and renders the window into a PNG. The media info provider is
 * set first so any anthem the screen prepares can play.
 */
package ie.lanrivel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The start: does the host's part (Robolectric as Android), launches the app and saves its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ie.lanrivel");
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// visible() attaches and lays out the window; without it the decor view could have zero
		// size and createBitmap would throw.
		Activity activity = Robolectric.buildActivity(main, launch).setup().visible().get();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		View window = activity.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		// Native graphics mode makes this draw real pixels into the bitmap.
		window.draw(new Canvas(screen));
		// The path is relative to the working directory, and the target folder must already exist
		// or opening the stream fails.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: target/screen.png");
	}
}
