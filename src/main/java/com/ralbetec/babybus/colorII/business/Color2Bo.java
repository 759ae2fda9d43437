/*
 * Holds the behaviour shared by the colouring scenes: the back and camera buttons, a screenshot
 * saved into PHOTO_PATH, and a short fly-away preview of that shot. addButton must run first
 * because it stores the layer that the other methods draw on. A shot disables the camera button,
 * shows a frame, captures the screen and schedules showImg. The animation started in showImg ends
 * by calling removeImg, which enables the button again. isDrawing switches both back and the shot
 * between the full scene and the drawing held in drawLayer.
 */
package com.ralbetec.babybus.colorII.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.layer.DrawLayer;
import com.ralbetec.babybus.colorII.layer.WelcomeLayer;
import com.ralbetec.babybus.colorII.util.DateUtil;
import com.ralbetec.babybus.colorII.util.SDCardUtil;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import org.apache.commons.lang.math.RandomUtils;

public class Color2Bo extends SYBo {
	public SYButton shotButton;
	public SYButton back;
	public SYSprite xiangkuang,xiangkuang1;
	int initPageIndex=0;
	public Sprite img;
	public Layer layer;
	public ColorLayer alphaLayer;
	public boolean isDrawing=false;
	public DrawLayer drawLayer;
	public void addButton(Layer lay,int pageIndex) {
		this.layer=lay;
		this.initPageIndex=pageIndex;
		// The method is looked up by its signature string, so back(float) must keep this name and
		// parameter list, and shotButton(float) below must too.
		back = SYButton.make(Textures.btn_back, new TargetSelector(this,"back(float)", new Object[]{0.0f}), 65,
				430);
		back.setScale(0.7f);
		back.setTouchPriority(100);
		layer.addChild(back,100);

		shotButton = SYButton.make(Textures.take_pic, new TargetSelector(this,"shotButton(float)",
				new Object[]{0.0f}), 740, 430);
		shotButton.setScale(1f);
		shotButton.setTouchPriority(100);
		layer.addChild(shotButton,100);
	}
	
	public void back(float dt){
		if(isDrawing){
			AudioManager.resumeBackgroundMusic();
			AudioManager.playEffect(R.raw.sound_goback);
			// In drawing mode, addDrawLayer must have run already, or drawLayer is null here. This
			// method does not reset isDrawing.
			drawLayer.goods.returnOrgPos();
			drawLayer.goods.destoryRawData();
		}else{
		AudioManager.stopBackgroundMusic();
		AudioManager.playEffect(R.raw.s_touch_1);
		Scene s = Scene.make();
		s.addChild(new WelcomeLayer(initPageIndex));
		s.autoRelease(true);
		Director.getInstance().replaceScene(s);
		}
	}
	
	public void shotButton(float dt) {
		if (SDCardUtil.checkSDCARD()) {
			shotButton.setEnabled(false);
			AudioManager.playEffect(R.raw.sound_camare);
			// The name is fourteen date digits plus .png. Layer5Bo sorts the album by parsing the
			// part before the dot as a number, so the name must stay all digits.
			final String fileName = DateUtil.getFormatDate("yyyyMMddHHmmss") + ".png";

			if(isDrawing){
				// Each frame is made once, on first use, at z-order 200, and after that it is only
				// shown again.
				if(xiangkuang==null){
					xiangkuang=new SYSprite(Textures.xiangkuang);
	    		    xiangkuang.setPosition(415, 255);
	    		    layer.addChild(xiangkuang,200);
	    		    xiangkuang.setVisible(true);
				}else{
	    		    xiangkuang.setVisible(true);
				}
				
			    // Only the 600 by 360 area with its corner at 115,75 is captured.
			    WYRect re = WYRect.make(115, 75, 600, 360);
		        Director.getInstance().makeScreenshot(PHOTO_PATH+ fileName,re);
			}else{
				// Both buttons are hidden so that the full-screen shot leaves them out; showImg
				// shows them again.
				back.setVisible(false);
				if(xiangkuang1==null){
					xiangkuang1=new SYSprite(Textures.xiangkuang1);
					xiangkuang1.setPosition(400, 240);
		    		layer.addChild(xiangkuang1,200);
		    		xiangkuang1.setVisible(true);
				}else{
	    		    xiangkuang1.setVisible(true);
				}

				shotButton.setVisible(false);
    		    Director.getInstance().makeScreenshot(PHOTO_PATH+ fileName);
			}
			TargetSelector ts = new TargetSelector(this,
					"showImg(float,String)", new Object[]{0.0f, fileName});
			// showImg hides the frames and reads the saved file back. It runs half a second later,
			// so the frame and the hidden buttons stay as they are until then.
			layer.scheduleOnce(ts, 0.5f);
		}
	}
	
	public void showImg(float dt, String imgName) {
		// Both frames, as back may have left drawing mode since the shot.
		if(xiangkuang!=null){
			xiangkuang.setVisible(false);
		}
		if(xiangkuang1!=null){
			xiangkuang1.setVisible(false);
		}

		alphaLayer = (ColorLayer) ColorLayer.make(WYColor4B.make(255, 255, 255, 50)).autoRelease();
		layer.addChild(alphaLayer,19);

		back.setVisible(true);
		shotButton.setVisible(true);
		Texture2D texture = Texture2D.makeFilePNG(PHOTO_PATH+ imgName);
		img = (Sprite) Sprite.make(texture).autoRelease();
		if(isDrawing){
			img.setScale(0.6f);
		}else{
			img.setScale(0.5f);
		}
		// The preview is tilted 25 degrees one way or the other at random. After one second it
		// shrinks by a factor of 0.1 while moving to 740,440 near the camera button, and then
		// removeImg is called.
		img.setRotation((RandomUtils.nextBoolean()?25f:-25f));
		img.setPosition(400, 240);
		layer.addChild(img,200);
		MoveTo mt = (MoveTo) MoveTo.make(0.5f, img.getPositionX(),img.getPositionY(), 740, 440).autoRelease();
		ScaleBy sb = (ScaleBy) ScaleBy.make(0.5f, 0.1f).autoRelease();
		Spawn spawn = (Spawn) Spawn.make(mt, sb).autoRelease();
		CallFunc cf = (CallFunc) CallFunc.make(this, "removeImg").autoRelease();
		img.runAction((Sequence) Sequence.make((DelayTime) DelayTime.make(1.0f).autoRelease(), spawn, cf).autoRelease());
	}
	
	public void removeImg() {
		// img stays null until the first preview. Both the translucent layer and the image are
		// removed with cleanup, so each shot makes new ones.
		if (img != null) {
			layer.removeChild(alphaLayer, true);
			layer.removeChild(img, true);
			shotButton.setEnabled(true);
		}
	}
	
	public void addDrawLayer(Layer lay){
		drawLayer=new DrawLayer();
		lay.addChild(drawLayer,50);
	}
}
