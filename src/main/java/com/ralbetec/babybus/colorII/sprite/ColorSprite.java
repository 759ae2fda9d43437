/*
 * Serves as the base for colourable objects. Each subclass stacks several layer sprites and
 * supplies matching per-layer PNG pixel data through setRawData. The first touch, when nothing is
 * being drawn and the shared CommonData.isChangeScene flag allows it, does the setup: it loads the
 * pixel data, adds the draw layer, raises the sprite to z-order 50 and animates it to the centre.
 * Later touches on that same sprite tint the first layer whose pixel under the finger is opaque,
 * using the current pen colour. returnOrgPos reverses the move, and shineStar then removes the
 * draw layer and shows a star.
 */
package com.ralbetec.babybus.colorII.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.RemoveSelfCallBack;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.CommonData;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.business.Color2Bo;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.BitmapRawData;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 可填色精灵
 *
 */
public abstract class ColorSprite extends SYSprite {

	/**
	 * Holds the shared state: isDrawing, the parent layer, and the draw layer with its current pen
	 * and goods.
	 */
	Color2Bo bo;
	//存放原始的位置等信息
	float x = 0;
	/**
	 * Each subclass sets scale after super returns, and returnOrgPos scales back to that value.
	 */
	float y = 0;
	//存放放大的比例
	float scale = 0;
	//图片层次
	int zorder = 0;
	//存放精灵
	SYSprite[] sprite;
	//存放原图像素数据
	BitmapRawData[] rawdata;
	//存放触摸选择器
	TargetSelector ts;
	
	/**
	 * 初始化精灵
	 * @param tex 
	 * @param bo bo
	 * @param x 原始横坐标
	 * @param y 原始纵坐标
	 * @param zorder 
	 */
	public ColorSprite(Texture2D tex, Color2Bo bo,  float x, float y, int zorder) {
		super(tex);
		//存放对象
		this.bo = bo;
		//存放横坐标
		this.x = x;
		//存放纵坐标
		this.y = y;
		//存放原始层次
		this.zorder = zorder;
		//设置层次
		setZOrder(zorder);
		//设置开始显示位置
		this.setPosition(x, y);
		//延迟开启触摸
		CallFunc cf = (CallFunc)CallFunc.make(this, "setTouch").autoRelease();
		// Touch turns on only after 1.5 seconds, through setTouch. CallFunc looks that method up
		// by its name string, so renaming setTouch breaks this step.
		Sequence sq = (Sequence)Sequence.make(DelayTime.make(1.5f), cf).autoRelease();
		runAction(sq);
	}
	
	/**
	 * 回到原位置
	 */
	public void returnOrgPos(){
		
		// While this flag is false, no ColorSprite can start a new drawing. restoreTouch sets it
		// back to true one second after the star appears.
		CommonData.isChangeScene = false;
		
		bo.isDrawing = false;
		// Starts from where moveToCenter ends, 400,255 at scale 1.2, so it assumes moveToCenter
		// has finished.
		MoveTo mt = (MoveTo)MoveTo.make(0.5f, 400, 255, x, y).autoRelease();
		ScaleTo st = (ScaleTo)ScaleTo.make(0.5f, 1.2f, scale).autoRelease();
		CallFunc cf = (CallFunc)CallFunc.make(this, "shineStar").autoRelease();
		CallFunc cf2 = (CallFunc)CallFunc.make(this, "restoreTouch").autoRelease();
		Spawn sp = (Spawn)Spawn.make(mt, st).autoRelease();
		// The steps run in order: move and scale together for 0.5 seconds, then shineStar, then a
		// 1 second wait, then restoreTouch.
		Sequence sq = (Sequence)Sequence.make(sp, cf, DelayTime.make(1.0f), cf2).autoRelease();
		
		runAction(sq);
	}
	
	public void setTouch(){
		this.setTouchEnabled(true);
	}
	
	public void restoreTouch(){
		CommonData.isChangeScene = true;
	}
	
	/**
	 * 填色完成后闪烁
	 */
	public void shineStar(){
		//把涂抹层移出去
		bo.layer.removeChild(bo.drawLayer, true);
		//把物品改回原来的层
		bo.layer.reorderChild(this, zorder);
		
		//画星星
		SYSprite star = new SYSprite(Textures.common, WYRect.make(374,714,85,87));
		// The star is a child, so half the width and height places it at the centre of this
		// sprite.
		star.setPosition(getWidth()/2, getHeight()/2);
		addChild(star);
		Animate amt = getAnimate(0.3f, new WYRect[]{
				WYRect.make(460,714,91,93),
				WYRect.make(552,714,93,99),
				WYRect.make(646,714,85,87),
				WYRect.make(732,714,79,95),
				WYRect.make(812,714,77,89),
				WYRect.make(890,714,57,79)
		});
		star.runAction(amt);
		
		//播放完毕后删除星星
		amt.setCallback(new RemoveSelfCallBack());
	}
	
	/**
	 * 精灵居中
	 */	
	public void moveToCenter(){
		
		// moveToCenter starts from the current position and scale. Its target of 400,255 at scale
		// 1.2 must match the start values that returnOrgPos uses.
		MoveTo mt = (MoveTo)MoveTo.make(0.5f, getPositionX(), getPositionY(), 400, 255).autoRelease();
		ScaleTo st = (ScaleTo)ScaleTo.make(0.5f, this.getScale(), 1.2f).autoRelease();
		Spawn sp = (Spawn)Spawn.make(mt, st).autoRelease();
		runAction(sp);
	}
	
	/**
	 * 设置原始数据
	 */	
	abstract public void setRawData();
	
	/**
	 * 把精灵移动到舞台中央	
	 * 给图片贴图 
	 */		
	public boolean wyTouchesBegan(MotionEvent event) {
		//当前是否在涂抹颜色
		if(!bo.isDrawing){
				//判断是否在切换场景
				if(CommonData.isChangeScene){
					
					// setRawData must run before any painting touch, because paintting reads both
					// rawdata and sprite.
					AudioManager.pauseBackgroundMusic();
					AudioManager.playEffect(R.raw.sound_scale);
					//原始数据
					setRawData();
					//增加涂抹层
					bo.addDrawLayer(bo.layer);
					//将自己放到最上层
					bo.layer.reorderChild(this, 50);
					//记住当前的物品
					bo.drawLayer.goods = this;
					
					// isDrawing is set only after the setup is done, so the next touch goes to the
					// painting branch.
					moveToCenter();
					bo.isDrawing = true;
				}
		}else{
			//判断当前要填色的商品是否和put进readerData里的商品一致
			if(!bo.drawLayer.goods.equals(this)){
				// Touches on any other sprite are refused while this one is being coloured.
				return false;
			}
			
			
			AudioManager.playEffect(R.raw.sound_drawing);
			
			paintting(event);
		}
		// Returns true even when the scene flag blocked the setup and nothing happened.
		return true;
	}
	
	public void paintting(MotionEvent event){
		//按顺序查看raw对象数组在点击点是否有值
		WYPoint point = convertTouchToNodeSpace(event);
		int x = (int)point.x;//必须取整
		// Example: with a height of 100, a touch at node y 30 falls on image row 70.
		int y = (int)(getHeight() - point.y);//必须取整，windows坐标系，起始点在左上角，向下递增
		
		//按顺序遍历判断点击点在哪个精灵
		for(int i=0; i<rawdata.length; i++){
			//用于计算X和Y值对应到数组里的位置
			//wiyun读取图片数据的方式，每四位表达一个像素，是RGBA
			//前三位代表图片颜色，后一位表达透明度，0为完全透明
			// A touch on the image's far edge or outside it has no pixel here.
			if(x<0 || y<0 || x>=rawdata[i].width || y>=rawdata[i].height){
				continue;
			}
			// Example: with a width of 200, x 10 and y 3 give 200*3*4 + 40 + 3 = 2443, which is
			// the alpha byte of that pixel.
			int index = rawdata[i].width*y*4 + x*4 + 3;//最后一个数字是3，从0开始，第四位读取透明度
			byte alpha = rawdata[i].data[index];
			//判断是否是透明图层，有值的地方不是透明图层
			if(alpha!=0){
				//渲染颜色
				sprite[i].setColor(bo.drawLayer.pen.color);
				// The loop stops at the first opaque layer, so array order decides which
				// overlapping layer takes the colour.
				break;
			}
		}		
	}
	
	/**
	 * Skips when setRawData was never called. After the buffers are destroyed, rawdata still
	 * refers to them.
	 */
	public void destoryRawData(){
		if(rawdata!=null && rawdata.length>0){
			for(BitmapRawData brd : rawdata){
				brd.destroy();
			}
		}
		
	}
}
