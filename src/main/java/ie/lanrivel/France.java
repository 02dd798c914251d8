package ie.lanrivel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

public class France extends Activity 
{
	
	// create a reference to MediaPlayer
	MediaPlayer mpFrance;
		
		
		public void onCreate(Bundle savedInstanceState) {
			
			// Force application to run in portrait orientation
			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.france);
			
			mpFrance=MediaPlayer.create(this.getBaseContext(),R.raw.la_marseillaise_france);
			mpFrance.setLooping(true);
			mpFrance.start();
			
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
			case R.id.mnuExit:
				Toast.makeText(this.getBaseContext(), "You clicked Exit Goodbye!", 
						Toast.LENGTH_SHORT).show();
					finish();
					break;

			case R.id.mnuAbout:
				Intent i = new Intent(this, About.class);
				startActivity(i);
		}

		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onDestroy() {
		

		super.onDestroy();
	
		mpFrance.release();
	
	
	}
	
	@Override
	protected void onPause() {

		super.onPause();

		mpFrance.pause(); // Pause MediaPlayer when Activity is pushed to background

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		mpFrance.start(); // Restart MediaPlayer when Activity re-starts

	}
	
	public void onBackPressed() {
		super.onBackPressed();
		Intent HomeIntent = new Intent(this, SixNation.class);
		HomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(HomeIntent);
	}
	

	
}
