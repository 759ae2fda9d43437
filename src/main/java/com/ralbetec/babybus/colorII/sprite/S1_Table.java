/*
 * Builds a table from nine child layers on top of a table5 base. setRawData lists only the
 * children, so the base image is never tinted. The children are checked in the order 7, 6, 10, 9,
 * 8, 1, 2, 3, 4, and the first opaque one takes the colour. Touches inside a fixed screen
 * rectangle are refused before the shared logic runs, whether or not a drawing is in progress.
 */
package com.ralbetec.babybus.colorII.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.Utilities;

public class S1_Table extends ColorSprite{

	/**
	 * The base texture is table5, which is why there is no table5 field.
	 */
	SYSprite table1;
	SYSprite table2;
	SYSprite table3;
	SYSprite table4;		
	SYSprite table6;
	SYSprite table7;
	SYSprite table8;
	SYSprite table9;
	SYSprite table10;
	
	public S1_Table(Color2Bo bo, float x, float y, int zorder) {
		super(Textures.table5, bo, x, y, zorder);
		scale = 0.9f;
		setScale(scale);
		
		// table2 is added before table1.
		table2 = new SYSprite(Textures.table2);
		table2.setPosition(getWidth()/2, getHeight()/2);
		addChild(table2);
		
		table1 = new SYSprite(Textures.table1);
		table1.setPosition(getWidth()/2, getHeight()/2);
		addChild(table1);
		
		table3 = new SYSprite(Textures.table3);
		table3.setPosition(getWidth()/2, getHeight()/2);
		addChild(table3);
		
		table4 = new SYSprite(Textures.table4);
		table4.setPosition(getWidth()/2, getHeight()/2);
		addChild(table4);		
		
		table6 = new SYSprite(Textures.table6);
		table6.setPosition(getWidth()/2, getHeight()/2);
		addChild(table6);
		
		table7 = new SYSprite(Textures.table7);
		table7.setPosition(getWidth()/2, getHeight()/2);
		addChild(table7);
		
		table8 = new SYSprite(Textures.table8);
		table8.setPosition(getWidth()/2, getHeight()/2);
		addChild(table8);		
		
		table9 = new SYSprite(Textures.table9);
		table9.setPosition(getWidth()/2, getHeight()/2);
		addChild(table9);  
		
		table10 = new SYSprite(Textures.table10);
		table10.setPosition(getWidth()/2, getHeight()/2);
		addChild(table10);		
	}

	/**
	 * 数组中越靠前的图层越先被判断
	 */
	@Override
	public void setRawData(){
		// The order here sets which layer is tested first, and it does not follow the order in
		// which the children were added.
		rawdata = new BitmapRawData[]{
				Utilities.loadPNG("img/s1/table7.png", false),
				Utilities.loadPNG("img/s1/table6.png", false),
				Utilities.loadPNG("img/s1/table10.png", false),
				Utilities.loadPNG("img/s1/table9.png", false),
				Utilities.loadPNG("img/s1/table8.png", false),
				Utilities.loadPNG("img/s1/table1.png", false),
				Utilities.loadPNG("img/s1/table2.png", false),
				Utilities.loadPNG("img/s1/table3.png", false),
				Utilities.loadPNG("img/s1/table4.png", false)
				};
		// Must stay index-aligned with rawdata. For example, rawdata[0] is table7.png, so
		// sprite[0] must be table7.
		sprite = new SYSprite[]{
				table7,table6,table10,table9,table8,table1,table2,table3,table4
				};
	}	
	
	/**
	 * 透明的层不让触摸
	 */	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		
		// The bounds are in screen GL coordinates, not node space, so the region stays put when
		// the sprite moves. For example, a touch at 400,260 returns false before either the setup
		// or the painting branch runs.
		if(p.x>378 && p.x<411
				&& p.y>244 && p.y<291){
			
		return false;
		}else{
			return super.wyTouchesBegan(event);
		}
	}
}
