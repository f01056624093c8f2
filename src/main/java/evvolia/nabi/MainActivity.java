/*
 * Shows a dialog-styled main screen with four buttons and wires each one to a pop-up or a message.
 * The first button opens an about dialog whose entries open web pages or start a mail through
 * _Send. The second button opens a dialog of 46 entries, each opening a store page through an
 * ACTION_VIEW intent. The last two buttons show a short toast. onCreate sets the content view
 * through the overridden setContentView, which applies a dialog theme and translucency, then
 * initialize binds views and listeners, and initializeLogic paints the button backgrounds.
 */
package evvolia.nabi;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private String sief = "";
	private HashMap<String, Object> map2 = new HashMap<>();
	private ArrayList<HashMap<String, Object>> map2p = new ArrayList<>();
	
	private Intent i = new Intent();
	/**
	 * Every link and mail handler reuses this one intent instead of building a new one. Each
	 * handler sets the action and data on it right before starting it, so a handler that skipped
	 * those setters would relaunch whatever target the previous click left on it.
	 */
	private Intent ss = new Intent();
	
	/**
	 * These view references are filled by initialize from R.layout.main and stay null until
	 * onCreate has run it.
	 */
	private ScrollView vscroll1;
	private LinearLayout linear9;
	private LinearLayout dlg;
	private LinearLayout linear3;
	private TextView textview1;
	private LinearLayout linear7;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	
	private AlertDialog.Builder s;
	private MediaPlayer sieff;
	private TimerTask t;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The content view has to be set before initialize, because findViewById only finds views
		// in an inflated layout. initializeLogic comes last because it styles the buttons that
		// initialize looks up.
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds each view by its id in the main layout and attaches one click listener per button. An
	 * id missing from that layout leaves its field null, and the following setOnClickListener call
	 * would then throw a NullPointerException.
	 */
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = findViewById(R.id.vscroll1);
		linear9 = findViewById(R.id.linear9);
		dlg = findViewById(R.id.dlg);
		linear3 = findViewById(R.id.linear3);
		textview1 = findViewById(R.id.textview1);
		linear7 = findViewById(R.id.linear7);
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		button3 = findViewById(R.id.button3);
		button4 = findViewById(R.id.button4);
		s = new AlertDialog.Builder(this);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Each tap builds a new, empty AlertDialog with no title or buttons. Its whole
				// content comes from the inflated about layout, so the listeners below attach to
				// fresh views every time.
				AlertDialog dialog = new AlertDialog.Builder(MainActivity.this).create();
				View dialogView = getLayoutInflater().inflate(R.layout.about,null);
				// The dialog window already exists once create() returns, so its background can be
				// changed before show(). Making it transparent lets the inflated layout's own
				// background and shape show instead of the default dialog frame.
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.setView(dialogView);
				TextView b1 = dialogView.findViewById(R.id.b1);
				TextView b2 = dialogView.findViewById(R.id.b2);
				TextView b3 = dialogView.findViewById(R.id.b3);
				TextView b4 = dialogView.findViewById(R.id.b4);
				LinearLayout ll = dialogView.findViewById(R.id.bg);
				b1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					// The handler overwrites the action and URI on the shared intent, then starts
					// whichever installed app handles that web URI.
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://links.example/1"));
					startActivity(ss);
					}
				});
				
				b2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://links.example/2"));
					startActivity(ss);
					}
				});
				
				b3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					// Starts a mail to this entry's address with the subject "feedback" and an
					// empty body. _Send changes the shared intent's data to a mailto URI and
					// catches the case where no app can open it.
					_Send(ss, "contact@studio.example", "feedback", "");
					}
				});
				
				b4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					_Send(ss, "support@studio.example", "feedback", "");
					}
				});
				// The dialog has no buttons of its own, so being cancelable is the only way to
				// close it: back press or a tap outside.
				dialog.setCancelable(true);
				dialog.show();
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Each tap inflates the more layout anew and builds a fresh dialog. The layout
				// must contain every id from b1 to b46, or the matching findViewById returns null
				// and setting its listener throws.
				AlertDialog dialog = new AlertDialog.Builder(MainActivity.this).create();
				View dialogView = getLayoutInflater().inflate(R.layout.more,null);
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.setView(dialogView);
				TextView b1 = dialogView.findViewById(R.id.b1);
				TextView b2 = dialogView.findViewById(R.id.b2);
				TextView b3 = dialogView.findViewById(R.id.b3);
				TextView b4 = dialogView.findViewById(R.id.b4);
				TextView b5 = dialogView.findViewById(R.id.b5);
				TextView b6 = dialogView.findViewById(R.id.b6);
				TextView b7 = dialogView.findViewById(R.id.b7);
				TextView b8 = dialogView.findViewById(R.id.b8);
				TextView b9 = dialogView.findViewById(R.id.b9);
				TextView b10 = dialogView.findViewById(R.id.b10);
				TextView b11 = dialogView.findViewById(R.id.b11);
				TextView b12 = dialogView.findViewById(R.id.b12);
				TextView b13 = dialogView.findViewById(R.id.b13);
				TextView b14 = dialogView.findViewById(R.id.b14);
				TextView b15 = dialogView.findViewById(R.id.b15);
				TextView b16 = dialogView.findViewById(R.id.b16);
				TextView b17 = dialogView.findViewById(R.id.b17);
				TextView b18 = dialogView.findViewById(R.id.b18);
				TextView b19 = dialogView.findViewById(R.id.b19);
				TextView b20 = dialogView.findViewById(R.id.b20);
				TextView b21 = dialogView.findViewById(R.id.b21);
				TextView b22 = dialogView.findViewById(R.id.b22);
				TextView b23 = dialogView.findViewById(R.id.b23);
				TextView b24 = dialogView.findViewById(R.id.b24);
				TextView b25 = dialogView.findViewById(R.id.b25);
				TextView b26 = dialogView.findViewById(R.id.b26);
				TextView b27 = dialogView.findViewById(R.id.b27);
				TextView b28 = dialogView.findViewById(R.id.b28);
				TextView b29 = dialogView.findViewById(R.id.b29);
				TextView b30 = dialogView.findViewById(R.id.b30);
				TextView b31 = dialogView.findViewById(R.id.b31);
				TextView b32 = dialogView.findViewById(R.id.b32);
				TextView b33 = dialogView.findViewById(R.id.b33);
				TextView b34 = dialogView.findViewById(R.id.b34);
				TextView b35 = dialogView.findViewById(R.id.b35);
				TextView b36 = dialogView.findViewById(R.id.b36);
				TextView b37 = dialogView.findViewById(R.id.b37);
				TextView b38 = dialogView.findViewById(R.id.b38);
				TextView b39 = dialogView.findViewById(R.id.b39);
				TextView b40 = dialogView.findViewById(R.id.b40);
				TextView b41 = dialogView.findViewById(R.id.b41);
				TextView b42 = dialogView.findViewById(R.id.b42);
				TextView b43 = dialogView.findViewById(R.id.b43);
				TextView b44 = dialogView.findViewById(R.id.b44);
				TextView b45 = dialogView.findViewById(R.id.b45);
				TextView b46 = dialogView.findViewById(R.id.b46);
				LinearLayout ll = dialogView.findViewById(R.id.bg);
				// All 46 entries follow the same pattern: set ACTION_VIEW and a store details URI
				// whose id query parameter names a package, then start the intent. To add an
				// entry, give it an id in the more layout and add a lookup and a listener here.
				b1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					// For example, a tap on b1 leaves the shared intent with the action VIEW and
					// this details URI. The system then opens it in the store app or in a browser,
					// whichever handles it.
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.azkarhausa"));
					startActivity(ss);
					}
				});
				
				b2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.muslimazkar"));
					startActivity(ss);
					}
				});
				
				b3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.azkararabic"));
					startActivity(ss);
					}
				});
				
				b4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=tarihin.annabawa.example"));
					startActivity(ss);
					}
				});
				
				b5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=history.of.prophet.example"));
					startActivity(ss);
					}
				});
				
				b6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=qisas.arabic.example"));
					startActivity(ss);
					}
				});
				
				b7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.names.allah.example"));
					startActivity(ss);
					}
				});
				
				b8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sunayen.allah.example"));
					startActivity(ss);
					}
				});
				
				b9.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.asmaulhusna.arabic.example"));
					startActivity(ss);
					}
				});
				
				b10.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quran7.tras.example"));
					startActivity(ss);
					}
				});
				
				b11.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quran.eng.example"));
					startActivity(ss);
					}
				});
				
				b12.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quran.arabic.example"));
					startActivity(ss);
					}
				});
				
				b13.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quran.audio.example"));
					startActivity(ss);
					}
				});
				
				b14.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.wallpaper.example.eng"));
					startActivity(ss);
					}
				});
				
				b15.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=easy.muslim.example"));
					startActivity(ss);
					}
				});
				
				b16.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.arabic.quran.radio.example"));
					startActivity(ss);
					}
				});
				
				b17.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.easy.azkar.example"));
					startActivity(ss);
					}
				});
				
				b18.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.digital.tasbah"));
					startActivity(ss);
					}
				});
				
				b19.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.note.na.hausa.example"));
					startActivity(ss);
					}
				});
				
				b20.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=tarihin.yaran.monzon.allah.arab"));
					startActivity(ss);
					}
				});
				
				b21.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=tarihin.yaran.monzon.allah"));
					startActivity(ss);
					}
				});
				
				b22.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=history.of.the.wives"));
					startActivity(ss);
					}
				});
				
				b23.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=dua.cikin.alqutani.example"));
					startActivity(ss);
					}
				});
				
				b24.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=dua.forthe.quran.example"));
					startActivity(ss);
					}
				});
				
				b25.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=adduoin.cikin.qurani"));
					startActivity(ss);
					}
				});
				
				b26.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=muujizar.annabawa.example"));
					startActivity(ss);
					}
				});
				
				b27.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=the.miracle.of.the.prophet"));
					startActivity(ss);
					}
				});
				
				b28.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=mujizar.al.anbiya.example"));
					startActivity(ss);
					}
				});
				
				b29.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=tarihin.example"));
					startActivity(ss);
					}
				});
				
				b30.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=history.prophet.war"));
					startActivity(ss);
					}
				});
				
				b31.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=gazwatu.nabi.saw.by.example"));
					startActivity(ss);
					}
				});
				
				b32.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=islamic.prayer.example"));
					startActivity(ss);
					}
				});
				
				b33.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=yaedda.ake.sallah.example"));
					startActivity(ss);
					}
				});
				
				b34.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=kaifatu.salah.example"));
					startActivity(ss);
					}
				});
				
				b35.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=history.of.prophet.muhammad.saw"));
					startActivity(ss);
					}
				});
				
				b36.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=tarihin.rayuwan.monzon.allah.saw"));
					startActivity(ss);
					}
				});
				
				b37.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=qissa.rayuwan.nabi.s.a.w"));
					startActivity(ss);
					}
				});
				
				b38.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=rayuwar.cikin.aljannah"));
					startActivity(ss);
					}
				});
				
				b39.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=life.in.paradise"));
					startActivity(ss);
					}
				});
				
				b40.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=alhayatu.fil.jannah"));
					startActivity(ss);
					}
				});
				
				b41.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=animal.stories.in.the.quran"));
					startActivity(ss);
					}
				});
				
				b42.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=tarihin.dabbobi.na.cikin.quran"));
					startActivity(ss);
					}
				});
				
				b43.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=qissasul.hayawanatu"));
					startActivity(ss);
					}
				});
				
				b44.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=qissasul.sahabiyat"));
					startActivity(ss);
					}
				});
				
				b45.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=qissasil.sahabiyat"));
					startActivity(ss);
					}
				});
				
				b46.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
					ss.setAction(Intent.ACTION_VIEW);
					ss.setData(Uri.parse("https://play.google.com/store/apps/details?id=history.of.sahabiyat"));
					startActivity(ss);
					}
				});
				// As in the about dialog, the user closes this one by pressing back or tapping
				// outside, since it has no buttons.
				dialog.setCancelable(true);
				dialog.show();
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This button is a placeholder: it only shows a short message built from the
				// application context and does not navigate anywhere.
				SketchwareUtil.showMessage(getApplicationContext(), "coming soon insha'Allah ");
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "coming soon insha'Allah ");
			}
		});
	}
	
	/**
	 * Paints the four buttons and the dlg layout in two passes. The later _RadiusGradient4 calls
	 * replace every background set in the first pass.
	 */
	private void initializeLogic() {
		// All four buttons receive this one GradientDrawable instance. The repeated setColor and
		// setCornerRadii calls therefore act on the same object rather than creating separate
		// drawables.
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor("#0D47A1"));
		// Eight values give an x and a y radius for each corner, in the order top-left, top-right,
		// bottom-right, bottom-left. A value of 50 px on all of them rounds every corner equally.
		gd.setCornerRadii(new float[]{50, 50, 50, 50, 50, 50, 50, 50});
		button1.setBackground(gd);
		gd.setColor(Color.parseColor("#0D47A1"));
		gd.setCornerRadii(new float[]{50, 50, 50, 50, 50, 50, 50, 50});
		button2.setBackground(gd);
		gd.setColor(Color.parseColor("#0D47A1"));
		gd.setCornerRadii(new float[]{50, 50, 50, 50, 50, 50, 50, 50});
		button3.setBackground(gd);
		gd.setColor(Color.parseColor("#0D47A1"));
		gd.setCornerRadii(new float[]{50, 50, 50, 50, 50, 50, 50, 50});
		button4.setBackground(gd);
		// Each call builds a new drawable and replaces the one set above, so the final look comes
		// from here. It is a top-to-bottom gradient from the first color to the second, with
		// top-left and bottom-left corners of 15 px, the other two corners square, and a stroke
		// width of 0.
		_RadiusGradient4(dlg, "#2196F3", "#880E4F", 15, 0, 0, 15, 0, "#ffffff");
		_RadiusGradient4(button1, "#2196F3", "#880E4F", 15, 0, 0, 15, 0, "#ffffff");
		_RadiusGradient4(button2, "#2196F3", "#880E4F", 15, 0, 0, 15, 0, "#ffffff");
		_RadiusGradient4(button3, "#2196F3", "#880E4F", 15, 0, 0, 15, 0, "#ffffff");
		_RadiusGradient4(button4, "#2196F3", "#880E4F", 15, 0, 0, 15, 0, "#ffffff");
	}
	
	/**
	 * Uses one radius for all corners and a fixed 2 px border in the color _strokeColor. The
	 * radius is cast to float, and both color strings go through Color.parseColor.
	 */
	public void _gd(final View _view, final String _color, final String _strokeColor, final double _radius) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		// A color string that Color.parseColor cannot parse makes it throw
		// IllegalArgumentException before the view's background is touched.
		gd.setColor(Color.parseColor(_color));
		gd.setCornerRadius((float)_radius);
		gd.setStroke(2, Color.parseColor(_strokeColor));
		// Each call creates a new drawable, so views styled through this helper never share a
		// background instance.
		_view.setBackground(gd);
	}
	
	
	/**
	 * Builds a mail request on the given intent: ACTION_VIEW with a mailto URI formed by appending
	 * the address to the scheme without any encoding, plus the subject and body as EXTRA_SUBJECT
	 * and EXTRA_TEXT. The intent passed in is modified in place, so the caller's shared intent
	 * keeps these settings after the call.
	 */
	public void _Send(final Intent _ss, final String _email, final String _sub, final String _msg) {
		_ss.setAction(Intent.ACTION_VIEW);
		_ss.setData(Uri.parse("mailto:".concat(_email)));
		_ss.putExtra(Intent.EXTRA_SUBJECT, _sub);
		_ss.putExtra(Intent.EXTRA_TEXT, _msg);
		// With no installed app for the URI, a toast says so instead of the app crashing.
		try {
			startActivity(_ss);
		}
		catch (android.content.ActivityNotFoundException _e) {
			SketchwareUtil.showMessage(getApplicationContext(), "No app can open mail links");
		}
	}
	
	
	public void _dt() {
	}
	
	@Override
	public void setContentView(int _layoutResID) {
		// The extra defaults to true, so a launch without a "dialogTheme" extra also gets the
		// dialog styling. Only an explicit false skips it and keeps the manifest theme.
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			// A window feature can only be requested before content is added to the window, and a
			// theme must be set before views are inflated. That is why all of this runs before
			// super.setContentView below.
			supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			setTheme(R.style.Theme_AppCompat_Light_Dialog);
			// With the dialog theme the window covers only part of the screen, and a touch outside
			// it finishes the activity.
			setFinishOnTouchOutside(true);
			// Makes the dialog-themed window translucent through hidden Activity methods
			try {
				// Reads the activity's own options object through a private method so it can be
				// passed on to the conversion call below. If any lookup or invoke step fails, for
				// example because a method is absent or access is refused, the empty catch
				// swallows the Throwable and the window stays as the theme made it.
				java.lang.reflect.Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
				getActivityOptions.setAccessible(true);
				java.lang.Object options = getActivityOptions.invoke(this);
				// Searches the nested classes of Activity for one whose simple name contains
				// "TranslucentConversionListener". If several match, the last one wins; if none
				// match, the parameter type stays null and the method lookup below fails into the
				// catch.
				Class<?>[] classes = Activity.class.getDeclaredClasses();
				Class<?> translucentConversionListenerClazz = null;
				for (Class<?> clazz : classes) {
					if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
						translucentConversionListenerClazz = clazz;
					}
				}
				java.lang.reflect.Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
				convertToTranslucent.setAccessible(true);
				// Passing null for the listener means nothing is notified when the conversion
				// completes. The options read earlier are handed back unchanged.
				convertToTranslucent.invoke(this, null, options);
			} catch (Throwable t) {
			}
		}
		// The layout is inflated only after the theme and window features are settled, whichever
		// branch ran.
		super.setContentView(_layoutResID);
	}
	
	/**
	 * Builds a two-color vertical gradient with separate radii for each corner and an optional
	 * border. _color1 is drawn at the top and _color2 at the bottom. Each radius is cast to int
	 * before being widened to float, so fractional values are cut off: 15.7 becomes 15 px.
	 */
	public void _RadiusGradient4(final View _view, final String _color1, final String _color2, final double _radLeftTop, final double _radRightTop, final double _radRightBottom, final double _radLeftBottom, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable gg = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor(_color1), Color.parseColor(_color2)});
		// Each corner gets the same x and y radius. With the arguments used in initializeLogic
		// (15, 0, 0, 15), the array becomes {15,15,0,0,0,0,15,15}, which rounds only the left
		// side.
		gg.setCornerRadii(new float[]{(int)_radLeftTop, (int)_radLeftTop, (int)_radRightTop, (int)_radRightTop, (int)_radRightBottom, (int)_radRightBottom, (int)_radLeftBottom, (int)_radLeftBottom});
		// The stroke width is truncated to int pixels, and a width of 0 draws no visible border
		// even though the stroke color is still parsed. An unparsable color here throws before the
		// background is replaced.
		gg.setStroke((int)_stroke, Color.parseColor(_strokeColor));	_view.setBackground(gg);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast tied to the application context, so it can be shown from any point
		// in the activity's life.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the two-element array with x then y, relative to the window
		// rather than the screen. This method returns the x value.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// The same lookup as getLocationX, but this one returns index 1, the y coordinate within
		// the window.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Returns a value from _min to _max inclusive. For example, min 3 and max 5 give
		// nextInt(3), which yields 0 to 2, and adding 3 gives 3 to 5. If _max is below _min, or
		// the span overflows int (for example MIN_VALUE to MAX_VALUE), the bound is not positive
		// and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The returned array can hold positions that were checked and then unchecked, stored with
		// the value false, so only entries whose value is true are copied. The list needs a choice
		// mode other than none; otherwise this returns null and size() throws.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent units to pixels using the current display density. For
		// example, 10 dp at a density of 2.0 gives 20.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Returns the width in pixels from the resources' current display metrics, so the value
		// follows the present orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Returns the height in pixels, read from the same display metrics as the width.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
