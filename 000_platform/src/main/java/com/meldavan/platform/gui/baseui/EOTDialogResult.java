/*
 * Mutable holder that a caller creates and passes to a dialog, which then writes the ok flag and
 * the selected records. ok starts false and the list starts empty.
 */
package com.meldavan.platform.gui.baseui;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框的返回结果：是否确定，以及选中的记录
 */
public class EOTDialogResult {

	private boolean ok = false;

	private List resultList = new ArrayList();

	public EOTDialogResult() {
	}

	public boolean isOK() {
		return ok;
	}

	public void setOK(boolean ok) {
		this.ok = ok;
	}

	public List getResultList() {
		return resultList;
	}

	public void setResultList(List resultList) {
		this.resultList = resultList;
	}
}
