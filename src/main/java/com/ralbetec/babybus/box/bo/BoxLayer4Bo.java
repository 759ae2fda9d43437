/*
 * Builds an information screen on a BoxLayer4. Each public method creates sprites or labels and
 * attaches them to the layer given to the constructor, so that layer must exist before any method
 * is called. addInfo draws black labels whose text comes from getInfoByLanguage, which picks
 * simplified Chinese, traditional Chinese, Japanese or English from LanguageUtil and
 * BoxConst.country. The long description goes into a vertically scrolling layer so it can run
 * taller than its box. The methods share only the layer field, and calling one twice adds its
 * nodes twice.
 */
package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer4;
import com.ralbetec.babybus.box.sprite.BoxLayer4_Back;
import com.ralbetec.babybus.box.sprite.BoxLayer4_FeedBack;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.util.LanguageUtil;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.types.WYColor3B;

import java.util.Calendar;

public class BoxLayer4Bo extends SYBo {
	
	/**
	 * Parent node for every element built here; it is set once in the constructor.
	 */
	BoxLayer4 layer;
	
	public BoxLayer4Bo(BoxLayer4 layer) {
		this.layer = layer;
	}

	public void addButton() {
		BoxLayer4_Back backBtn = new BoxLayer4_Back(150,455);
		layer.addChild(backBtn);
	}
	
	public void addFeedBack() {
		BoxLayer4_FeedBack feedbackBtn = new BoxLayer4_FeedBack(675,455);
		layer.addChild(feedbackBtn);
	}

	public void addWiyunLogo() {
		SYSprite wiEngine = new SYSprite(Textures.box_wiEngine);
		// The logo is scaled to 80% before it is placed at (720,15), a point inside the scaled
		// sprite.
		wiEngine.setScale(0.8f);
		wiEngine.setPosition(720,15);
		layer.addChild(wiEngine);

	}

	public void addInfo() {
		
		//版权信息
		Calendar cal = Calendar.getInstance();
		// The end year is read from the clock each time addInfo runs, so the range follows the
		// device's current year.
		Label copyright = SYLabel.make("Copyright © 2010 - "+cal.get(Calendar.YEAR)+" Example Studio,All Rights Reserved.", 17);
		copyright.setPosition(400, 50-38);
		copyright.setColor(WYColor3B.make(0, 0, 0));
		layer.addChild(copyright);

		//宝宝巴士
		Label babybus = SYLabel.make(getInfoByLanguage(1), 26);
		babybus.setPosition(260, 405);
		babybus.setColor(WYColor3B.make(0, 0, 0));
		layer.addChild(babybus);

		//网站
		Label site = SYLabel.make(getInfoByLanguage(2), 22);
		// The site and mail lines share x = 386 and sit 35 apart, at y = 360 and y = 325.
		site.setPosition(384+2, 360);
		site.setColor(WYColor3B.make(0, 0, 0));
		layer.addChild(site);

		
		//邮箱
		Label email = SYLabel.make(getInfoByLanguage(3), 22);
		email.setPosition(384+2, 325);
		email.setColor(WYColor3B.make(0, 0, 0));
		layer.addChild(email);

		//产品介绍
		ScrollableLayer slayer = ScrollableLayer.make();
		// The scroll area is five sixths of the layer's width and half its height; a 600-wide
		// layer gives a 500-wide area.
		slayer.setContentSize(layer.getWidth() * 5 / 6, layer.getHeight() * 50 / 100);
		slayer.setPosition(35, 35);
		// Only vertical scrolling is enabled, so long text moves up and down and never sideways.
		slayer.setVertical(true);
		slayer.setHorizontal(false);
        // A bottom margin of 20 leaves space below the last line when the text is scrolled to its
        // end.
        slayer.setBottomMargin(20);
        layer.addChild(slayer);
		
		// The third argument is three quarters of the layer width, narrower than the five-sixths
		// scroll area.
		Label intro = SYLabel.make(getInfoByLanguage(4), 22,layer.getWidth()*3/4);
		// The label is centred on the scroll layer's own size, not on the parent layer.
		intro.setPosition(slayer.getWidth()/2, slayer.getHeight()/2);
		intro.setColor(WYColor3B.make(0, 0, 0));
		// addScrollableChild is used instead of addChild so the label moves with the scroll
		// offset.
		slayer.addScrollableChild(intro);

	}
	
	
	/**
	 * Maps 1 to the name, 2 to the site, 3 to the mail line and 4 to the description; any other
	 * type gets no text.
	 */
	private String getInfoByLanguage(int type){
		String s = "";
		switch (type) {
		case 1://宝宝巴士
			// isChinese is tested first, so the Japanese check runs only for non-Chinese
			// languages; inside Chinese, country "CN" in any letter case selects simplified text
			// and every other country selects traditional.
			s = LanguageUtil.isChinese()
					? ("CN".equalsIgnoreCase(BoxConst.country)? "宝宝巴士":"寶寶巴士")
							:LanguageUtil.isJanpnese()? "ベビー・バス":"Baby Bus";
			break;
		case 2://网站
			s = LanguageUtil.isChinese()
					? ("CN".equalsIgnoreCase(BoxConst.country)? "官网 : www.kids-app.example":"官網 : www.kids-app.example")
							:LanguageUtil.isJanpnese()? "WebSite : www.kids-app.example":"WebSite : www.kids-app.example";
			break;
		case 3://邮箱
			s = LanguageUtil.isChinese()
					? ("CN".equalsIgnoreCase(BoxConst.country)? "商务 : contact@kids-app.example":"商務 : contact@kids-app.example")
							:LanguageUtil.isJanpnese()? "Business : contact@kids-app.example":"Business : contact@kids-app.example";
			break;
		case 4://产品介绍
			s = LanguageUtil.isChinese()
			? ("CN".equalsIgnoreCase(BoxConst.country)? "   搭乘宝宝巴士，满载快乐童年。\n\n移动互联幼儿教育应用软件第一品牌——宝宝巴士(Baby Bus)是专门针对学龄前儿童研发的教育软件产品。"
					+"它结合不同年龄段宝宝的早教重点，设计了启蒙站和探索站两个系列，通过寓教于乐的方式来达到启蒙益智的目的和效果。\n\n"
					+"启蒙站涵括了认知篇、儿歌篇、游戏篇等类别，旨在培养宝宝基础认知能力和手眼协调的能力；"
					+"探索站涵括了百科馆、智力园、文化宫等类别，旨在开发宝宝百科、音乐、美术等全面认知能力和左右脑思维分析能力。\n\n"
					+"我们的理念：\n专注于启发,而不只是学习。\n专注于能力培养,而不只是单一认知。\n专注于寓教于乐,而不是填鸭式教学。\n\n\n"
					+"欢迎联系：contact@kids-app.example。"
					:"搭乘寶寶巴士，滿載快樂童年。\n\n寶寶巴士(Baby Bus)-幼兒教育應用軟件第一品牌(移動互聯方向)，是專門針對學齡前兒童研發的教育軟體產品，該產品涵括認知、遊戲、兒歌等多個類別。"
					+"軟體的設計結合了先進的早教理念，通過寓教於樂的方式達到啟蒙益智的目的和效果。\n\n產品中簡單的操作設置、細心篩選的精美圖片、輕鬆活潑的音樂以及完善的獎勵機制都能極大地吸引寶寶的注意力；"
					+"循序漸進的設計思路以及豐富多樣的模式令寶寶愛不釋手。在潛移默化地實現寶寶各方面能力的逐步提升的同時，其心靈空間亦能得到同步發展，讓寶寶變得更加優秀。\n\n"
					+"建議家長陪同寶寶一起玩樂有助於促進親子教育。\n\n我們專注於幼兒教育軟體發展，歡迎聯繫：contact@kids-app.example。")
			:LanguageUtil.isJanpnese()
			?"Baby Bus（ベビー・バス）は、就学前のお子様を対象に開発された幼児教育アプリシリーズです。「１～３才」、「３～６才」の子供を対象に、それぞれの年齢にふさわしい教育応援プランを用意しています。最新の教育理念を取り入れて、楽しみを通じて教育する方法で早期教育の目的と効果を実感することができます。\n\n「１～３才」には知識編、ゲーム編、童謡編などの分類があって、お子様の基本的な認識能力と手の動きの協調性を養うことを目指しています。「３～６才」には芸術編、知力編、百科編などの分類があって、お子様の全面的な認識能力と左右脳の分析力を伸ばすことを目指しています。\n\nベビー・バスの理念:学習させるだけではなく、より高い認識・理解に導くこと。認識させるだけではなく、より高い能力を養うこと。詰め込み教育ではなく、楽しみを通じて教育をすること。ぜひ、お子様と一緒にベビー・バスの旅を楽しんでください。\n\nお問い合わせ:メールアドレス:contact@kids-app.example"
			:"  Our app series is early education software, which is developed specifically for preschoolers. It combines the main concepts of early childhood education for children in different age ranges, and includes two series which are \"Age(1-3)\""
			+"and\"Age(3-6)\", and uses the method of “edutainment” to achieve the purposes and goals of the mental Enlightenment.\n\"Age(1-3)\"covers the cognitive Smart Shop, Song Garden, Game Zone and other relevant categories, and is designed to train the baby’s cognition ability and hand-eye coordination skills."
			+"\"Age(3-6)\" covers Cognition Pavilion, Brain Training, Art Center and other relevant categories, and is aimed at the development of the comprehensive cognitive abilities of the baby’s pedia, music, art, and the analytical thinking capabilities of the left and right brain.\n\n"
			+"Our concepts：We focus on inspiration, not just learning.We focus on capacity-building, rather than a single cognition.We focus on entertaining, rather than spoon-feeding teaching.\n\n"
			+"Feel free to contact us at:contact@kids-app.example";
			
			
			break;
		default:
			break;
		}
		return s;
	}
	

}
