/* Stand-in for the Umeng app-exchange SDK: holds nothing, nothing is fetched. */
package com.umeng.xp.controller;

public class ExchangeDataService {
}
