/*
 * A vertically scrolling layer listing apps of one type read from DataBaseBo. Each app becomes a
 * BoxLayer5_AppSprite, and only those whose isInstalled flag is false are added as scrollable
 * children; a nine-patch vertical scroll thumb that fades out after a second is then attached.
 */
package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.colorII.Textures;
import com.wiyun.engine.nodes.NinePatchSprite;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYRect;

import java.util.List;

public class BoxLayer5_AppScrollerLayer extends ScrollableLayer {

	public BoxLayer5_AppScrollerLayer(WYColor4B color, int type, float x, float y,
			float contentsize_x, float contentsize_y) {
		super(color);

		// This replaces the RGB part of the colour passed to the constructor with red.
		this.setColor(WYColor3B.make(255, 0, 0));

		this.setContentSize(contentsize_x, contentsize_y);
		this.setPosition(x, y);

		this.setVertical(true);
		this.setHorizontal(false);

		DataBaseBo dbBo = new DataBaseBo();
		
		List<AppVo> list = dbBo.getAppList(type);
		
		// A null or empty list leaves the layer with no children, but the thumb is still set up
		// below.
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				AppVo appInfo = list.get(i);
				// The index i counts over the whole list, installed apps included, so indexes
				// among the children actually added can skip numbers.
				BoxLayer5_AppSprite appSprite = new BoxLayer5_AppSprite(Textures.box_bg5_4, i, appInfo);
				if (!appSprite.isInstalled) {
					addScrollableChild(appSprite);
				}
			}
		}

		NinePatchSprite vThumb = NinePatchSprite.make(Textures.box_vThumb, WYRect.make(5, 7, 1, 1));	
		setVerticalThumb(vThumb);
		
		setThumbFadeOutTime(1.0f);

	}

}
