package com.ralbetec.babybus.colorII;

/**
 * State shared between the scenes and their items.
 */
public class CommonData {
	/** True while an item may be tapped to start colouring. */
	public static boolean isChangeScene;
}
