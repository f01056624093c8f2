/*
 * Opens SahabaActivity under Robolectric with a story index in its extras and checks that it shows
 * the matching entry of the stories array, styles its banner and system bars, keeps text zoom
 * between two sizes and shares the story through a chooser. The helpers open the activity, read
 * the story's text size back in sp, and click a view several times before idling the main looper
 * so posted toasts are recorded.
 */
package evvolia.nabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SahabaActivityTest {
	
	private SahabaActivity open(String storie) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SahabaActivity.class).putExtra("st", "0").putExtra("storie", storie);
		return Robolectric.buildActivity(SahabaActivity.class, intent).setup().get();
	}
	
	private float sp(SahabaActivity activity) {
		TextView story = activity.findViewById(R.id.textview2);
		// Dividing the pixel size by scaledDensity turns it back into sp, so the assertions don't
		// depend on the test device's density.
		return story.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
	}
	
	private void click(SahabaActivity activity, int id, int times) {
		for (int k = 0; k < times; k++) {
			activity.findViewById(id).performClick();
		}
		// Idling once after all the clicks, not after each one, means only the last toast needs to
		// be read.
		ShadowLooper.idleMainLooper();
	}
	
	@Test
	public void opensTheStoryNamedByItsExtra() {
		SahabaActivity activity = open("2");
		String story = activity.getResources().getStringArray(R.array.stories)[2];
		assertEquals(story, ((TextView) activity.findViewById(R.id.textview2)).getText().toString());
		TextView banner = activity.findViewById(R.id.textview6);
		assertTrue(banner.getText().toString().startsWith("\u062f \u0627\u0633\u0644\u0627\u0645\u064a"));
		assertEquals(TextUtils.TruncateAt.MARQUEE, banner.getEllipsize());
		// A marquee scrolls only while its view is selected, so both conditions must hold.
		assertTrue(banner.isSelected());
		assertEquals(Color.parseColor("#2196F3"), activity.getWindow().getStatusBarColor());
		assertEquals(Color.parseColor("#2196F3"), activity.getWindow().getNavigationBarColor());
		// The storie extra is parsed as an integer index, so a non-numeric value throws during
		// creation.
		assertThrows(NumberFormatException.class, () -> open("x"));
	}
	
	@Test
	public void zoomStaysBetweenItsLimits() {
		SahabaActivity activity = open("0");
		click(activity, R.id.imageview2, 1);
		// After a single zoom-out click the text already sits at the 18 sp floor, announced by the
		// zoom-out toast.
		assertEquals("Zoom out ", ShadowToast.getTextOfLatestToast());
		assertEquals(18f, sp(activity), 0.01f);
		// Forty-two zoom-in clicks are more than enough to reach the 60 sp ceiling, so the size
		// must stop there.
		click(activity, R.id.imageview1, 42);
		assertEquals(60f, sp(activity), 0.01f);
		ShadowToast.reset();
		click(activity, R.id.imageview1, 1);
		// A further zoom-in at the ceiling still toasts but leaves the size at 60.
		assertEquals("Zoom in ", ShadowToast.getTextOfLatestToast());
		assertEquals(60f, sp(activity), 0.01f);
		click(activity, R.id.imageview2, 42);
		assertEquals(18f, sp(activity), 0.01f);
		ShadowToast.reset();
		// Likewise, a zoom-out at the floor toasts but cannot push the size below 18.
		click(activity, R.id.imageview2, 1);
		assertEquals("Zoom out ", ShadowToast.getTextOfLatestToast());
		assertEquals(18f, sp(activity), 0.01f);
	}
	
	@Test
	public void bothShareButtonsSendTheStory() {
		SahabaActivity activity = open("1");
		String story = activity.getResources().getStringArray(R.array.stories)[1];
		// Both share views must build the same chooser, so one loop checks each in turn.
		for (int id : new int[] {R.id.imageview3, R.id.imageview4}) {
			activity.findViewById(id).performClick();
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
			Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, share.getAction());
			assertEquals("text/plain", share.getType());
			// The story goes out as both the subject and the body text.
			assertEquals(story, share.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals(story, share.getStringExtra(Intent.EXTRA_TEXT));
		}
	}
}
