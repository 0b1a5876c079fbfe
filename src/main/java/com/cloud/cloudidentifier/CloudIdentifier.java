/*
 * Main screen that gets a cloud photo from the camera or the gallery, classifies it by pixel
 * colour, and opens displayCloudInfo with the resulting Cloud. onCreate wires three buttons; the
 * picture buttons either launch directly or show a warning dialog first, depending on the stored
 * "showAgain" preference. The static cameraOrGallery field carries the chosen source from a button
 * to the dialog's OK handler, galleryCameraLaunch. onActivityResult turns each returned image into
 * a Bitmap for calculateImage. calculateImage builds a comparedImages, and createCloud converts it
 * into a parcelable Cloud. Static builders create the about, help and changelog dialogs.
 */
package com.cloud.cloudidentifier;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class CloudIdentifier extends Activity
{
	static final int CAMERA_PIC_REQUEST = 1337;
	final int GALLERY_PIC_REQUEST = 1338;
	/**
	 * 0 means no pending source, 1 the camera, 2 the gallery; it is set just before the warning
	 * dialog is shown and reset to 0 in galleryCameraLaunch.
	 */
	static int cameraOrGallery=0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		//Gets saved preferences to determine whether or not to show 
		//picture warning dialog
		final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// Read once per onCreate; the click listeners below keep this captured value even after
		// the dialog checkbox writes the preference.
		final boolean showAgain = settings.getBoolean("showAgain", false);
		int oldVersion= settings.getInt("oldVersion", 0);


		//get package versioncode
		PackageInfo versionInfo = null;
		try
		{
			versionInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
		}
		catch (NameNotFoundException e1)
		{
			e1.printStackTrace();
		}
		final int newVersion = versionInfo.versionCode;

		// A stored version of 0 (first run) or any other code than the installed one counts as an
		// update, which stores the new code, turns the picture warning back on and shows the
		// changelog.
		if (oldVersion != newVersion)
		{
			//if it is a new version, set the "show again" preference to false
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("oldVersion", newVersion);
			editor.commit();

			editor.putBoolean("showAgain", false);
			editor.commit();

			try
			{
				AlertDialog changeLog;
				changeLog = changeLogDialogCreate(this);
				changeLog.show();		
			}
			catch (NameNotFoundException e)
			{
				e.printStackTrace();
			}
		}

		//Button for checking all cloud types
		Button cloudInfo = (Button)findViewById(R.id.imageButton1);
		cloudInfo.setOnClickListener(new OnClickListener()
		{	
			@Override
			public void onClick(View cloudInfo)
			{
				Toast.makeText(CloudIdentifier.this, "Select a Cloud for More Information", Toast.LENGTH_SHORT).show();
				Intent getCloudInfo = new Intent(CloudIdentifier.this, CloudInformation.class);
				startActivity(getCloudInfo);	
			}
		});

		//Take a picture button
		Button takePicture = (Button) findViewById(R.id.imageButton2);
		takePicture.setOnClickListener(new OnClickListener()
		{

			public void onClick(View takePicture)
			{
				//Do not show the dialog again
				if (showAgain)
				{
					Toast.makeText(CloudIdentifier.this, "Launching Camera...", Toast.LENGTH_SHORT).show();
					Intent getPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					startActivityForResult(getPicture, CAMERA_PIC_REQUEST);
				}

				else
				{
					try
					{
						//Sets the activity to be the camera for after OK is pressed
						cameraOrGallery = 1;
						//Shows the picture warning dialog
						AlertDialog picturePopup = pictureDialogCreate(CloudIdentifier.this);
						picturePopup.show();
					}
					catch (NameNotFoundException e)
					{
						e.printStackTrace();
					}
				}		
			}
		}); 

		//Choose Preexisting picture button
		Button selectGallery = (Button) findViewById(R.id.imageButton3);
		selectGallery.setOnClickListener(new OnClickListener()
		{

			public void onClick(View selectGallery)
			{
				//Do not show the dialog again
				if (showAgain)
				{
					Toast.makeText(CloudIdentifier.this, "Launching Gallery...", Toast.LENGTH_SHORT).show();
					Intent getPicture = new Intent(Intent.ACTION_PICK,
							android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(getPicture, GALLERY_PIC_REQUEST);
				}

				else
				{
					try
					{
						//Sets the activity to be the gallery for after OK is pressed
						cameraOrGallery = 2;
						//Shows the picture warning dialog
						AlertDialog picturePopup = pictureDialogCreate(CloudIdentifier.this);
						picturePopup.show();
					}
					catch (NameNotFoundException e)
					{
						e.printStackTrace();
					}
				}	
			}
		}); 
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		Bitmap taken;

		//Take a Picture Request
		if (requestCode == CAMERA_PIC_REQUEST)
		{
			if (resultCode == RESULT_OK && data != null)
			{
				// With no output location in the intent, the camera app returns a small bitmap
				// under the "data" extra.
				taken = (Bitmap) data.getExtras().get("data");
				calculateImage(taken);
			}  
		}

		//Select from Gallery Request
		else if (requestCode == GALLERY_PIC_REQUEST)
		{
			if (resultCode == RESULT_OK && data != null)
			{
				Uri contentURI = Uri.parse(data.getDataString());
				ContentResolver cr = this.getContentResolver();

				try
				{
					// The gallery returns a content Uri, so the image is read through the
					// ContentResolver rather than as a file path.
					InputStream in = cr.openInputStream(contentURI);

					//Decode the image at half size
					BitmapFactory.Options options = new BitmapFactory.Options();
					// Halves each dimension, so a 4000x3000 photo decodes to 2000x1500, a quarter
					// of the pixels for the per-pixel loop.
					options.inSampleSize=2;
					taken = BitmapFactory.decodeStream(in, null, options);
					// Closed before classification, since calculateImage starts another activity
					// and no longer needs the stream.
					in.close();
					calculateImage(taken);
				} 
				catch (FileNotFoundException e)
				{
					Toast.makeText(this, "Error: Image Not Found...", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.layout.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		AlertDialog buildHelp,buildAbout;
		//Decide What to do based on which menu option was selected
		switch (item.getItemId())
		{
		case R.id.about:
			try
			{
				buildAbout = AboutDialogCreate(this);
				buildAbout.show();
			}
			catch (NameNotFoundException e)
			{
				e.printStackTrace();
			}
			// Each branch shows its dialog and then still defers to the superclass for the return
			// value.
			return super.onOptionsItemSelected(item);

		case R.id.help:
			try
			{
				buildHelp = HelpDialogCreate(this);
				buildHelp.show();
			}
			catch (NameNotFoundException e)
			{
				e.printStackTrace();
			}
			return super.onOptionsItemSelected(item);

		default:
			return super.onOptionsItemSelected(item);
		}                       
	}
	
	/**
	 * The thresholds below work on the averaged colour and white share of the inner 80% of the
	 * image. The result is passed through comparedImages.calculateRain and createCloud, then sent
	 * as the "Cloud" extra to displayCloudInfo.
	 */
	public void calculateImage(Bitmap cloud)
	{
		//Show a toast message to indicate image processing
		Toast.makeText(this, "Processing Image...", Toast.LENGTH_LONG).show();
		comparedImages capturedImage = new comparedImages();
		capturedImage.image = cloud;
		//Calculate the white percentage and color of the image
		int theColor, imageWidthBorder, imageHeightBorder, width, height;
		double pixelCount=0,tred,tgreen=0,tblue=0;
		double red=0,green=0,blue=0;
		double theWhites=0,tblueper,tredper,tgreenper;
		//Outer ring of the image is excluded from examination
		//PERCENTAGE METHOD
		//take 10%-90% area, thus leaving outside 10% border

		imageWidthBorder=(int)(capturedImage.image.getWidth()*0.1);
		width=capturedImage.image.getWidth()-imageWidthBorder;
		imageHeightBorder=(int)(capturedImage.image.getHeight()*0.1);
		height =capturedImage.image.getHeight()-imageHeightBorder;

		for (int x=imageWidthBorder;x<width;x++)
		{
			for (int y=imageHeightBorder;y<height;y++)
			{
				theColor = capturedImage.image.getPixel(x, y);
				// Shifting and masking the packed ARGB int gives each 0-255 channel; the alpha
				// byte is ignored.
				tred = (theColor >> 16) & 0xFF;
				tgreen = (theColor >> 8) & 0xFF;
				tblue = (theColor) & 0xFF;
				
				//get percentages of each image.
				tblueper=tblue/(tred+tgreen+tblue);
				tgreenper=tgreen/(tred+tgreen+tblue);
				tredper=tred/(tred+tgreen+tblue);
				
				//a pixel counts as white if each color is between 30% and 40% of the total
				if (tgreenper<0.4&&tgreenper>0.3&&tredper<0.4&&tredper>0.3&&tblueper<0.4&&tblueper>0.3)
				{
					red+=tred;
					green+=tgreen;
					blue+=tblue;

					//Add another white pixel
					theWhites=theWhites+1;
				}

				// Counts every examined pixel, white or not, as the denominator for whitePercent.
				pixelCount=pixelCount+1;
			}
		}

		//Get Average values of cloud color
		red=red/theWhites;
		green = green/theWhites;
		blue = blue/theWhites;
		
		//White Percent
		double whitePercent = (theWhites/pixelCount) * 100.0;
		double averageColor = (red + green + blue) / 3.0;
		// Positive when red sits below the mean channel; for averages red 150, green 170 and blue
		// 190 the mean is 170 and redDev is 20.
		double redDev = averageColor - red;

		// Rules for which cloud type this is
		// If it is less than 40% white, and red is more than 10 below the average color indicate it is a cirrus
		if (whitePercent < 40 && redDev > 10)
		{
			capturedImage.setCloudType("Cirrus"); 
		}

		// If is at least 81% white indicate the image is a stratus
		else if (whitePercent >= 81)
		{ 
			capturedImage.setCloudType("Stratus"); 
		}

		// If the average color is at least 160 and it is under 60% white indicate that the type is cumulus
		else if (averageColor >=160  && whitePercent < 60)
		{
			capturedImage.setCloudType("Cumulus");
		}

		// If the average color is over 140 and it is at least 40% white indicate alto
		else if (averageColor > 140 && whitePercent >= 40)
		{
			capturedImage.setCloudType("Alto"); 
		}
		else
		{
			capturedImage.setCloudType("Cumulus"); 
		}
		
		capturedImage.setAverageColor(averageColor);
		capturedImage.setWhitePercent(whitePercent);
		// Replaces capturedImage with the object that calculateRain returns, and that object
		// supplies the rain value for the Cloud.
		capturedImage = capturedImage.calculateRain(capturedImage);
		Cloud myCloud = createCloud(capturedImage);
				
		Intent getThisCloudInfo = new Intent(this, displayCloudInfo.class);
		// Works because Cloud is Parcelable; displayCloudInfo rebuilds it through Cloud.CREATOR.
		getThisCloudInfo.putExtra("Cloud", myCloud);
		startActivity(getThisCloudInfo);  
	}
	
	/**
	 * Copies type and rain into a new Cloud and picks its description by an exact, case-sensitive
	 * name match. calculateImage only produces the four names tested here, so any other name keeps
	 * the constructor's default description.
	 */
	public Cloud createCloud(comparedImages capturedImage)
	{
		Cloud myCloud = new Cloud();
		
		myCloud.setName(capturedImage.getCloudType());
		myCloud.setRain(capturedImage.getRainPercent());
		
		if(myCloud.getName().equals("Cumulus"))
		{
			myCloud.setDescription("\tCumulus clouds are white puffy clouds with a flat base. The clouds grow upward and can" + 
		                           " easily develop into a storm cloud. Cumulonimbus clouds usually bring heavy storm weather" +
		                           " such as snow, rain, thunder, and lightning. They can also be the cause of severe weather"+
		                           " conditions like hail and tornadoes. \n" +
		                           "\tMost cumulus clouds usually hover anywhere from close to the surface to a maximum of around" + 
		                           " 10,000 feet.\n");
		}
		
		if(myCloud.getName().equals("Alto"))
		{
			myCloud.setDescription("\tThese clouds are composed of tiny ice crystals and water droplets. They usually cover large" + 
                                   " expanses of the sky and have a gray or bluish-gray color. \n" +
                                   "\tAltocumulus clouds tend to form between altitudes of 6,500 feet to 23,000 feet. The altitude" + 
                                   " is proportional to how warm the climate is; as the temperature increases, as does the height"+
                                   " of the cloud. Altostratus clouds can be the source of very light precipitation. Altocumulus"+ 
                                   " clouds consist of many small clouds, where altostratus is simply one larger cloud.\n");
		}
		
		if(myCloud.getName().equals("Stratus"))
		{
			myCloud.setDescription("\tThese clouds tend to cover the entire (visible) sky. Stratus clouds are often referred to" + 
	                               " as \"storm clouds\". Most of the time they result in drizzle or mist, but can also be the" + 
	                               " cause of thunderstorms. \n" +
	                               "\tStratus clouds are generally found at an altitude of 6,500 feet. Fog is also a form of stratus " + 
	                               "clouds. Stratus clouds are often borken up and spread out by high wind speeds.\n");
		}
		
		if(myCloud.getName().equals("Cirrus"))
		{
			myCloud.setDescription("\tThese clouds are very thin and reside at very high altitudes. By watching the direction of " +
			                       "their movement, you can predict the direction the weather is moving. A change in weather"+ 
			                       " usually occurs around a day later. Cirrostratus are the usual thin and wispy cirrus clouds," + 
			                       " but there are also cirrocumulus clouds which tend to look fluffier. \n" +
			                       "\tCirrus clouds can form anywhere between 10,000 and 60,000 feet. The clouds form around 10,000 "+
			                       "feet toward the polar regions of the world, and form toward 60,000 feet in the tropical regions.\n");
		}
		
		return myCloud;

	}

	/**
	 * Builds the about dialog with the app name in the title and the package versionName in the
	 * body; getPackageInfo throws NameNotFoundException if the package lookup fails, and the
	 * caller catches it.
	 */
	public static AlertDialog AboutDialogCreate (Context context) throws NameNotFoundException
	{
		AlertDialog myAbout;
		PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
				PackageManager.GET_META_DATA);
		String versionInfo = pInfo.versionName;

		//Format strings to be readable in the code
		String aboutTitle = String.format("About %s", context.getString(R.string.app_name));
		String versionString = String.format("Version: %s", versionInfo);
		String aboutText = "This application gives anyone the ability to discover more information" +
				" about clouds than they could ever imagine.";

		String creatorText = "This idea of this application is the baby of Sir Alex Sample" +
				". He dreamed of a way to bring cloud information to the masses. Today his dream " +
				"is realized.\n" +
				"\n\n" +
				"Images by Sample Media. " + 
				"\n\n" +
				"Testers: Alex Sample, Jordan Example";

		//Create a SpannableString to convert the text messages to "Spannable"
		TextView message = new TextView(context);
		SpannableString s = new SpannableString(aboutText);
		SpannableString t = new SpannableString(creatorText);
		message.setPadding(5,5,5,5);
		message.setText(versionString + "\n\n" + s + "\n\n" + t);

		//Link Linkify package to convert e-mails and web addresses to linkable objects
		Linkify.addLinks(message, Linkify.ALL);

		myAbout = new AlertDialog.Builder(context)
		.setTitle(aboutTitle)
		.setCancelable(true)
		.setIcon(R.drawable.cloud_icon)
		.setPositiveButton(context.getString(android.R.string.ok), null)
		.setView(message)
		.create(); 

		return myAbout;
	}

	/**
	 * Unlike the about dialog, the help text sits inside a ScrollView, so long text scrolls within
	 * the dialog.
	 */
	public static AlertDialog HelpDialogCreate (Context context) throws NameNotFoundException
	{
		AlertDialog myHelp;
		PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
				PackageManager.GET_META_DATA);
		String versionName = pInfo.versionName;

		String helpTitle = "Help";
		String cloudTypeString = "Cloud Types: \t\tSelect this button to produce a menu of " +
				"the four basic cloud types: Cirrus, Stratus, Alto, and Cumulus. You can then" + 
				" select which one you would like. This will lead you to information and pictures " +
				"of the selected cloud type.";

		String takePictureString = "Take a Picture: \t\tSelect this button to take a picture of " + 
				"a cloud. IT IS BEST TO HAVE THE CLOUD FILL MOST OF THE PICTURE, WITH THE CLOUD'S " +
				"BORDER STILL INSIDE THE PICTURE. The picture is then analyzed," + 
				" and you are brought to a page with specific information pertaining to the cloud.";

		String selectFromGalleryString = "Select From Gallery: \t\tThis works the same as the " +
				"\"Take a Picture\" option, but allows you to select a picture from your " + 
				"gallery instead of taking it on the spot.";

		String moreQuestionsString ="If you have any questions or comments feel free to email me! " +
				"I'm always looking for ways to improve my app!";

		//Create a ScrollView for the Dialog Pop Up
		TextView message = new TextView(context);
		ScrollView scroll = new ScrollView(context);
		scroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		scroll.addView(message);

		//Create a SpannableString to convert the text messages to "Spannable"
		SpannableString r = new SpannableString(cloudTypeString);
		SpannableString s = new SpannableString(takePictureString);
		SpannableString t = new SpannableString(selectFromGalleryString);
		SpannableString u = new SpannableString(moreQuestionsString);
		message.setPadding(5,5,5,5);
		message.setText(r + "\n\n" + s + "\n\n" + t + "\n\n" + u);

		Linkify.addLinks(message, Linkify.ALL);

		myHelp = new AlertDialog.Builder(context)
		.setTitle(helpTitle)
		.setCancelable(true)
		.setIcon(R.drawable.cloud_icon)
		.setPositiveButton(context.getString(android.R.string.ok), null)
		.setView(scroll)
		.create(); 

		return myHelp;
	}

	/**
	 * Builds the warning shown before the camera or gallery opens. The checkbox only ever writes
	 * showAgain as true, and only when it is ticked; unticking writes nothing. Pressing OK
	 * continues to whichever source cameraOrGallery names, so that field must be set before the
	 * dialog is shown.
	 */
	public AlertDialog pictureDialogCreate (final Context context) throws NameNotFoundException
	{
		context.getPackageManager().getPackageInfo(context.getPackageName(),
				PackageManager.GET_META_DATA);

		String warningTitle = "Before Taking or Selecting a Picture:";
		String warningText = "For best results, make sure the cloud being analyzed takes " + 
				"up the majority of the image. It also helps if the border of the cloud is " + 
				"included in the image. Also, results are most accurate when taken during the " + 
				"day. If you seem to always be getting the same results, make sure your pictures" + 
				" don't all have a colored tint to them, as this can cause discreptanices when" +
				" analyzing. If this happens, it is fixable by adjusting your camera's settings.";

		String againText = "Check to never show again";

		//Create LinearLayout for Dialog Pop Up
		final LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		//Create a SpannableString to convert the text messages to "Spannable"
		TextView message = new TextView(context);
		SpannableString s = new SpannableString(warningText);
		SpannableString t = new SpannableString(againText);
		message.setPadding(5,5,5,5);
		message.setText(s + "\n\n" + t);

		//Create Checkbox and set onClick to set the showAgain Preference to "true"
		CheckBox show = new CheckBox(context);
		// The preference is committed on the click itself, so it is stored even if the dialog is
		// then cancelled instead of confirmed.
		show.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if(((CheckBox)v).isChecked())
				{
					final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
					SharedPreferences.Editor editor = settings.edit();
					editor.putBoolean("showAgain", true);
					editor.commit();
				}

			}
		});

		linearLayout.addView(message);
		linearLayout.addView(show);

		Linkify.addLinks(message, Linkify.ALL);

		AlertDialog pictureDialog = new AlertDialog.Builder(context)
		.setTitle(warningTitle)
		.setCancelable(true)
		.setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id)
			{
				//Takes the user to the activity determined previously in a variable
				galleryCameraLaunch();
			}
		   })
		.setView(linearLayout)
		.create();      

		return pictureDialog;
	}

	/**
	 * Reads and clears the source chosen by the button before launching it, so a later OK press
	 * without a new choice falls to the error toast. Results come back through onActivityResult
	 * with the matching request code.
	 */
	public void galleryCameraLaunch()
	{
		if(cameraOrGallery==1)
		{
			//If previous activity was camera reset variable
			cameraOrGallery=0; 
			Toast.makeText(this, "Launching Camera...", Toast.LENGTH_SHORT).show();

			//Launch the camera activity
			Intent getPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			startActivityForResult(getPicture, CAMERA_PIC_REQUEST);
		}

		else if(cameraOrGallery==2)
		{
			//If previous activity was gallery reset variable
			cameraOrGallery=0; 
			Toast.makeText(this, "Launching Gallery...", Toast.LENGTH_SHORT).show();

			//Launch the gallery activity
			Intent getPicture = new Intent(Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(getPicture, GALLERY_PIC_REQUEST);
		}
		
		else
			Toast.makeText(this, "Error, unknown activity to launch... Ignoring....", Toast.LENGTH_SHORT).show();
	}


	/**
	 * Built whenever onCreate finds a different stored version code; the header line shows the
	 * installed versionName, and the changelog text follows it inside a ScrollView.
	 */
	public static AlertDialog changeLogDialogCreate (Context context) throws NameNotFoundException
	{
		PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
				PackageManager.GET_META_DATA);
		String versionInfo = pInfo.versionName;

		String logTitle = "ChangeLog";

		String versionString = String.format("Version: %s", versionInfo);
		String changesHeader = "What Has been Updated";
		String version2 = "New in Version 1.1: \n\n" + 
				"\t-Added more cirrus and alto cloud pictures \n" +
				"\t-Expanded descriptions of each cloud type \n" +
				"\t-Cloud images no longer show up inside \"Cloud Types\", now " + 
				"\"View Pictures of This Cloud\" brings user to example pictures. \n" +
				"\t-Image warning now shows upon launching of gallery or camera, " + 
				"as opposed to when the app starts";
		String upcoming = "Upcoming Features";
		String upcomingString = "\t-Currently working on improving the identification algorithm," +
		" specifically the \"Chance of Rain\" aspect. \n" + 
				"\t-Adding weather details to the app";

		//Create a ScrollView for the Dialog Pop Up
		TextView message = new TextView(context);
		ScrollView scroll = new ScrollView(context);
		scroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		scroll.addView(message);

		//Create a SpannableString to convert the text messages to "Spannable"
		SpannableString r = new SpannableString(versionString);
		SpannableString s = new SpannableString(changesHeader);
		SpannableString t = new SpannableString(version2);
		SpannableString u = new SpannableString(upcoming);
		SpannableString v = new SpannableString(upcomingString);
		message.setPadding(5,5,5,5);
		message.setText(r + "\n\n" + s + "\n\n" + t + "\n\n" + u + "\n\n" + v);

		Linkify.addLinks(message, Linkify.ALL);

		AlertDialog changeLogDialog = new AlertDialog.Builder(context)
		.setTitle(logTitle)
		.setCancelable(true)
		.setIcon(R.drawable.cloud_icon)
		.setPositiveButton(context.getString(android.R.string.ok), null)
		.setView(scroll)
		.create(); 

		return changeLogDialog;
	}
}
