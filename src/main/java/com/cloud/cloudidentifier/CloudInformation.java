/*
 * Builds the cloud-selection screen: it fills four Cloud objects with a name, a rain percentage
 * and a description, then wires one button to each cloud. Each button starts displayCloudInfo with
 * its Cloud attached under the "Cloud" extra, and that screen reads it back as a Parcelable and
 * shows it. The name set here also travels on as the key that ImageAdapter and FullScreenImage
 * compare with equals to pick an image set, so it must stay exactly "Cumulus", "Alto", "Stratus"
 * or "Cirrus".
 */
package com.cloud.cloudidentifier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class CloudInformation extends Activity {
    /** Called when the activity is first created. */
   
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because before this there is
        // no view tree for them to search.
        setContentView(R.layout.cloudinformation);
       
         
        // Each Cloud is final so the anonymous click listeners below can capture it; all four are
        // built once per onCreate and each is held by its own listener.
        final Cloud Cumulus = new Cloud(); 
 
        Cumulus.setName("Cumulus");
        // This rain value is a fixed percentage shown by displayCloudInfo with a '%' appended. It
        // matches the Cumulus band from 125 up to 150 in comparedImages.calculateRain only
        // loosely, so the two are kept separately.
        Cumulus.setRain(50);
        // The descriptions use a leading tab and embedded newlines as paragraph breaks, because
        // displayCloudInfo puts the string straight into a TextView.
        Cumulus
		.setDescription("	Cumulus clouds are white puffy clouds with a flat base. The clouds grow upward and can easily develop " +
				"into a storm cloud. " +
				"Cumulonimbus clouds usually bring heavy storm weather such as snow, rain, thunder, and lightning. " +
				"They can also be the cause of severe weather conditions like hail and tornadoes. " +
                        "\n	Most cumulus clouds usually hover anywhere from close to the surface to a maximum of around 10,000 feet.\n");
       
        final Cloud Alto = new Cloud(); 
        // Changing this string alone makes ImageAdapter fall back to another image set and
        // FullScreenImage show no image, because both compare against the literal names.
        Alto.setName("Alto");
        // Alto's 5 and Cirrus's 0 equal the fixed values that comparedImages.calculateRain gives
        // those types, unlike the colour-based Cumulus and Stratus bands.
        Alto.setRain(5);
        Alto
		.setDescription("	These clouds are composed of tiny ice crystals and water droplets. " +
				"They usually cover large expanses of the sky and have a gray or bluish-gray color. " +
						"\n	Altocumulus clouds tend to form between altitudes of 6,500 feet to 23,000 feet. " +
						"The altitude is proportional to how warm the climate is; as the temperature increases, " +
						"as does the height of the cloud. Altostratus clouds can be the source of very light precipitation. " +
						"Altocumulus clouds consist of many small clouds, where altostratus is simply one larger cloud.\n");
        
        final Cloud Stratus = new Cloud(); 
        Stratus.setName("Stratus");
        // 50 is what calculateRain gives a Stratus image whose average colour is below 175, which
        // is its darkest band.
        Stratus.setRain(50);
        Stratus
		.setDescription("	These clouds tend to cover the entire (visible) sky. Stratus clouds are often referred to as \"storm clouds\". " +
				"Most of the time they result in drizzle or mist, but can also be the cause of thunderstorms. " +
						"\n	Stratus clouds are generally found at an altitude of 6,500 feet. " +
						"Fog is also a form of stratus clouds. Stratus clouds are often borken up and " +
						"spread out by high wind speeds.\n");

        final Cloud Cirrus = new Cloud(); 
        Cirrus.setName("Cirrus");
        Cirrus.setRain(0);
        Cirrus
		.setDescription("	These clouds are very thin and reside at very high altitudes. By watching the direction of their movement, " +
				"you can predict the direction the weather is moving. " +
				"A change in weather usually occurs around a day later. " +
				"Cirrostratus are the usual thin and wispy cirrus clouds, but there are also cirrocumulus " +
				"clouds which tend to look fluffier. \n	Cirrus clouds can form anywhere between 10,000 and 60,000 feet. " +
				"The clouds form around 10,000 feet toward the polar regions of the world, and form toward " +
				"60,000 feet in the tropical regions.\n");
        
        // The four button IDs must exist in the cloudinformation layout; if one is missing,
        // findViewById returns null and the setOnClickListener call throws.
        Button cumulusBtn = (Button) findViewById(R.id.CumulusButton);
        cumulusBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View cumulusBtn) {
              Intent getThisCloudInfo = new Intent(CloudInformation.this, displayCloudInfo.class);
              // The Cloud is read back on the other side with getParcelableExtra under the same
              // "Cloud" key, so the two key strings must match.
              getThisCloudInfo.putExtra("Cloud", Cumulus);
              CloudInformation.this.startActivity(getThisCloudInfo); 
          }
        });
               
        Button altoBtn = (Button) findViewById(R.id.AltoButton);
        altoBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View altoBtn) {
        	  Intent getThisCloudInfo = new Intent(CloudInformation.this, displayCloudInfo.class);
              getThisCloudInfo.putExtra("Cloud", Alto);
              CloudInformation.this.startActivity(getThisCloudInfo); 
          }
        });
        Button cirrusBtn = (Button) findViewById(R.id.CirrusButton);
        cirrusBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View cirrusBtn) {
        	  Intent getThisCloudInfo = new Intent(CloudInformation.this, displayCloudInfo.class);
              getThisCloudInfo.putExtra("Cloud", Cirrus);
              CloudInformation.this.startActivity(getThisCloudInfo); 
          }
        });
        Button stratusBtn = (Button) findViewById(R.id.StratusButton);
        stratusBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View stratusBtn) {
        	  Intent getThisCloudInfo = new Intent(CloudInformation.this, displayCloudInfo.class);
              getThisCloudInfo.putExtra("Cloud", Stratus);
              CloudInformation.this.startActivity(getThisCloudInfo); 
          }
        });
    }
    
}
