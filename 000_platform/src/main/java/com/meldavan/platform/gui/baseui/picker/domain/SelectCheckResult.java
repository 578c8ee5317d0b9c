/*
 * Carries the outcome of checking a picker row before it is selected or removed: a pass/fail flag
 * and the entity to use, which may differ from the one checked.
 */
package com.meldavan.platform.gui.baseui.picker.domain;

import com.meldavan.platform.base.EOTEntity;

import java.io.Serializable;

/**
 * 选择器选择/删除数据的校验结果：是否通过 + （可能被修改的）数据
 */
public class SelectCheckResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean result;
	private EOTEntity data;

	/**
	 * Both fields are plain values with setters, so a checker can build the result first and then
	 * change the flag or replace the entity.
	 */
	public SelectCheckResult(boolean result, EOTEntity data) {
		this.result = result;
		this.data = data;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public EOTEntity getData() {
		return data;
	}

	public void setData(EOTEntity data) {
		this.data = data;
	}
}
