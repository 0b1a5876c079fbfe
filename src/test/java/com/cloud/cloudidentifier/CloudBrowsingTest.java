/*
 * Robolectric tests that walk from the main screen to the cloud list and then into each cloud
 * type. Each test builds CloudIdentifier and presses imageButton1 to reach CloudInformation. For
 * every TYPES row it then presses that cloud's button and builds the started displayCloudInfo. The
 * second test goes on into that screen's picture grid and the full-screen viewer. No screen is
 * launched for the tests: each hop reads the next started intent off the current activity's shadow
 * and builds the next activity by hand from it.
 */
package com.cloud.cloudidentifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CloudBrowsingTest {

	/**
	 * Each row holds one cloud button's id, the name and rain text displayCloudInfo must show, and
	 * how many pictures its grid adapter must report.
	 */
	private static final Object[][] TYPES = {
		{R.id.CumulusButton, "Cumulus", "50%", 11},
		{R.id.AltoButton, "Alto", "5%", 10},
		{R.id.StratusButton, "Stratus", "50%", 10},
		{R.id.CirrusButton, "Cirrus", "0%", 11},
	};

	/** Presses the button and starts the activity that it asked for. */
	private static <T extends Activity> T press(Activity screen, int button, Class<T> next) {
		screen.findViewById(button).performClick();
		// getNextStartedActivity removes the intent that the click recorded, so each press uses up
		// exactly one start, and building from that intent hands the new screen the same extras.
		return Robolectric.buildActivity(next, shadowOf(screen).getNextStartedActivity()).setup().get();
	}

	private static CloudInformation cloudTypes() {
		CloudIdentifier main = Robolectric.buildActivity(CloudIdentifier.class).setup().get();
		return press(main, R.id.imageButton1, CloudInformation.class);
	}

	@Test
	public void cloudTypesShowNameRainAndDescription() {
		CloudInformation types = cloudTypes();
		// The toast is checked right after the list is reached, before any cloud button can raise
		// another one.
		assertEquals("Select a Cloud for More Information", ShadowToast.getTextOfLatestToast());
		for (Object[] type : TYPES) {
			displayCloudInfo info = press(types, (Integer) type[0], displayCloudInfo.class);
			assertEquals(type[1], ((TextView) info.findViewById(R.id.cloudName)).getText().toString());
			assertEquals(type[2], ((TextView) info.findViewById(R.id.cloudRain)).getText().toString());
			// The description only has to contain the cloud's name, so other changes to its
			// wording leave this passing.
			assertTrue(((TextView) info.findViewById(R.id.cloudDescr)).getText().toString().contains((String) type[1]));
		}
	}

	@Test
	public void samplePicturesOpenFullScreen() {
		CloudInformation types = cloudTypes();
		for (Object[] type : TYPES) {
			displayCloudInfo info = press(types, (Integer) type[0], displayCloudInfo.class);
			info.findViewById(R.id.viewImagesButton).performClick();
			GridView grid = (GridView) info.findViewById(R.id.cloudGrid);
			assertEquals(type[3], grid.getAdapter().getCount());

			// The last cell is tapped, for example index 10 of Cumulus's 11 pictures, so the end
			// of each list is exercised.
			int last = grid.getCount() - 1;
			ImageView tapped = (ImageView) grid.getAdapter().getView(last, null, grid);
			grid.performItemClick(tapped, last, 0);
			FullScreenImage full = Robolectric.buildActivity(FullScreenImage.class,
					shadowOf(info).getNextStartedActivity()).setup().get();
			ImageView shown = (ImageView) full.findViewById(R.id.fullimage);
			// Comparing the resource id each drawable was created from checks that the full-screen
			// screen shows the very picture the tapped cell showed.
			assertEquals(shadowOf(tapped.getDrawable()).getCreatedFromResId(),
					shadowOf(shown.getDrawable()).getCreatedFromResId());
		}
	}
}
