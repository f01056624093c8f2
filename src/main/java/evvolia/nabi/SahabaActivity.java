/*
 * Shows one story from the R.array.stories string array, chosen by an index that arrives as a
 * string extra on the launching Intent, and lets the reader resize and share it. onCreate inflates
 * the layout, initialize binds the views and wires the four icon listeners, and initializeLogic
 * then loads the story through _wall and styles the screen with the helper methods below. The two
 * zoom icons share the zoom field as the story view's text size in sp, and both share icons copy
 * that view's current text into a plain-text send Intent.
 */
package evvolia.nabi;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SahabaActivity extends AppCompatActivity {
	
	private LinearLayout linear12;
	private ScrollView vscroll2;
	private ImageView imageview1;
	private ImageView imageview2;
	private LinearLayout linear42;
	private ImageView imageview3;
	private ImageView imageview4;
	private TextView textview6;
	private LinearLayout linear41;
	private TextView textview2;
	private TextView textview1;
	
	/**
	 * Text size in sp for textview2; the 0 here is replaced by 18 in initializeLogic before any
	 * click can arrive, and the listeners keep it between 18 and 60.
	 */
	private double zoom = 0;
	/**
	 * Filled from textview2 at the moment a share icon is tapped, so it always matches what is on
	 * screen.
	 */
	private String shareText = "";
	/**
	 * Held as a double because it is parsed with Double.parseDouble; _wall truncates it to an int
	 * array index.
	 */
	private double storyIndex = 0;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sahaba);
		// initialize must run first, because initializeLogic uses the view fields it assigns; with
		// the order swapped those fields would still be null.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear12 = findViewById(R.id.linear12);
		vscroll2 = findViewById(R.id.vscroll2);
		imageview1 = findViewById(R.id.imageview1);
		imageview2 = findViewById(R.id.imageview2);
		linear42 = findViewById(R.id.linear42);
		imageview3 = findViewById(R.id.imageview3);
		imageview4 = findViewById(R.id.imageview4);
		textview6 = findViewById(R.id.textview6);
		linear41 = findViewById(R.id.linear41);
		textview2 = findViewById(R.id.textview2);
		textview1 = findViewById(R.id.textview1);
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The strict check lets zoom reach exactly 60. From 18 that takes 42 clicks.
				if (zoom < 60) {
					zoom++;
					textview2.setTextSize((float)zoom);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Zoom in ");
				}
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Zoom-out floor: from 19 one tap returns to 18, and at 18 the message is shown
				// instead of shrinking further.
				if (zoom > 18) {
					zoom--;
					textview2.setTextSize((float)zoom);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Zoom out ");
				}
			}
		});
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Read at tap time, so text that a zoom change restyled is still shared in full.
				shareText = textview2.getText().toString();
				Intent share = new Intent(Intent.ACTION_SEND); 
				share.setType("text/plain"); 
				share.putExtra(Intent.EXTRA_SUBJECT, shareText); 
				share.putExtra(Intent.EXTRA_TEXT, shareText); 
				// The chooser makes the system list matching apps on each share rather than going
				// straight to a default.
				startActivity(Intent.createChooser(share, "Share using"));
			}
		});
		
		// Does exactly what imageview3 does, so either icon shares the current story.
		imageview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				shareText = textview2.getText().toString();
				Intent share = new Intent(Intent.ACTION_SEND); 
				share.setType("text/plain"); 
				share.putExtra(Intent.EXTRA_SUBJECT, shareText); 
				share.putExtra(Intent.EXTRA_TEXT, shareText); 
				startActivity(Intent.createChooser(share, "Share using"));
			}
		});
	}
	
	private void initializeLogic() {
		zoom = 18;
		_status_bar_color("#2196F3", "#2196F3");
		// Both extras are parsed, but the second assignment overwrites the first, so only "storie"
		// decides the story; a missing or non-numeric extra makes parseDouble throw here.
		storyIndex = Double.parseDouble(getIntent().getStringExtra("st"));
		storyIndex = Double.parseDouble(getIntent().getStringExtra("storie"));
		_wall(storyIndex);
		// Zoom starts at the layout's 18sp, which is also the zoom-out floor.
		zoom = 18;
		// The white tint keeps the four icons visible on the dark gradient backgrounds.
		imageview1.setColorFilter(Color.WHITE);
		imageview2.setColorFilter(Color.WHITE);
		imageview3.setColorFilter(Color.WHITE);
		imageview4.setColorFilter(Color.WHITE);
		// Same style on three views: a top-to-bottom gradient, radius 15 on the left corners, and
		// stroke width 0, so the white stroke draws nothing.
		_RadiusGradient4(linear12, "#880E4F", "#2196F3", 15, 0, 0, 15, 0, "#ffffff");
		_RadiusGradient4(vscroll2, "#880E4F", "#2196F3", 15, 0, 0, 15, 0, "#ffffff");
		_RadiusGradient4(textview6, "#880E4F", "#2196F3", 15, 0, 0, 15, 0, "#ffffff");
		// Fixed banner text, scrolled by the marquee helper because it is far longer than one
		// line.
		_MarqueTextView(textview6, "\u062f \u0627\u0633\u0644\u0627\u0645\u064a \u06a9\u0627\u0631\u06cc\u0627\u0644\u0648\u0646\u0648 \u0685\u0627\u0646\u06ab\u0647 \u060c \u062f \u067e\u069a\u062a\u0648 \u0627\u0648 \u062f\u0631\u064a  \u0698\u0628\u06d0 \u067e\u0631\u0644\u06cc\u06a9\u0647 \u0627\u0648  \u0645\u062e\u06a9\u069a\u0647 \u0685\u0627\u0646\u06ab\u0647 \u062f\u0647\u060c \u0686\u06d0  \u0647\u06d0\u0648\u0627\u062f \u0648\u0627\u0644\u0648  \u062a\u0647 \u062f \u0628\u0627\u0648\u0631 \u0648\u0693 \u0633\u0631\u0686\u06cc\u0646\u0648 \u0685\u062e\u0647 \u0628\u0627\u0648\u0631\u064a \u0645\u062d\u062a\u0648\u0627\u0648\u06d0 \u062f \u06a9\u0627\u0631\u06cc\u0627\u0644 \u067e\u0647 \u0628\u06bc\u0647  \u0648\u0693\u0627\u0646\u062f\u06d0 \u06a9\u0648\u064a\n\n\u0645\u0648\u0696 \u0633\u0631\u0647 \u067e\u0647 \u0644\u0627\u0646\u062f\u06d0 \u0689\u0648\u0644 \u0645\u0631\u0633\u062a\u0647 \u06a9\u0648\u0644\u06cc \u0634\u0626! \n\n\u0646\u0648\u0631 \u062e\u0628\u0631\u0648\u0644 \u0627\u0648 \u0634\u0631\u06cc\u06a9\u0648\u0644\n\u062a\u0627\u0633\u0648 \u06a9\u0648\u0644\u06cc \u0634\u0626 \u06a9\u0627\u0631\u06cc\u0627\u0644 \u0627\u0648 \u0645\u0648\u0636\u0648\u0639\u0627\u062a \u062f \u0646\u0648\u0631\u0648 \u0633\u0631\u0647 \u0634\u0631\u06cc\u06a9 \u06a9\u0693\u0626\u060c \u0647\u0645\u062f\u0627\u0631\u0646\u06ab\u0647 \u0632\u0645\u0648\u0696 \u067c\u0648\u0644\u0646\u06cc\u0632\u0648 \u0631\u0633\u0646\u06cc\u0648 \u0633\u0631\u0647 \u06cc\u0648 \u0681\u0627\u06cc \u0634\u0626 \u0627\u0648 \u0646\u0648\u0631 \u0631\u0627\u0648\u0628\u0644\u0626.\n\n\u0633\u062a\u0627\u0633\u0648 \u0646\u0638\u0631\u060c \u0648\u0693\u0627\u0646\u062f\u06cc\u0632 \u0627\u0648 \u0627\u0646\u062a\u0642\u0627\u062f\n\u062f\u0631\u0646\u0648 \u0644\u0648\u0633\u062a\u0648\u0646\u06a9\u0648! \u0644\u06cc\u06a9\u0648\u0646\u06a9\u064a \u0627\u0648 \u062f \u06a9\u0627\u0631\u06cc\u0627\u0644 \u062a\u062e\u0646\u06cc\u06a9\u064a \u0645\u0633\u0624\u0644\u06cc\u0646 \u0627\u0648 \u062c\u0648\u0693\u0648\u0648\u0646\u06a9\u064a  \u062a\u0631 \u0689\u06d0\u0631\u0647 \u0647\u0685\u0647 \u06a9\u0648\u064a \u0686\u06d0 \u06a9\u0627\u0631\u06cc\u0627\u0644 \u0644\u0647 \u0647\u0631 \u0689\u0648\u0644 \u062a\u06d0\u0631\u0648\u062a\u0646\u0648 \u0685\u062e\u0647 \u062a\u0634 \u0648\u064a\u060c \u0627\u0648 \u062f \u06a9\u0627\u0631\u06cc\u0627\u0644 \u0633\u0645\u0648\u0646 \u0627\u0648 \u0644\u0627 \u067e\u0631\u0645\u062e\u062a\u06ab \u0644\u067e\u0627\u0631\u0647 \u062e\u067e\u0644 \u0646\u0638\u0631\u060c \u0648\u0693\u0627\u0646\u062f\u06cc\u0632 \u0627\u0648 \u0627\u0646\u062a\u0642\u0627\u062f \u0644\u0647 \u0645\u0648\u0696 \u0633\u0631\u0647 \u0634\u0631\u06cc\u06a9 \u06a9\u0693\u0626.\u00a0\n\n\u06a9\u0627\u0631\u06cc\u0627\u0644 \u062f \u0646\u0648\u0631\u0648 \u062f \u06ab\u067c\u06d0 \u0627\u062e\u06cc\u0633\u062a\u0646\u06d0 \u0644\u067e\u0627\u0631\u0647 \u0634\u0631\u06cc\u06a9 \u06a9\u0693\u0626\n\n");
	}
	
	
	/**
	 * Solid fill with one radius for all four corners and a border that is always 2 pixels wide.
	 */
	public void _gd(View view, String color, String strokeColor, double cornerRadius) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(color));
		gd.setCornerRadius((float)cornerRadius);
		gd.setStroke(2, Color.parseColor(strokeColor));
		view.setBackground(gd);
	}
	public void _status_bar_color(final String _colorbar, final String _navbar) {
		// Runs only on API levels above LOLLIPOP (21); on older devices the system bar colours
		// stay as they are.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow();
			// Clearing the translucent flag and asking to draw system bar backgrounds lets the
			// window paint the bars in the colours set below.
			w.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(Color.parseColor(_colorbar));
			w.setNavigationBarColor(Color.parseColor(_navbar));
		}
	}
	
	
	public void _RadiusGradient4 (final View _view, final String _color1, final String _color2, final double _topleft, final double _topRight, final double _bottomRight, final double _bottomleft, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
			new int[] {Color.parseColor(_color1),Color.parseColor(_color2)});
		// Each corner takes an x,y pair in top-left, top-right, bottom-right, bottom-left order.
		// With 15,0,0,15 this gives [15,15,0,0,0,0,15,15], rounding top-left and bottom-left.
		// Fractions are truncated by the int casts.
		GG.setCornerRadii(new float[]{(int)_topleft,(int)_topleft,(int)_topRight,(int)_topRight,(int)_bottomRight,(int)_bottomRight,(int)_bottomleft,(int)_bottomleft});
		// The width is cast to int, so 0.9 becomes 0 and no border is drawn.
		GG.setStroke((int)_stroke, Color.parseColor(_strokeColor));
		_view.setBackground(GG);
	}
	
	
	public void _wall(final double _n) {
		// The cast truncates, so 2.0 picks the third entry; an index at or past the array length
		// throws ArrayIndexOutOfBoundsException.
		textview2.setText(getResources().getStringArray(R.array.stories)[(int)_n]);
	}
	
	
	public void _MarqueTextView(final TextView _view, final String _text) {
		_view.setText(_text);
		// The marquee only scrolls while the view is single-line and selected, so all three
		// settings are needed.
		_view.setSingleLine(true);
		_view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// A limit of -1 keeps the text scrolling without end.
		_view.setMarqueeRepeatLimit(-1);
		_view.setSelected(true);
	}
}
