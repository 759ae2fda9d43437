package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.bo.BoxLayer1Bo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.utils.TargetSelector;

public class BoxLayer1 extends SYLayer{
	BoxLayer1Bo bo=new BoxLayer1Bo(this);
	
	public BoxLayer1(){
		//白色背景
		addChild(ColorLayer.make(WYColor4B.make(255, 255, 255, 255)).autoRelease());
		
		//动画开头
		SYSprite bg=new SYSprite(Textures.box_layer1, true);
		bg.setPosition(400,240);
		addChild(bg);
		
		//版权
		bo.addCopyright();
		
		//拷贝数据库
        IoBo.copyDBFile2Mobile();
		
		// The selector finds the method by this string, so renaming gotoBoxLayer2 or changing its
		// float parameter stops the transition.
		scheduleOnce(new TargetSelector(this,"gotoBoxLayer2(float)",new Object[]{0f}), 2);
	}
	
	public void gotoBoxLayer2(float t){
		//动画结束
		bo.gotoLayer(this,"BoxLayer2","loadBoxLayer2",REALSE_ALL_NOT, LOADING_NOT);
	}

}
