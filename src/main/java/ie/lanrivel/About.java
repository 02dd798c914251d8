/*
 * Shows the About layout locked to portrait; the other screens open it from their options menu.
 */
package ie.lanrivel;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class About extends Activity
{
	public void onCreate(Bundle savedInstanceState){
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
	}
}
