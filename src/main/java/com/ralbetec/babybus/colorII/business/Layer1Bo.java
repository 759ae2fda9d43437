/*
 * Places the eight S1_ sprites of the first scene at fixed coordinates. Each sprite is built with
 * this object and a distinct number from 1 to 8. Every add method creates a new sprite on each
 * call, so calling it twice gives a duplicate.
 */
package com.ralbetec.babybus.colorII.business;

import com.ralbetec.babybus.colorII.layer.Layer1;
import com.ralbetec.babybus.colorII.sprite.S1_Cabinet;
import com.ralbetec.babybus.colorII.sprite.S1_Carpet;
import com.ralbetec.babybus.colorII.sprite.S1_Cat;
import com.ralbetec.babybus.colorII.sprite.S1_Curtain;
import com.ralbetec.babybus.colorII.sprite.S1_Pillow;
import com.ralbetec.babybus.colorII.sprite.S1_Sofa;
import com.ralbetec.babybus.colorII.sprite.S1_Table;
import com.ralbetec.babybus.colorII.sprite.S1_Train;

public class Layer1Bo extends Color2Bo {
/**
 * This field hides Color2Bo's layer. The sprites go to the Layer1 given to the constructor, while
 * the inherited buttons use the layer that addButton receives.
 */
Layer1 layer;
public Layer1Bo(Layer1 lay){
this.layer=lay;
}

public void addCurtain() {
S1_Curtain t= new S1_Curtain(this,363.2f,341.4f,1);
layer.addChild(t);
}

public void addTable() {
S1_Table t= new S1_Table(this,468.9f,205.9f,2);
layer.addChild(t);
}

public void addCabinet() {
S1_Cabinet t= new S1_Cabinet(this,681f,287.5f,3);
layer.addChild(t);
}

public void addCat() {
S1_Cat t= new S1_Cat(this,634.8f,142.25f,4);
layer.addChild(t);
}

public void addPillow() {
S1_Pillow t= new S1_Pillow(this,318.2f,76f,5);
layer.addChild(t);
}

public void addSofa() {
S1_Sofa t= new S1_Sofa(this,126f,212f,6);
layer.addChild(t);
}

public void addCarpet() {
S1_Carpet t= new S1_Carpet(this,144f,92.85f,7);
layer.addChild(t);
}

public void addTrain() {
S1_Train t= new S1_Train(this,710.25f,67.3f,8);
layer.addChild(t);
}
}
