/*
 * Screen opened by the menu's "Les pronoms indéfinis" button; onCreate only inflates
 * R.layout.pronomsindifinis.
 */
package les.astucesdufrancais;

import android.app.Activity;
import android.os.Bundle;

public class PronomsindifinisActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.pronomsindifinis);
	}
}
