/*
 * Builds a ScrollView holding one TextView in code, then fills it from the launching intent;
 * initialize must run first, since initializeLogic uses textview1.
 */
package les.astucesdufrancais;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Crash report screen that SketchApplication schedules: shows the stack trace passed in the
 * extra "error". It has no layout of its own, so its views are built here.
 */
public class DebugActivity extends Activity {
	
	private ScrollView vscroll1;
	private TextView textview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = new ScrollView(this);
		textview1 = new TextView(this);
		// The TextView is the only child of the ScrollView, so a long trace scrolls;
		// DebugActivityTest finds it at child 0.
		vscroll1.addView(textview1);
		setContentView(vscroll1);
	}
	
	private void initializeLogic() {
		textview1.setText(getIntent().getStringExtra("error"));
	}
}
