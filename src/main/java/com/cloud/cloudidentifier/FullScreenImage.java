/*
 * Shows one cloud image at full size, chosen by extras from the grid screen: "Cloud" names the
 * image set and "Position" indexes into it. The four arrays must match ImageAdapter's in order and
 * length, because the position is a grid cell index counted against ImageAdapter's arrays.
 */
package com.cloud.cloudidentifier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class FullScreenImage extends Activity {
         
	//copies of the sample image arrays in the ImageAdapter class
    private Integer[] cumulus = {
	        R.drawable.cumulus_1,
	        R.drawable.cumulus_2,
	        R.drawable.cumulus_3,
	        R.drawable.cumulus_4,
	        R.drawable.cumulus_5,
	        R.drawable.cumulus_6,
	        R.drawable.cumulus_7,
	        R.drawable.cumulus_8,
	        R.drawable.cumulus_9,
	        R.drawable.cumulus_10,
	        R.drawable.cumulus_11,
	    };
	    private Integer[] stratus = {
	        R.drawable.stratus_1,
	        R.drawable.stratus_2,
	        R.drawable.stratus_3,
	        R.drawable.stratus_4,
	        R.drawable.stratus_5,
	        R.drawable.stratus_6,
	        R.drawable.stratus_7,
	        R.drawable.stratus_8,
	        R.drawable.stratus_9,
	        R.drawable.stratus_10,
	    };
	    private Integer[] cirrus = {
	        R.drawable.cirrus_1,
	        R.drawable.cirrus_2,
	        R.drawable.cirrus_3,
	        R.drawable.cirrus_4,
	        R.drawable.cirrus_5,
	        R.drawable.cirrus_6,
	        R.drawable.cirrus_7,
	        R.drawable.cirrus_8,
	        R.drawable.cirrus_9,
	        R.drawable.cirrus_10,
	        R.drawable.cirrus_11,
	    };
	    private Integer[] alto = {
	        R.drawable.alto_1,
	        R.drawable.alto_2,
	        R.drawable.alto_3,
	        R.drawable.alto_4,
	        R.drawable.alto_5,
	        R.drawable.alto_6,
	        R.drawable.alto_7,
	        R.drawable.alto_8,
	        R.drawable.alto_9,
	        R.drawable.alto_10,
	    };
	@Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.fill_image);
           
            //retrieve the information from the gridviewdisplay screen.
            Intent intent = getIntent();
            Bundle imageInfo = intent.getExtras();
          
            // Both extras are required: get returns the boxed int that displayCloudInfo stored,
            // and unboxing throws if "Position" is absent.
            int position  = (Integer) imageInfo.get("Position");
            String name = imageInfo.getString("Cloud");
            ImageView displayFull = (ImageView) findViewById(R.id.fullimage);
                                  
            // If the name matches none of the four branches, the ImageView keeps whatever the
            // fill_image layout gives it.
            if(name.equals("Alto"))
	        {              
            	// For example, tapping the third Alto cell sends position 2, which loads alto_3;
            	// an index past the end of the array throws ArrayIndexOutOfBoundsException.
            	displayFull.setImageResource(alto[position]); 	
	        }
	        else if(name.equals("Cumulus"))
	        {    
	        	displayFull.setImageResource(cumulus[position]);
	        }
	        else if(name.equals("Cirrus"))
	        {           	 
	        	displayFull.setImageResource(cirrus[position]);
	        }
	        else if(name.equals("Stratus"))
	        {
	        	displayFull.setImageResource(stratus[position]);
	        }
    }
}
