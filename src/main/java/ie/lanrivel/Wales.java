package ie.lanrivel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

public class Wales extends Activity 
{
	// create a reference to MediaPlayer
	MediaPlayer mpWales;
		
		
		public void onCreate(Bundle savedInstanceState) {
			
			// Force application to run in portrait orientation
			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.wales);
			
			mpWales=MediaPlayer.create(this.getBaseContext(),R.raw.hen_wlad_fy_nhadau_wales);
			mpWales.setLooping(true);
			mpWales.start();
			
			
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
	
		mpWales.release();
	
	
	}
	
	@Override
	protected void onPause() {

		super.onPause();

		mpWales.pause(); // Pause MediaPlayer when Activity is pushed to background

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		mpWales.start(); // Restart MediaPlayer when Activity re-starts

	}
	
	public void onBackPressed() {
		super.onBackPressed();
		Intent HomeIntent = new Intent(this, SixNation.class);
		HomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(HomeIntent);
	}
	

	
}
