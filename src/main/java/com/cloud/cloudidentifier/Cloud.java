/*
 * Holds a cloud's name, rain value and description and carries them between activities as a
 * Parcelable. writeToParcel and the Parcel constructor (reached through CREATOR) must handle the
 * three fields in the same order: string, int, string. printCloud copies the fields into three
 * text views.
 */
package com.cloud.cloudidentifier;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

public class Cloud implements Parcelable
{	
	private String name;
	private int rain;
	private String description;

	/**
	 * Placeholder values that stay until the setters overwrite them; createCloud keeps this
	 * description when the name matches none of its four types.
	 */
	public Cloud()
	{	
		//CONSTRUCTOR Invalid Cloud Object
		
		name="invalid type";
		rain=1000;
		description="No Description Available";
	}
	
	public Cloud(Parcel cloud)
	{
		//CONSTRUCTOR Using Parcel Cloud Object
		
		name = cloud.readString();
		rain = cloud.readInt();
		description = cloud.readString();
	}
	
	public void printCloud(TextView cloudName, TextView cloudRain, TextView cloudDescr)
	{
		cloudName.setText(name);
		// Converted to text first, because setText with an int would be read as a string resource
		// id.
		cloudRain.setText(Integer.toString(rain));	
		cloudDescr.setText(description);
		
	}
	
	public static final Parcelable.Creator<Cloud> CREATOR = new Parcelable.Creator<Cloud>()
	{
	    public Cloud createFromParcel(Parcel in)
	    {
	    	return new Cloud(in);
	    }
	 
		public Cloud[] newArray(int size)
		{
			return new Cloud[size];
		}
	};
	
	public int describeContents()
	{
		return 0;
	}  

	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(name);
		dest.writeInt(rain);
		dest.writeString(description);
	}
	
	private void readFromParcel(Parcel in)
	{
		name = in.readString();
		rain = in.readInt();
		description = in.readString();
	}
    
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setRain(int rain)
	{
		this.rain = rain;
	}
	
	public int getRain()
	{
		return rain;
	}
	
	public void setDescription(String Description)
	{
		description = Description;
	}
	
	public String getDescription()
	{
		return description;
	}
}
