/*
 * Callbacks the game invokes on its host: showFullPage plus two URL getters.
 */
package com.ralrezo.parchisi.star.parchis.king.free;

public interface MyGameService {
	public void showFullPage();
	public String RATEUS_URL();
	public String PRIVACYPOLICY_URL();
}
