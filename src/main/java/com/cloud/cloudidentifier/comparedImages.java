/*
 * Holds colour statistics for one cloud image (red, green and blue totals and percentages, an
 * average colour and a white share) together with its cloud type and a rain percentage, and turns
 * the type plus the average colour into that percentage. calculateRain works only on the object
 * passed in: it reads that object's type and averageColor, writes its rainPercent and returns the
 * same object, never touching this instance.
 */
package com.cloud.cloudidentifier;

import android.graphics.Bitmap;

public class comparedImages  {

	private double averageColor;
	private comparedImages stockImages[];
	private String cloudType;
	private int rainPercent;
	/**
	 * The totals and percentages start at -10 rather than 0 until their setters run, while
	 * averageColor and whitePercent start at 0 from the constructor.
	 */
	private long redTotal = -10;
	private long blueTotal = -10;
	private long greenTotal = -10;
	private float redPercent = -10;
	private float bluePercent = -10;
	private float greenPercent = -10;
	private double whitePercent;

	
	 public Bitmap image;
	 
	 public comparedImages()
	 {
		 setWhitePercent(0);
		 setAverageColor(0);
		 // A new object's type matches none of calculateRain's four names, so calling it before
		 // setCloudType leaves rainPercent at its default 0.
		 cloudType = "No Type Set";
		 image = null;
		 
	 } 
	 
	public void setRedTotal(long redtotal)
	{
		redTotal = redtotal;
		
	}
	public long getRedTotal()
	{
		return redTotal;
		
	}
	
	public void setBlueTotal(long bluetotal)
	{
		blueTotal = bluetotal;
	
	}
	public long getBlueTotal()
	{
		return blueTotal;
	
	}
	public void setGreenTotal(long greentotal)
	{
		greenTotal = greentotal;
	
	}
	public long getGreenTotal()
	{
		return greenTotal;
	
	}
	
	public void setCloudType(String cloudtype)
	{
		this.cloudType = cloudtype;
	}
	public String getCloudType()
	{
		return cloudType;
	}
	/**
	 * The long argument is converted to the float field, so only whole-number percentages can be
	 * set through this method.
	 */
	public void setRedPercent(long redpercent)
	{
		this.redPercent = redpercent;
	}
	public float getRedPercent()
	{
		return redPercent;
	}
	
	public void setGreenPercent(long greenpercent)
	{
		this.greenPercent = greenpercent;
	}
	public float getGreenPercent()
	{
		return greenPercent;
	}
	
	public void setBluePercent(long bluepercent)
	{
		this.bluePercent = bluepercent;
	}
	public float getBluePercent()
	{
		return bluePercent;
	}
	
	public void setAverageColor(double averageColor)
	{
		this.averageColor = averageColor;
	}
	public double getAverageColor()
	{
		return this.averageColor;
	}
	
	public void setWhitePercent(double whitePercent)
	{
		this.whitePercent = whitePercent;
	}
	public double getWhitePercent()
	{
		return this.whitePercent;
	}
	
	
	public void setRainPercent(int rainPercent)
	{
		this.rainPercent = rainPercent;
	}
	public int getRainPercent()
	{
		return this.rainPercent;
	}
	
	/**
	 * Cirrus and Alto get fixed values whatever their colour, Cumulus and Stratus are graded by
	 * averageColor, and any other type keeps its current rainPercent. A null type throws on the
	 * first equals.
	 */
	public comparedImages calculateRain(comparedImages cloud)
	{
		if(cloud.getCloudType().equals("Cirrus")) 
		 		{
		 			cloud.setRainPercent( 0 ); 
		 			
		 		}
		else if(cloud.getCloudType().equals("Alto")) 
	 		{
	 			cloud.setRainPercent( 5 ); 
	 			
	 		}
		else if(cloud.getCloudType().equals("Cumulus")) 
 		{
 			// The bands run from darker to brighter average colour, giving less rain as brightness
 			// rises. For example, 140 gives 50, and 225 or above gives 0. The upper bounds are
 			// exclusive.
 			if(cloud.averageColor<125)  
 			{
 				cloud.setRainPercent( 75 ); 
 				
 			}
 			else if(cloud.averageColor<150) 
 			{
 				cloud.setRainPercent( 50 ); 
 			
 			}
 			else if(cloud.averageColor<175) 
 			{
 				cloud.setRainPercent( 25 ); 
 				
 			}
 			else if(cloud.averageColor<200) 
 			{
 				cloud.setRainPercent( 10 ); 
 				
 			}
 			else if(cloud.averageColor<225) 
 			{
 				cloud.setRainPercent( 5 ); 
 				
 			}
 			else 
 			{
 				cloud.setRainPercent( 0 ); 
 				
 			}
 			
 		}
 		else if(cloud.getCloudType().equals("Stratus")) 
 		{
 			// The Stratus bands are narrower, mostly 10 wide from 200 up. For example, 215 passes
 			// the 175, 200 and 210 tests and stops at below 220, giving 15; 240 or more gives 0.
 			if(cloud.averageColor<175) 
 			{
 				cloud.setRainPercent( 50 ); 
 				
 			}
 			else if(cloud.averageColor<200) 
 			{
 				cloud.setRainPercent( 35 ); 
 				
 			}
 			else if(cloud.averageColor<210) 
 			{
 				cloud.setRainPercent( 20 ); 
 				
 			}
 			else if(cloud.averageColor<220) 
 			{
 				cloud.setRainPercent( 15 ); 
 				
 			}
 			else if(cloud.averageColor<230) 
 			{
 				cloud.setRainPercent( 10 ); 
 				
 			}
 			else if(cloud.averageColor<240) 
 			{
 				cloud.setRainPercent( 5 ); 
 				
 			}
 			else 
 			{
 				cloud.setRainPercent( 0 ); 
 				
 			}	
 			
 		}
		return cloud;
		
	}
	
	
	
	
	
}
