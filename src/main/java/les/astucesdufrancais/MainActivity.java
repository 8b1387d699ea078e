/*
 * Builds the start screen of a French grammar guide: one button per grammar topic opens that
 * topic's activity, while a banner ad and an interstitial ad are shown around it. onCreate
 * inflates the layout, then initialize looks up the views, attaches a click listener to each topic
 * button and builds the interstitial listener, then initializeLogic loads the banner, creates the
 * interstitial and requests its first ad. Each click handler launches its screen and then calls
 * show on the shared interstitial, and closing that ad triggers a new load so one is ready for the
 * next tap. The deprecated helpers after onActivityResult are standalone utilities that nothing in
 * this class calls.
 */
package les.astucesdufrancais;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends Activity {
	
	private String ghis = "";
	
	/**
	 * Each topic button has its own Intent, reused on every tap; setClass sets the target activity
	 * again on each click, so calling it twice leaves the Intent unchanged.
	 */
	private Intent intent = new Intent();
	private Intent verbe = new Intent();
	private Intent sujet = new Intent();
	private Intent articles = new Intent();
	private Intent complement = new Intent();
	private Intent adjectifs = new Intent();
	private Intent possessifs = new Intent();
	private Intent demonstratifs = new Intent();
	private Intent numeraux = new Intent();
	private Intent qualificatif = new Intent();
	private Intent Indefinis = new Intent();
	private Intent exclamatif = new Intent();
	private Intent interrogatif = new Intent();
	private Intent pronoms = new Intent();
	private Intent pronompersonnel = new Intent();
	private Intent pronompossessif = new Intent();
	private Intent pronomdemonstratifs = new Intent();
	private Intent pronomsindifinis = new Intent();
	private Intent pronomsrelatifs = new Intent();
	private Intent pronomscomplements = new Intent();
	private Intent pronomsinterrogatif = new Intent();
	private Intent Lenom = new Intent();
	private Intent lesprepositions = new Intent();
	private Intent Lesadverbes = new Intent();
	
	/**
	 * These view references are null until initialize runs, and every click listener relies on
	 * them being bound to the views of R.layout.main.
	 */
	private LinearLayout linear5;
	private ScrollView vscroll1;
	private TextView textview6;
	private LinearLayout linear9;
	private AdView adview1;
	private Button button27;
	private Button button29;
	private Button button30;
	private Button button31;
	private Button button54;
	private Button button33;
	private Button button36;
	private Button button35;
	private Button button37;
	private Button button38;
	private Button button39;
	private Button button41;
	private Button button42;
	private Button button43;
	private Button button44;
	private Button button45;
	private Button button46;
	private Button button48;
	private Button button49;
	private Button button50;
	private Button button51;
	private Button button52;
	private Button button55;
	private Button button56;
	/**
	 * Assigned only in initializeLogic, after initialize has attached the click listeners; those
	 * listeners read this field only when tapped, by which time it is set.
	 */
	private InterstitialAd ia;
	/**
	 * Built in initialize but attached to the interstitial only in initializeLogic, so it must
	 * exist before initializeLogic runs.
	 */
	private AdListener _ia_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated first, because initialize looks up every view by id in it
		// and would get null otherwise.
		setContentView(R.layout.main);
		// initialize has to come before initializeLogic, since initializeLogic passes
		// _ia_ad_listener, created here, to setAdListener.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		textview6 = (TextView) findViewById(R.id.textview6);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		adview1 = (AdView) findViewById(R.id.adview1);
		button27 = (Button) findViewById(R.id.button27);
		button29 = (Button) findViewById(R.id.button29);
		button30 = (Button) findViewById(R.id.button30);
		button31 = (Button) findViewById(R.id.button31);
		button54 = (Button) findViewById(R.id.button54);
		button33 = (Button) findViewById(R.id.button33);
		button36 = (Button) findViewById(R.id.button36);
		button35 = (Button) findViewById(R.id.button35);
		button37 = (Button) findViewById(R.id.button37);
		button38 = (Button) findViewById(R.id.button38);
		button39 = (Button) findViewById(R.id.button39);
		button41 = (Button) findViewById(R.id.button41);
		button42 = (Button) findViewById(R.id.button42);
		button43 = (Button) findViewById(R.id.button43);
		button44 = (Button) findViewById(R.id.button44);
		button45 = (Button) findViewById(R.id.button45);
		button46 = (Button) findViewById(R.id.button46);
		button48 = (Button) findViewById(R.id.button48);
		button49 = (Button) findViewById(R.id.button49);
		button50 = (Button) findViewById(R.id.button50);
		button52 = (Button) findViewById(R.id.button52);
		button51 = (Button) findViewById(R.id.button51);
		button55 = (Button) findViewById(R.id.button55);
		button56 = (Button) findViewById(R.id.button56);
		
		// Every topic button follows this same pattern: point its Intent at the topic activity,
		// start it, then ask the shared interstitial to show.
		button27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), GeneralitesActivity.class);
				startActivity(intent);
				// show is called on every tap, whatever state the last load left the interstitial
				// in; the reload in onAdClosed is what keeps an ad on hand for later taps.
				ia.show();
			}
		});
		
		button29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				sujet.setClass(getApplicationContext(), SujetActivity.class);
				startActivity(sujet);
				ia.show();
			}
		});
		
		button30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				verbe.setClass(getApplicationContext(), VerbeActivity.class);
				startActivity(verbe);
				ia.show();
			}
		});
		
		button31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				complement.setClass(getApplicationContext(), ComplementActivity.class);
				startActivity(complement);
				ia.show();
			}
		});
		
		button54.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Lenom.setClass(getApplicationContext(), LenomActivity.class);
				startActivity(Lenom);
				ia.show();
			}
		});
		
		button33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				articles.setClass(getApplicationContext(), ArticlesActivity.class);
				startActivity(articles);
				ia.show();
			}
		});
		
		button36.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				adjectifs.setClass(getApplicationContext(), AdjectifsActivity.class);
				startActivity(adjectifs);
				ia.show();
			}
		});
		
		button35.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				demonstratifs.setClass(getApplicationContext(), DemonstratifsActivity.class);
				startActivity(demonstratifs);
				ia.show();
			}
		});
		
		button37.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				possessifs.setClass(getApplicationContext(), PossessifsActivity.class);
				startActivity(possessifs);
				ia.show();
			}
		});
		
		button38.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				numeraux.setClass(getApplicationContext(), NumerauxActivity.class);
				startActivity(numeraux);
				ia.show();
			}
		});
		
		button39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				qualificatif.setClass(getApplicationContext(), QualificatifActivity.class);
				startActivity(qualificatif);
				ia.show();
			}
		});
		
		button41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Indefinis.setClass(getApplicationContext(), IndefinisActivity.class);
				startActivity(Indefinis);
				ia.show();
			}
		});
		
		button42.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				exclamatif.setClass(getApplicationContext(), ExclamatifsActivity.class);
				startActivity(exclamatif);
				ia.show();
			}
		});
		
		button43.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				interrogatif.setClass(getApplicationContext(), InterrogatifActivity.class);
				startActivity(interrogatif);
				ia.show();
			}
		});
		
		button44.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pronoms.setClass(getApplicationContext(), PronomsActivity.class);
				startActivity(pronoms);
				ia.show();
			}
		});
		
		button45.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pronompersonnel.setClass(getApplicationContext(), PronompersonnelActivity.class);
				startActivity(pronompersonnel);
				ia.show();
			}
		});
		
		button46.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pronompossessif.setClass(getApplicationContext(), PronompossessifActivity.class);
				startActivity(pronompossessif);
				ia.show();
			}
		});
		
		button48.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pronomdemonstratifs.setClass(getApplicationContext(), PronomsdemonstratifsActivity.class);
				startActivity(pronomdemonstratifs);
				ia.show();
			}
		});
		
		button49.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pronomsindifinis.setClass(getApplicationContext(), PronomsindifinisActivity.class);
				startActivity(pronomsindifinis);
				ia.show();
			}
		});
		
		button50.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pronomsrelatifs.setClass(getApplicationContext(), PronomsrelatifsActivity.class);
				startActivity(pronomsrelatifs);
				ia.show();
			}
		});
		
		button52.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pronomsinterrogatif.setClass(getApplicationContext(), PronomsintrrogatifsActivity.class);
				startActivity(pronomsinterrogatif);
				ia.show();
			}
		});
		
		button51.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pronomscomplements.setClass(getApplicationContext(), PronomscomplementActivity.class);
				startActivity(pronomscomplements);
				ia.show();
			}
		});
		
		button55.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				lesprepositions.setClass(getApplicationContext(), LesprepositionsActivity.class);
				startActivity(lesprepositions);
				ia.show();
			}
		});
		
		button56.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Lesadverbes.setClass(getApplicationContext(), LesadverbesActivity.class);
				startActivity(Lesadverbes);
				ia.show();
			}
		});
		
		// Only onAdClosed does any work; the loaded, failed and opened callbacks are empty, so a
		// failed load is not retried until an ad is closed.
		_ia_ad_listener = new AdListener() {
			@Override
			public void onAdLoaded() {
			}
			@Override
			public void onAdFailedToLoad(int _param1) {
			}
			@Override
			public void onAdOpened() {
			}
			@Override
			public void onAdClosed() {
				// Preload the next interstitial once the current one is dismissed
				ia.loadAd(new AdRequest.Builder().build());
			}
		};
	}
	
	private void initializeLogic() {
		// The banner is requested once per activity creation and is not reloaded anywhere in this
		// class.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		// Created with the application context rather than the activity.
		ia = new InterstitialAd(getApplicationContext());
		ia.setAdListener(_ia_ad_listener);
		// The ad unit id is set before the first loadAd, as the ads SDK requires an id before it
		// can request an interstitial.
		ia.setAdUnitId("YOUR_AD_UNIT_ID");
		ia.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
