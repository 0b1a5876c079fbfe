/*
 * Supplies a GridView with thumbnails of stock cloud photos for one cloud type, chosen by the name
 * passed to the constructor. getCount and getView both branch on that name to pick one of four
 * drawable-ID arrays, so the grid shows one cell for each entry of that array. FullScreenImage
 * mirrors these arrays and resolves a tapped cell's position against its own copy.
 */
package com.cloud.cloudidentifier;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
	    private Context mContext;
		/**
		 * It must be non-null, because every getCount and getView call begins with cloud.equals.
		 */
		public String cloud;

	    public ImageAdapter(Context c, String name) {
	        mContext = c;
	        cloud=name;
	    }

	    public int getCount() {     
	    	if(cloud.equals("Cumulus")) 
	        {
	        	return cumulus.length;
	        }
	        else if(cloud.equals("Stratus"))
	        {
	        	return stratus.length;
	        }
	        else if(cloud.equals("Cirrus"))
	        {
	        	return cirrus.length;
	        }
	        else 
	        {
	        	// Any name other than the first three, "Alto" included, reports alto's ten
	        	// entries.
	        	return alto.length;
	        }       
	    }

	    public Object getItem(int position) {
	        // No item objects are exposed; the click handler in displayCloudInfo uses only the
	        // position argument, so null and an id of 0 are enough there.
	        return null;
	    }

	    public long getItemId(int position) {
	        return 0;
	    }

	   
	    // create a new ImageView for each item referenced by the Adapter
	    public View getView(int position, View convertView, ViewGroup parent) {
	        ImageView imageView;
	        // GridView hands back a previously used cell as convertView. Only new cells get the
	        // size, crop and padding setup, but the image below is set on every call because a
	        // recycled cell still shows its old picture.
	        if (convertView == null) {  // if it's not recycled, initialize some attributes
	            imageView = new ImageView(mContext);
	            // 200 by 200 is in pixels, so the cell's physical size changes with screen
	            // density; CENTER_CROP fills that square and trims what overflows.
	            imageView.setLayoutParams(new AbsListView.LayoutParams(200, 200));
	            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	            imageView.setPadding(1,1,1,1);
	        } 
	        else 
	        {
	            imageView = (ImageView) convertView;
	        }

	        if (cloud.equals("Cumulus")) 
	        {
	        	 imageView.setImageResource(cumulus[position]);
	        }
	        else if (cloud.equals("Stratus")) 
	        {
	        	 imageView.setImageResource(stratus[position]);
	        }
	        else if (cloud.equals("Cirrus")) 
	        {       	
	        	 imageView.setImageResource(cirrus[position]);
	        }
	        else if (cloud.equals("Alto")) 
	        {   	
	        	 imageView.setImageResource(alto[position]);
	        }
	        else 	{        	
	       	 // With an unmatched name getCount reports alto's ten, so positions 0 to 9 stay inside
	       	 // cirrus's eleven entries.
	       	 imageView.setImageResource(cirrus[position]);
	       }    

	    return imageView;
	    }

	   //store the resource id's of several stock cloud images
	    //to the gridview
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
	}
