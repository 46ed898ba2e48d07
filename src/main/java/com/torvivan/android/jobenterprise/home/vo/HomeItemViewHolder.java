/*
 * Plain holder of public references to one home list item's widgets: a rounded photo, text views
 * for the candidate's name and profile fields, an identification icon and a flow layout for intent
 * tags.
 */
package com.torvivan.android.jobenterprise.home.vo;

import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.common.view.roundimage.RoundedImageView;

import java.io.Serializable;

public class HomeItemViewHolder implements Serializable{
public	RoundedImageView   itemImage;
public	TextView stuName;
public	TextView isBuy;
public	TextView  sex;
public	TextView  area;
public	TextView  school;
public	TextView  eduLevel;
public	TextView  major;
public	TextView  salaryName;
public	TextView  exp;
public	ImageView  isIdentified ;
public	TextView isBindTextV;
public	FlowLayout	intent;
}
