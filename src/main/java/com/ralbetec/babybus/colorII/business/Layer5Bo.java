/*
 * Runs the photo album. It lists the PNG files saved under PHOTO_PATH, puts them newest first,
 * shows them as swipeable pages and lets the user delete or share the page on screen. addAlbum
 * fills fileList through sortList and builds the PageControl. The page callbacks keep currentindex
 * on the visible page, and clearButton and shareButton act on the file at that index. Deleting a
 * photo replaces the whole scene with a new Layer5 instead of editing the list.
 */
package com.ralbetec.babybus.colorII.business;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.colorII.R;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.layer.Layer5;
import com.ralbetec.babybus.colorII.layer.WelcomeLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.DotPageIndicator;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class Layer5Bo extends Color2Bo implements PageControl.IPageControlCallback {
Layer5 layer;
/**
 * Holds every listed file in sorted order, not only the ones shown as pages. sortList appends to
 * it without clearing it first.
 */
List<File> fileList = new ArrayList<File>();
int currentindex=0;
public Layer5Bo(Layer5 lay){
this.layer=lay;
}

public void addAlbum(int pageIndex){
File f=new File(PHOTO_PATH);
// listFiles returns null if the folder does not exist. sortList then leaves fileList empty, and no
// album is built.
File[] files=f.listFiles();
sortList(files);
if(fileList!=null&&fileList.size()>0){
PageControl pageControl=PageControl.make();
// Screens narrower than 800 get wide page spacing and pages at nearly full size. Wider screens get
// spacing 10 and a scale of 0.35 by 0.4.
if(WIDTH<800)
pageControl.setPageSpacing(500);
else
pageControl.setPageSpacing(10);
for(int i=0;i<fileList.size();i++){
	// Only the fifteen newest files become pages.
	if(i<15){
		Texture2D t=Texture2D.makeFilePNG(fileList.get(i).getPath());
		Sprite img=(Sprite)Sprite.make(t).autoRelease();
		if(WIDTH<800)
			img.setScale(1.05f,1.0f);
		else
			img.setScale(0.35f,0.4f);
		pageControl.addPage(img);
	}
}
pageControl.setInitialPage(pageIndex);
// currentindex starts on the initial page, so delete and share act on the right file before any
// swipe.
currentindex=pageIndex;
pageControl.setCallback(this);

DotPageIndicator indicator = DotPageIndicator.make(Textures.dot1,Textures.dot2);
indicator.setPosition(400, 420);
pageControl.setPageIndicator(indicator);

layer.addChild(pageControl);
}
}

private void sortList(File[] files){
	if(files!=null&&files.length>0){
	for(File file:files){
		fileList.add(file);
	}
	Collections.sort(fileList, new Comparator<File>(){
		@Override
		public int compare(File lhs, File rhs) {
			// Each file name is read as a number up to its first dot. For example, with 100.png
			// and 200.png, r is larger, so 200.png sorts first. A name that is not all digits
			// throws NumberFormatException.
			long l=Long.parseLong(StringUtils.substringBefore(lhs.getName(), "."));
			long r=Long.parseLong(StringUtils.substringBefore(rhs.getName(), "."));
			return l>r?-1:1;
		}});
	}
}

@Override
public void onPageChanged(int pageControlPointer, int pageIndex) {
	// Both swiping and tapping move currentindex; scroll position alone does not.
	currentindex=pageIndex;
}

@Override
public void onPagePositionChanged(int pageControlPointer, int pageIndex,
		float offsetFromPageCenter) {

}

@Override
public void onPageClicked(int pageControlPointer, int pageIndex) {
	currentindex=pageIndex;
}

public void addBackClearButton(Layer layer,int pageIndex) {
    this.initPageIndex=pageIndex;
    SYButton back = SYButton.make(Textures.btn_back, new TargetSelector(this,"back(float)", new Object[]{0.0f}), 65,
			430);
    back.setScale(0.7f,0.7f);
    layer.addChild(back,100);
    
    File f=new File(PHOTO_PATH);
    File[] files=f.listFiles();
    // The delete and share buttons appear only when the folder holds files. Otherwise a centred
    // noImage label is shown.
    if(files!=null&&files.length>0){
    SYButton clear = SYButton.make(Textures.delet_btn, new TargetSelector(this,"clearButton(float)", new Object[]{0.0f}), 740,
			430);
    clear.setScale(0.7f,0.7f);
    layer.addChild(clear,100);
    
    SYButton share = SYButton.make(Textures.share, new TargetSelector(this,"shareButton(float)", new Object[]{0.0f}), 140,
			430);
    share.setScale(0.6f,0.6f);
    layer.addChild(share,100);
    }else{
    	Label label=(Label)Label.make(Director.getInstance().getContext().getResources().getString(R.string.noImage), 35).autoRelease();
    	label.setPosition(400,240);
    	layer.addChild(label);
    }
}

/**
 * This overrides Color2Bo.back without its drawing branch, so the album always returns to the
 * welcome page at initPageIndex.
 */
@Override
public void back(float dt){
	AudioManager.stopBackgroundMusic();
	AudioManager.playEffect(R.raw.s_touch_1);
	Scene s = Scene.make();
	s.addChild(new WelcomeLayer(initPageIndex));
	s.autoRelease(true);
	Director.getInstance().replaceScene(s);
}

public void clearButton(float dt){
	AudioManager.playEffect(R.raw.btn_delete);
	final Activity act=(Activity)Director.getInstance().getContext();
	// Android dialogs must be created on the UI thread. This engine button callback posts the
	// dialog there.
	act.runOnUiThread(new Runnable(){
		@Override
		public void run() {
			// The no button has no listener and only dismisses the dialog.
			new AlertDialog.Builder(act).setMessage(R.string.DeleteOrReturn)
					.setNegativeButton(R.string.no, null)
					.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									if(fileList!=null&&fileList.size()>=currentindex){
									// Only the file on disk is deleted. fileList is left as it is,
									// because the scene built below replaces this one.
									fileList.get(currentindex).delete();
									Scene sc = Scene.make();
									// The album is rebuilt one page earlier than the deleted one
									// so the view lands next to it, or on the first page.
									Layer layer = new Layer5(Math.max(currentindex-1, 0));
									sc.addChild(layer);
									sc.autoRelease(true);
									// The new album fades in over one second through white.
									Director.getInstance().replaceScene(
											ColorFadeTransition.make(1f,sc,
													WYColor3B.make(255, 255, 255)));
									}
									
								}
							}).show();
		}});
}

public void shareButton(float dt){
	AudioManager.playEffect(R.raw.s_touch_1);
	if(fileList!=null&&fileList.size()>=currentindex){
		Resources res = Director.getInstance().getContext().getResources();
		try{
		Intent intent=new Intent(Intent.ACTION_SEND);  
		intent.setType("image/png");  
		intent.putExtra("body","share"); //分享文字内容  
		
		intent.putExtra(Intent.EXTRA_SUBJECT, res.getString(R.string.txt_title));
		intent.putExtra(Intent.EXTRA_TEXT, res.getString(R.string.shareText_1));
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+fileList.get(currentindex).getPath()));    //附件图片
		((Activity)Director.getInstance().getContext()).startActivity(Intent.createChooser(intent, res.getString(R.string.txt_popName)));
		}catch(Exception e){
			// Any exception while building or starting the intent is printed and otherwise
			// ignored.
			e.printStackTrace();
		}
	}
}

}
