package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer1;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.types.WYColor3B;

import java.util.Calendar;

/**
 * 盒子 层1 业务逻辑类
 */
public class BoxLayer1Bo extends SYBo implements BoxConst {
	/** 层 **/
	BoxLayer1 layer;

	public BoxLayer1Bo(BoxLayer1 layer) {
		this.layer = layer;
	}

	/**
	 * 添加copyright
	 */
	public void addCopyright() {
		//儿童盒子版权
		Calendar calendar = Calendar.getInstance();
		// The closing year is read from the device calendar on each call, so the span from 2010
		// follows the current year; 22 is passed as the label size.
		Label copyright_Label = SYLabel.make("Copyright"+"\u00A9"+" 2010 - "+calendar.get(Calendar.YEAR)+" Sample Studio Inc.,All Rights Reserved.", 22);
		copyright_Label.setPosition(400, 50);
		copyright_Label.setColor(WYColor3B.make(0x0, 0x0, 0x0));
		// The label is drawn on the layer held by this object.
		layer.addChild(copyright_Label);
	}
}
