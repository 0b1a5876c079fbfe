/*
 * Robolectric tests for the main CloudIdentifier screen. They cover the first-start change log and
 * its stored version, the About and Help menu dialogs, the warning shown before the camera or the
 * gallery, and how a picture is classified into a cloud type and a rain chance. Pictures are flat
 * grey bitmaps with black columns on the left, so their share of white-ish pixels and their
 * average colour are known in advance. Results are read by building displayCloudInfo from the
 * intent the main screen started. The default preferences carry oldVersion and showAgain from one
 * start to the next within a test.
 */
package com.cloud.cloudidentifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CloudIdentifierTest {

	private static SharedPreferences settings() {
		// Robolectric clears these preferences between tests, so each test begins as a first run.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private static CloudIdentifier start() {
		return Robolectric.buildActivity(CloudIdentifier.class).setup().get();
	}

	/** A size by size picture: the given colour, with its first blackColumns columns black. */
	private static Bitmap picture(int size, int blackColumns, int grey) {
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		// eraseColor fills every pixel first, and the loops then overwrite columns 0 to
		// blackColumns-1; picture(10, 5, grey) is therefore black on its left half.
		bitmap.eraseColor(grey);
		for (int x = 0; x < blackColumns; x++) {
			for (int y = 0; y < size; y++) {
				bitmap.setPixel(x, y, Color.BLACK);
			}
		}
		return bitmap;
	}

	private static String dialogText(AlertDialog dialog) {
		// The change log and Help dialogs place their text in a ScrollView whose first child is
		// the TextView, while About's view is the TextView itself.
		ScrollView scroll = (ScrollView) shadowOf(dialog).getView();
		return ((TextView) scroll.getChildAt(0)).getText().toString();
	}

	/** Presses a picture button, ticks "never show again", presses OK and checks what that launched. */
	private static Intent throughWarning(CloudIdentifier main, int button, String toast, String action, int requestCode) {
		main.findViewById(button).performClick();
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Before Taking or Selecting a Picture:", shadowOf(warning).getTitle());
		((LinearLayout) shadowOf(warning).getView()).getChildAt(1).performClick();
		assertTrue(settings().getBoolean("showAgain", false));
		warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets anything the OK press posted run before the toast and the
		// started activity are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		// This call also removes the launch it returns, so each call reports a separate one.
		IntentForResult launched = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(action, launched.intent.getAction());
		assertEquals(requestCode, launched.requestCode);
		return launched.intent;
	}

	/** The name and rain that displayCloudInfo shows for the Cloud that main started it with. */
	private static String shown(Activity main) {
		displayCloudInfo info = Robolectric.buildActivity(displayCloudInfo.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		// Name and rain are joined by a space, as in "Stratus 20%", so one assertion covers both
		// fields.
		return ((TextView) info.findViewById(R.id.cloudName)).getText() + " "
				+ ((TextView) info.findViewById(R.id.cloudRain)).getText();
	}

	@Test
	public void firstStartShowsTheChangeLogOnce() {
		start();
		AlertDialog changeLog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("ChangeLog", shadowOf(changeLog).getTitle());
		assertTrue(dialogText(changeLog).startsWith("Version: 1.1"));
		// Once oldVersion is stored as 2, the second start below shows no dialog.
		assertEquals(2, settings().getInt("oldVersion", 0));

		// Clearing the recorded dialogs makes a null latest dialog prove that the second start
		// opened none.
		ShadowAlertDialog.reset();
		start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/** Inflates the main screen's options menu and selects one of its items. */
	private static AlertDialog fromMenu(int item) {
		CloudIdentifier main = start();
		Menu menu = new RoboMenu(main);
		// The menu is created and its item selected by direct calls; RoboMenu holds the inflated
		// items so findItem can return them.
		main.onCreateOptionsMenu(menu);
		main.onOptionsItemSelected(menu.findItem(item));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void menuAboutShowsTheVersion() {
		AlertDialog about = fromMenu(R.id.about);
		assertEquals("About Cloud Identifier", shadowOf(about).getTitle());
		assertTrue(((TextView) shadowOf(about).getView()).getText().toString().startsWith("Version: 1.1"));
	}

	@Test
	public void menuHelpExplainsTheButtons() {
		AlertDialog help = fromMenu(R.id.help);
		assertEquals("Help", shadowOf(help).getTitle());
		assertTrue(dialogText(help).contains("Select From Gallery:"));
	}

	@Test
	public void cameraPictureIsIdentified() {
		CloudIdentifier main = start();
		Intent camera = throughWarning(main, R.id.imageButton2, "Launching Camera...", MediaStore.ACTION_IMAGE_CAPTURE, CloudIdentifier.CAMERA_PIC_REQUEST);
		// cancelled, the camera hands back an intent with no picture: the camera stays the last start
		shadowOf(main).receiveResult(camera, Activity.RESULT_CANCELED, new Intent());
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(main).getNextStartedActivity().getAction());
		// A grey 200 picture with no black columns is white-ish throughout at average 200, which
		// maps to Stratus at 20%, the same band the rain table below checks at 200.0.
		shadowOf(main).receiveResult(camera, Activity.RESULT_OK,
				new Intent().putExtra("data", picture(10, 0, Color.rgb(200, 200, 200))));
		assertEquals("Stratus 20%", shown(main));

		// started again with showAgain stored, the button opens the camera at once
		CloudIdentifier again = start();
		again.findViewById(R.id.imageButton2).performClick();
		// No warning appears now: the click starts the camera for a result straight away.
		assertEquals(CloudIdentifier.CAMERA_PIC_REQUEST, shadowOf(again).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void galleryPictureIsIdentified() {
		CloudIdentifier main = start();
		Intent gallery = throughWarning(main, R.id.imageButton3, "Launching Gallery...", Intent.ACTION_PICK, main.GALLERY_PIC_REQUEST);
		// half black, half grey 150: half of it is white-ish
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 40 by 40 picture with 20 black columns; PNG is lossless, so the decoded pixels match
		// the ones drawn.
		picture(40, 20, Color.rgb(150, 150, 150)).compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri picked = Uri.parse("content://media/external/images/media/7");
		// The shadow resolver serves these bytes for the picked uri, so opening it reads the
		// encoded picture.
		shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
		shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
		// Half white-ish at average 150 gives Alto at 5%, matching the 10 by 10 case further down.
		assertEquals("Alto 5%", shown(main));
	}

	@Test
	public void errorPaths() {
		CloudIdentifier main = start();
		// Cancelled results, with or without an intent, start no activity.
		main.onActivityResult(main.GALLERY_PIC_REQUEST, Activity.RESULT_CANCELED, null);
		main.onActivityResult(main.GALLERY_PIC_REQUEST, Activity.RESULT_CANCELED, new Intent());
		assertNull(shadowOf(main).getNextStartedActivity());

		// A file uri that does not exist produces the not-found toast and no info screen.
		main.onActivityResult(main.GALLERY_PIC_REQUEST, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///no/such/picture.png")));
		assertEquals("Error: Image Not Found...", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());

		// cameraOrGallery is static; with 0, galleryCameraLaunch shows its unknown-activity toast
		// and launches nothing.
		CloudIdentifier.cameraOrGallery = 0;
		main.galleryCameraLaunch();
		assertEquals("Error, unknown activity to launch... Ignoring....", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivityForResult());

		// a new versionCode sets showAgain back to false
		settings().edit().putInt("oldVersion", 1).putBoolean("showAgain", true).commit();
		start();
		// With true as the default, this passes only if false was actually written.
		assertFalse(settings().getBoolean("showAgain", true));
		assertEquals(2, settings().getInt("oldVersion", 0));
	}

	@Test
	public void calculateImageClassifiesByWhiteShareAndColour() {
		CloudIdentifier main = start();
		// 10 by 10 pictures: the 8 by 8 inside the border is scanned, so each black column there is 12.5%
		Object[][] cases = {
			{picture(10, 7, Color.rgb(210, 230, 250)), "Cirrus 0%"},    // 25% white, red 20 below the average
			{picture(10, 2, Color.rgb(90, 90, 90)), "Stratus 50%"},     // 87.5% white
			{picture(10, 5, Color.rgb(200, 200, 200)), "Cumulus 5%"},   // 50% white, average 200
			{picture(10, 5, Color.rgb(150, 150, 150)), "Alto 5%"},      // 50% white, average 150
			{picture(10, 5, Color.rgb(100, 100, 100)), "Cumulus 75%"},  // 50% white, average 100
		};
		for (Object[] c : cases) {
			// Each call starts displayCloudInfo, and shown removes that start before the next case
			// runs.
			main.calculateImage((Bitmap) c[0]);
			assertEquals(c[1], shown(main));
		}
	}

	@Test
	public void calculateRainBandsForCumulusAndStratus() {
		Object[][] cases = {
			{"Cumulus", 124.9, 75}, {"Cumulus", 125.0, 50}, {"Cumulus", 150.0, 25},
			{"Cumulus", 175.0, 10}, {"Cumulus", 200.0, 5}, {"Cumulus", 225.0, 0},
			{"Stratus", 174.9, 50}, {"Stratus", 175.0, 35}, {"Stratus", 200.0, 20}, {"Stratus", 210.0, 15},
			{"Stratus", 220.0, 10}, {"Stratus", 230.0, 5}, {"Stratus", 240.0, 0},
		};
		for (Object[] c : cases) {
			// A fresh comparedImages per case stops one case's type and average colour from
			// reaching the next.
			comparedImages cloud = new comparedImages();
			cloud.setCloudType((String) c[0]);
			cloud.setAverageColor((Double) c[1]);
			// calculateRain is given the same object it is called on, and the result's rain
			// percent is read. Each band edge is pinned from both sides: Cumulus at 124.9 gives
			// 75, but at 125.0 it gives 50.
			assertEquals(c[0] + " at " + c[1], c[2], cloud.calculateRain(cloud).getRainPercent());
		}
	}
}
