/*
 * A white colour layer whose only content is the element its helper adds.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYColorLayer;
import com.ralbetec.babybus.box.bo.BoxLayer2Bo;
import com.wiyun.engine.types.WYColor4B;

public class BoxLayer2 extends SYColorLayer implements BoxConst{
	BoxLayer2Bo bo=new BoxLayer2Bo(this);
	
	public BoxLayer2(){
		super(WYColor4B.make(255, 255, 255, 255));
		
		bo.addBabybus();
	}

}
