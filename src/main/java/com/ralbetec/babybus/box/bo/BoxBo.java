package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.box.BoxConst;

/**
 * Base of the box's server logic: gives the subclasses BoxConst's hosts, paths and intervals.
 */
public class BoxBo implements BoxConst {

}
