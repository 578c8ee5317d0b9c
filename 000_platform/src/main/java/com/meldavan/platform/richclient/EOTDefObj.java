package com.meldavan.platform.richclient;

import java.io.Serializable;

/**
 * Argument of the entity constructors X(EOTDefObj) that build a default, empty object.
 */
public class EOTDefObj implements Serializable {

	private static final long serialVersionUID = 1L;

	public EOTDefObj() {
	}
}
