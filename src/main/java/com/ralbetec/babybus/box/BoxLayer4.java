/*
 * About screen with touch enabled; its helper adds, in order, the background, buttons, feedback
 * entry, info text and a logo.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.box.bo.BoxLayer4Bo;
import com.ralbetec.babybus.colorII.Textures;

public class BoxLayer4 extends SYLayer{
	BoxLayer4Bo bo=new BoxLayer4Bo(this);
	
	public BoxLayer4(){
		setTouchEnabled(true);
		
		bo.addBackground(Textures.box_aboutme,this);
		
		bo.addButton();
		
		bo.addFeedBack();
		
		bo.addInfo();
		
		bo.addWiyunLogo();
	}

}
