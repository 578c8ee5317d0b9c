package com.meldavan.platform.base;

/**
 * Client-side hook that runs after the login, before the main frame opens.
 */
public interface SystemInitInterface {

	void init();
}
