/*
 * Prints what the main screen shows and, when a picture file is given, the cloud the app
 * identifies in it. After starting CloudIdentifier it prints the change-log title and the first
 * line of its text, if a dialog appeared, then the label of each of the three buttons. With a
 * picture it presses the gallery button, accepts the warning and feeds the file's bytes back as
 * the picked image. It then prints the name, the rain chance and the first description line from
 * the resulting displayCloudInfo.
 */
package com.cloud.cloudidentifier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start. Android is the host that starts this app; here Robolectric stands for it, and for the
 * gallery that hands back the picture given as -Dpicture=FILE. Run by the README's start command,
 * not by its test command (the name matches none of surefire's test patterns).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		CloudIdentifier main = Robolectric.buildActivity(CloudIdentifier.class).setup().get();
		AlertDialog changeLog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog is null when the start opened none, and then nothing is printed for
		// it.
		if (changeLog != null) {
			TextView text = (TextView) ((ScrollView) shadowOf(changeLog).getView()).getChildAt(0);
			// Only the first line of the change-log text is printed next to the title.
			System.out.println(shadowOf(changeLog).getTitle() + ": " + text.getText().toString().split("\n")[0]);
		}
		for (int id : new int[] {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3}) {
			System.out.println("[" + ((Button) main.findViewById(id)).getText() + "]");
		}

		String picture = System.getProperty("picture");
		if (picture == null) {
			return;
		}
		main.findViewById(R.id.imageButton3).performClick();
		// The warning is accepted without ticking never-show-again, and idling then lets the
		// gallery launch be recorded.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
		// The uri is only a key: the shadow resolver maps it to the given file's stream, which the
		// app then decodes as the picture.
		Uri picked = Uri.parse("content://media/external/images/media/1");
		shadowOf(main.getContentResolver()).registerInputStream(picked, new FileInputStream(picture));
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

		displayCloudInfo info = Robolectric.buildActivity(displayCloudInfo.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		System.out.println(((TextView) info.findViewById(R.id.cloudName)).getText());
		System.out.println("Chance of rain: " + ((TextView) info.findViewById(R.id.cloudRain)).getText());
		// trim drops leading whitespace and blank lines, so split takes the first line that has
		// text.
		System.out.println(((TextView) info.findViewById(R.id.cloudDescr)).getText().toString().trim().split("\n")[0]);
	}
}
