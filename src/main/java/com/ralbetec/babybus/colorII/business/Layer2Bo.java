/*
 * Places the second scene's eight S2_ sprites at fixed coordinates. Each sprite is built with this
 * object and a number; the numbers run from 1 to 9 and these sprites skip 3. Each add method adds
 * a new sprite on every call.
 */
package com.ralbetec.babybus.colorII.business;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.colorII.Textures;
import com.ralbetec.babybus.colorII.layer.Layer2;
import com.ralbetec.babybus.colorII.sprite.S2_Balloon;
import com.ralbetec.babybus.colorII.sprite.S2_Bread;
import com.ralbetec.babybus.colorII.sprite.S2_Cake;
import com.ralbetec.babybus.colorII.sprite.S2_Drink;
import com.ralbetec.babybus.colorII.sprite.S2_GG;
import com.ralbetec.babybus.colorII.sprite.S2_MM;
import com.ralbetec.babybus.colorII.sprite.S2_Orange;
import com.ralbetec.babybus.colorII.sprite.S2_Pineapple;

public class Layer2Bo extends Color2Bo {
/**
 * This field hides the inherited layer, so the sprites land on the Layer2 given to the constructor
 * and not on the layer that addButton stores.
 */
Layer2 layer;
public Layer2Bo(Layer2 lay){
this.layer=lay;
}

public void addBalloon() {
S2_Balloon t= new S2_Balloon(this,709.5f,314.6f,4);
layer.addChild(t);
}

public void addBread() {
S2_Bread t= new S2_Bread(this,116f,70f,7);
layer.addChild(t);
}

public void addCake() {
S2_Cake t= new S2_Cake(this,366f,175f,5);
layer.addChild(t);
}

public void addDrink() {
S2_Drink t= new S2_Drink(this,104.3f,178f,6);
layer.addChild(t);
}

public void addGG() {
S2_GG t= new S2_GG(this,527f,303.9f,2);
layer.addChild(t);
// addGG also places the s23 image centred at 400,240 with z-order 3, so one call adds both.
SYSprite s=new SYSprite(Textures.s23,true);
s.setPosition(400,240);
layer.addChild(s,3);
}

public void addMM() {
S2_MM t= new S2_MM(this,156.1f,280f,1);
layer.addChild(t);
}

public void addOrange() {
S2_Orange t= new S2_Orange(this,632f,66.5f,9);
layer.addChild(t);
}

public void addPineapple() {
S2_Pineapple t= new S2_Pineapple(this,672.5f,173f,8);
layer.addChild(t);
}

}
