package com.cloud.cloudidentifier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Shows the name, rain and description of the passed Cloud. A button swaps in a grid of sample
 * images.
 */
public class displayCloudInfo extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.displaycloudinfo);
        
        Intent intent = getIntent();
        // This is null if the extra is missing, and the calls below would then throw.
        final Cloud myCloud = intent.getParcelableExtra("Cloud");
      
        TextView cloudName = (TextView) findViewById(R.id.cloudName);
        cloudName.setText(myCloud.getName());
        
        TextView cloudRain = (TextView) findViewById(R.id.cloudRain);
        // The '%' char is appended by string concatenation. For example, rain 50 shows as "50%".
        cloudRain.setText(Integer.toString(myCloud.getRain())+'%');
              
        TextView cloudDescr = (TextView) findViewById(R.id.cloudDescr);
        cloudDescr.setText(myCloud.getDescription());
        
        Button gridViewButton = (Button) findViewById(R.id.viewImagesButton);
        gridViewButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View cloudInfo) {          	   
              // This replaces the content view within the same activity. Back therefore leaves the
              // activity rather than returning to the info view.
              setContentView(R.layout.gridviewdisplay);
              GridView cloudGrid = (GridView) findViewById(R.id.cloudGrid); 
              //pass the contents of ImageAdapter class, along with the name of the cloud.
              //the ImageAdapter will output the pictures according to the cloud's name    
              cloudGrid.setAdapter(new ImageAdapter(displayCloudInfo.this, myCloud.getName()));

            //On click event for single gridview Image
              cloudGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                 @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
                 {       
                	 //store the position of the image within the gridview and send it to the fullscreen view
                  Intent i = new Intent(displayCloudInfo.this, FullScreenImage.class);
                  // The position indexes FullScreenImage's copy of the arrays. The name key
                  // "Cloud" carries a String here, not a Cloud.
                  i.putExtra("Position", position);
                  i.putExtra("Cloud", myCloud.getName());
                  startActivity(i);
                 }
             }); 
          }
        });

    }
  
}
