/*
 * Shows the flag screen locked to portrait and sends each of the six flag buttons to its anthem
 * activity, naming the anthem in a short toast. The options menu either closes this screen or
 * opens the About screen.
 */
package ie.lanrivel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

public class SixNation extends Activity implements View.OnClickListener 
{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Force application to run in portrait orientation
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null and the
		// listener calls fail.
		setContentView(R.layout.main);
		
			Toast.makeText(this.getBaseContext(), "Touch a Flag to Play Anthem", 
							Toast.LENGTH_LONG).show();
		
			// Set up click listeners on the flag buttons
			View irlBtn=findViewById(R.id.btn_irl);
			// All six buttons share this activity as their listener, so onClick tells them apart
			// only by view id.
			irlBtn.setOnClickListener(this);
			
			View engBtn=findViewById(R.id.btn_eng);
			engBtn.setOnClickListener(this);
			
			View scoBtn=findViewById(R.id.btn_sco);
			scoBtn.setOnClickListener(this);
			
			View wlsBtn=findViewById(R.id.btn_wls);
			wlsBtn.setOnClickListener(this);
			
			
			View ityBtn=findViewById(R.id.btn_ity);
			ityBtn.setOnClickListener(this);
			
		
			View freBtn=findViewById(R.id.btn_fre);
			freBtn.setOnClickListener(this);
			


	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

			case R.id.mnuExit:
				Toast.makeText(this.getBaseContext(), "You clicked Exit Goodbye!", 
						Toast.LENGTH_SHORT).show();
					// This closes only this activity; any others still on the back stack remain.
					finish();
					break;
				
			case R.id.mnuAbout:
				// This last case has no break and simply leaves the switch, so every item, handled
				// or not, ends at the superclass call below.
				Intent i = new Intent(this, About.class);
				startActivity(i);
			}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onClick(View v) {
		// A view id matching none of the six cases does nothing.
		switch (v.getId()) {
		
			case R.id.btn_irl:
				Intent i = new Intent(this, Ireland.class);
				// Each case starts its activity first, then shows the anthem name in a toast
				// through the base context.
				startActivity(i);
				Toast.makeText(this.getBaseContext(), "Amhrán na bhFiann",Toast.LENGTH_SHORT).show();
				break;
		
			case R.id.btn_sco:
				Intent k =new Intent(this, Scotland.class);
				startActivity(k);
				Toast.makeText(this.getBaseContext(), "Flower Of Scotland", Toast.LENGTH_SHORT).show();
				break;
				
			case R.id.btn_wls:
				Intent l =new Intent(this, Wales.class);
				startActivity(l);
				Toast.makeText(this.getBaseContext(), "Hen Wlad Fy Nhadau", Toast.LENGTH_SHORT).show();
				break;
				
			case R.id.btn_fre:
				Intent n =new Intent(this, France.class);
				startActivity(n);
				Toast.makeText(this.getBaseContext(), "La Marseillaise", Toast.LENGTH_SHORT).show();
				break;
			
			case R.id.btn_eng:
				Intent j =new Intent(this, England.class);
				startActivity(j);
				Toast.makeText(this.getBaseContext(), "God Save The Queen", Toast.LENGTH_SHORT).show();
				break;
				
			case R.id.btn_ity:
				Intent m =new Intent(this, Italy.class);
				startActivity(m);
				Toast.makeText(this.getBaseContext(), "Il Canto degli Italiani", Toast.LENGTH_SHORT).show();
				break;

		}
	}
	
	
}
