package com.meldavan.platform.util;

import java.io.Serializable;

/**
 * Settings of the current operation, handed by OpSettingHelper.getInstance() to the form
 * builders (addBetweenQuery). The callers read no member of it.
 */
public class OpSetting_v1 implements Serializable {

	private static final long serialVersionUID = 1L;

	public OpSetting_v1() {
	}
}
