/*
 * An empty class in the callback package that declares no members.
 */
package com.ralbetec.babybus.colorII.callback;

public class Test {

}
