/*
 * Builds a horizontally scrolling strip of app tiles for one app type. It loads the list from
 * DataBaseBo, adds one BoxLayer3_AppSprite per entry, and counts the tiles whose app is not
 * installed. It then pads the strip with empty tiles until there are at least three.
 */
package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.types.WYColor4B;

import java.util.List;

public class BoxLayer3_AppScrollerLayer extends ScrollableLayer {

	/**
	 * Counted once, in the constructor, from real tiles only; placeholder tiles never add to it.
	 */
	public int notInstallNum = 0;

	public BoxLayer3_AppScrollerLayer(WYColor4B color,int type,float x, float y,float contentsize_x, float contentsize_y, float rightMargin) {
		super(color);

		this.setContentSize(contentsize_x, contentsize_y);
		this.setRightMargin(rightMargin);
		this.setPosition(x, y);
		// Scrolling is horizontal only, which matches the tiles being laid out along x by their
		// index.
		this.setVertical(false);
		this.setHorizontal(true);

		
		DataBaseBo dbBo = new DataBaseBo();
		
		List<AppVo> list = dbBo.getAppList(type);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				AppVo info = list.get(i);
				BoxLayer3_AppSprite appSprite = new BoxLayer3_AppSprite(
						Textures.box_singleAppBg, i, info);
				this.addScrollableChild(appSprite);
				if(!appSprite.isInstalled){
					notInstallNum++;
				}
			}
		}
		// A null list counts as size 0, so three placeholders are still added.
		int size=list == null ? 0 : list.size();
		// fill up with placeholder sprites so at least three are shown
		if(size<3){
			int needSupplyNum = 3-size;
			// Placeholders carry on the index after the real tiles so their x positions follow on;
			// e.g. with one app, size is 1, needSupplyNum is 2, and the placeholders get indexes 1
			// and 2.
			for (int i = 0; i < needSupplyNum; i++) {
				BoxLayer3_AppSprite appSprite = new BoxLayer3_AppSprite(
						Textures.box_singleAppBg, i+size, null);
				this.addScrollableChild(appSprite);
			}
		}
	}
	
}
