/*
 * Places the fourth scene's eight S4_ sprites at fixed coordinates. Each is built with this object
 * and a distinct number from 2 to 9, and each call adds a new sprite.
 */
package com.ralbetec.babybus.colorII.business;

import com.ralbetec.babybus.colorII.layer.Layer4;
import com.ralbetec.babybus.colorII.sprite.S4_Ball;
import com.ralbetec.babybus.colorII.sprite.S4_Bath;
import com.ralbetec.babybus.colorII.sprite.S4_Cabinet;
import com.ralbetec.babybus.colorII.sprite.S4_Chair;
import com.ralbetec.babybus.colorII.sprite.S4_Duck;
import com.ralbetec.babybus.colorII.sprite.S4_Flowerpot;
import com.ralbetec.babybus.colorII.sprite.S4_Pot;
import com.ralbetec.babybus.colorII.sprite.S4_Sock;

public class Layer4Bo extends Color2Bo {
/**
 * This field hides the inherited layer. Sprites go to the Layer4 from the constructor, while the
 * buttons from addButton go to the layer passed to that method.
 */
Layer4 layer;
public Layer4Bo(Layer4 lay){
this.layer=lay;
}

public void addSock() {
S4_Sock t= new S4_Sock(this,335f,70.5f,2);
layer.addChild(t);
}

public void addDuck() {
S4_Duck t= new S4_Duck(this,267f,51.5f,3);
layer.addChild(t);
}

public void addBall() {
S4_Ball t= new S4_Ball(this,703f,133.5f,4);
layer.addChild(t);
}

public void addBath() {
S4_Bath t= new S4_Bath(this,511f,208.5f,5);
layer.addChild(t);
}

public void addCabinet() {
S4_Cabinet t= new S4_Cabinet(this,194f,189f,6);
layer.addChild(t);
}

public void addChair() {
S4_Chair t= new S4_Chair(this,138f,62f,7);
layer.addChild(t);
}

public void addFlowerpot() {
S4_Flowerpot t= new S4_Flowerpot(this,647f,405.5f,8);
layer.addChild(t);
}

public void addPot() {
S4_Pot t= new S4_Pot(this,729f,69f,9);
layer.addChild(t);
}
}
