/*
 * Runs MainActivity under Robolectric and checks its menu: the dialog-themed launch, the gradient
 * buttons, the about and app-list dialogs whose rows start view intents, the toasts for unfinished
 * buttons, and its helpers for random numbers, checked list positions and density scaling. Most
 * tests start the activity through launch(), which resolves the launcher entry in the manifest, so
 * they also prove the manifest routes there. Each test reads started intents and toasts from
 * Robolectric's shadows in the order its clicks produced them.
 */
package evvolia.nabi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	/** Starts the app as Android's launcher does: the manifest's MAIN/LAUNCHER activity. */
	private MainActivity launch() throws Exception {
		// setPackage narrows resolution to this app, so a launcher activity from any other package
		// can't answer the query.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("evvolia.nabi");
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		assertNotNull("no launcher activity in the manifest", info);
		// Builds whatever class the manifest names, cast to MainActivity so a subclass is
		// accepted; setup() runs create, start, resume and visible, so the layout and listeners
		// exist before a test clicks.
		return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(MainActivity.class), intent).setup().get();
	}
	
	private Button button(MainActivity activity, int id) {
		return activity.findViewById(id);
	}
	
	@Test
	public void launcherOpensTheDialogMenu() throws Exception {
		MainActivity activity = launch();
		// No action bar plus the AppCompat light dialog theme is what makes the launch show as a
		// floating dialog rather than a full screen.
		assertNull(activity.getSupportActionBar());
		assertEquals(R.style.Theme_AppCompat_Light_Dialog, (int) shadowOf(activity).callGetThemeResId());
		for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4}) {
			GradientDrawable background = (GradientDrawable) button(activity, id).getBackground();
			// Each of the four buttons must carry a two-stop gradient with exactly these colours,
			// in this order, since assertArrayEquals compares position by position.
			assertArrayEquals(new int[] {Color.parseColor("#2196F3"), Color.parseColor("#880E4F")}, background.getColors());
		}
		// A touch outside the window must close the dialog-styled activity, which shows up as
		// isFinishing().
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void dialogThemeFalseOpensWithoutTheDialogLook() {
		// Built directly with the dialogTheme extra set to false, bypassing launch(), to reach the
		// non-dialog branch.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("dialogTheme", false)).setup().get();
		assertNotNull(activity.getSupportActionBar());
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
		// Without the dialog look, the same outside touch must leave the activity open.
		assertFalse(activity.isFinishing());
	}
	
	@Test
	public void aboutOpensLinksAndMail() throws Exception {
		MainActivity activity = launch();
		button(activity, R.id.button1).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		String[] uris = {"https://links.example/1", "https://links.example/2", "mailto:contact@studio.example", "mailto:support@studio.example"};
		int[] rows = {R.id.b1, R.id.b2, R.id.b3, R.id.b4};
		for (int k = 0; k < rows.length; k++) {
			dialog.findViewById(rows[k]).performClick();
			// getNextStartedActivity pops intents in start order, so each row click is matched to
			// its own intent.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(uris[k], started.getDataString());
			// Only the two mail rows, k = 2 and 3, carry a subject extra.
			if (k >= 2) {
				assertEquals("feedback", started.getStringExtra(Intent.EXTRA_SUBJECT));
			}
		}
		// checkActivities(true) makes startActivity fail when no activity matches the intent, so
		// the mail row now has nowhere to go and must be answered with a toast instead of a crash.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		dialog.findViewById(R.id.b3).performClick();
		assertEquals("No app can open mail links", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void moreAppsListsFortySixStorePages() throws Exception {
		MainActivity activity = launch();
		button(activity, R.id.button2).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		Set<String> pages = new HashSet<>();
		for (int n = 1; n <= 46; n++) {
			// Row ids b1 to b46 are looked up by reflection on the generated R.id class; a missing
			// field throws NoSuchFieldException and fails the test.
			TextView row = dialog.findViewById(R.id.class.getField("b" + n).getInt(null));
			row.performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertTrue(started.getDataString(), started.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
			pages.add(started.getDataString());
		}
		// Forty-six distinct URIs in the set prove that no two rows open the same page.
		assertEquals(46, pages.size());
		// Spot-checks one row against its exact page, beyond the prefix check above.
		dialog.findViewById(R.id.b44).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=qissasul.sahabiyat", shadowOf(activity).getNextStartedActivity().getDataString());
	}
	
	@Test
	public void comingSoonButtonsToast() throws Exception {
		MainActivity activity = launch();
		for (int id : new int[] {R.id.button3, R.id.button4}) {
			// Resetting before each click keeps the previous button's toast from passing the
			// assertion.
			ShadowToast.reset();
			button(activity, id).performClick();
			// Idling the main looper runs any posted work, so a toast shown through a handler is
			// recorded before it is read.
			ShadowLooper.idleMainLooper();
			assertEquals("coming soon insha'Allah ", ShadowToast.getTextOfLatestToast());
		}
	}
	
	@Test
	public void getRandomStaysWithinItsBounds() throws Exception {
		MainActivity activity = launch();
		for (int k = 0; k < 200; k++) {
			int value = activity.getRandom(1, 6);
			assertTrue(String.valueOf(value), value >= 1 && value <= 6);
		}
		// Reversed bounds must throw IllegalArgumentException rather than return a value.
		assertThrows(IllegalArgumentException.class, () -> activity.getRandom(6, 1));
	}
	
	@Test
	public void getCheckedItemPositionsToArraySkipsUncheckedPositions() throws Exception {
		MainActivity activity = launch();
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice, new String[] {"a", "b", "c"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		// Unchecking position 0 leaves a false entry in the checked-position map that the helper
		// must skip, so only position 2 remains, returned as the Double 2.0.
		list.setItemChecked(0, false);
		assertEquals(Arrays.asList(2.0), activity.getCheckedItemPositionsToArray(list));
	}
	
	@Test
	@Config(qualifiers = "xhdpi")
	public void getDipScalesByDensity() throws Exception {
		// xhdpi has density 2, so 16 dp becomes 16 × 2 = 32 pixels.
		assertEquals(32f, launch().getDip(16), 0f);
	}
}
