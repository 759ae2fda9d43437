/*
 * Screen for category cate: the helper stacks a background, clouds, a balloon and a cate-specific
 * second background, then a snail, another background texture, an ostrich and cate-dependent
 * buttons, in that order.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.box.bo.BoxLayer5Bo;
import com.ralbetec.babybus.box.sprite.BoxLayer5_Snail;
import com.ralbetec.babybus.colorII.Textures;

public class BoxLayer5 extends SYLayer{
	BoxLayer5Bo bo=new BoxLayer5Bo(this);
	
	public BoxLayer5(int cate){
		setTouchEnabled(true);
		
		bo.addBackground(Textures.box_bg5_1,this);
		
		bo.addCloud();
		
		bo.addBalloon();
		
		bo.addBg2(cate);
		
		addChild(new BoxLayer5_Snail());
		
		bo.addBackground(Textures.box_bg5_3,this);
		
		bo.addOstrich();		
		
		bo.addButton(cate);
	}

}
