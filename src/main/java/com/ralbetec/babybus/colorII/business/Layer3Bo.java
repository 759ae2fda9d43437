/*
 * Places the eight S3_ sprites of the third scene at fixed coordinates. Each is built with this
 * object and a distinct number from 1 to 8, and every add method adds a new sprite on each call.
 */
package com.ralbetec.babybus.colorII.business;

import com.ralbetec.babybus.colorII.layer.Layer3;
import com.ralbetec.babybus.colorII.sprite.S3_Coco;
import com.ralbetec.babybus.colorII.sprite.S3_Crab;
import com.ralbetec.babybus.colorII.sprite.S3_Crabb;
import com.ralbetec.babybus.colorII.sprite.S3_MM;
import com.ralbetec.babybus.colorII.sprite.S3_Shell;
import com.ralbetec.babybus.colorII.sprite.S3_Tortoise;
import com.ralbetec.babybus.colorII.sprite.S3_Umbrella;
import com.ralbetec.babybus.colorII.sprite.S3_Umbrellaa;

public class Layer3Bo extends Color2Bo {
/**
 * This field hides Color2Bo's layer. These sprites go to the Layer3 given to the constructor, not
 * to the layer that addButton stores.
 */
Layer3 layer;
public Layer3Bo(Layer3 lay){
this.layer=lay;
}

public void addTortoise() {
S3_Tortoise t= new S3_Tortoise(this,379f,169.5f,1);
layer.addChild(t);
}

public void addCoco() {
S3_Coco t= new S3_Coco(this,106f,293f,2);
layer.addChild(t);
}

public void addCrab() {
S3_Crab t= new S3_Crab(this,112f,107.5f,3);
layer.addChild(t);
}

public void addCrabb() {
S3_Crabb t= new S3_Crabb(this,409f,48f,4);
layer.addChild(t);
}

public void addShell() {
S3_Shell t= new S3_Shell(this,251f,54f,5);
layer.addChild(t);
}

public void addUmbrella() {
S3_Umbrella t= new S3_Umbrella(this,667f,229.5f,6);
layer.addChild(t);
}

public void addUmbrellaa() {
S3_Umbrellaa t= new S3_Umbrellaa(this,313f,278f,7);
layer.addChild(t);
}
public void addMM() {
S3_MM t= new S3_MM(this,567f,171.5f,8);
layer.addChild(t);
}
}
