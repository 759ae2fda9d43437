/*
 * Defines a pen sprite that the draw layer can select. Each pen carries a colour and a sound, and
 * the layer's pen field marks the current pen. When a touch hits a pen whose colour differs from
 * the current one, the old pen drops 15 units, this pen rises 15, and this pen becomes the current
 * one.
 */
package com.ralbetec.babybus.colorII.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.layer.DrawLayer;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

public class ColorPen extends SYSprite {

	public DrawLayer layer;
	public WYColor3B color;
	public int sound;

    public ColorPen(DrawLayer layer, WYRect rect, WYColor3B color, int sound, float x, float y){
    	super(Textures.new_pen, rect);
    	this.layer = layer;
    	this.color = color;
    	this.sound = sound;
    	
    	this.setPosition(x, y);
    	this.setTouchEnabled(true);
    }
    
    /**
     * fallDown and raiseUp move by equal and opposite offsets over 0.05 seconds, so a pen that is
     * raised and later lowered ends up back where it started.
     */
    public void fallDown(){
    	MoveBy mb = (MoveBy)MoveBy.make(0.05f, 0, -15).autoRelease();
    	runAction(mb);
    }
    
    public void raiseUp(){
    	MoveBy mb = (MoveBy)MoveBy.make(0.05f, 0, 15).autoRelease();
    	runAction(mb);
    }
    
    //设置触摸事件
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		//判断是否碰到笔
		if(hitTest(p.x, p.y)){
			// The pen's own sound plays on every hit, including a hit on the pen that is already
			// selected.
			AudioManager.playEffect(sound);
			//判断是否是当前选定笔
			if(!color.equals(layer.pen.color)){
				AudioManager.playEffect(R.raw.pen_touch);
				layer.pen.fallDown();//把原有的笔移下来
				raiseUp();//把选中的笔提起来
				layer.pen = this;//设置当前笔
			}
		}
		
		// Returns true whether or not the touch hit this pen.
		return true;
	}    
}
