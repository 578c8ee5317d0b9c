/*
 * Result form that attaches ResultFormKeyListener only to the goodsqty field and returns focus to
 * goodsqty on resetFocus, so Enter in the quantity field finishes the dialog.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.base.EOTEntity;

import javax.swing.JComponent;

class CheckPanelNewResultForm extends ScatterCheckResultForm {

	final CheckPanelNewResultDialog dialog;

	CheckPanelNewResultForm(CheckPanelNewResultDialog dialog,EOTEntity entity,String modelid) {
		super(entity, modelid);
		this.dialog = dialog;
	}

	@Override
	protected void registKeyListener(String fieldName, JComponent component) {
		if(fieldName.equals("goodsqty")){
			component.addKeyListener(new ResultFormKeyListener(this));
		}
	}

	@Override
	public void resetFocus() {
		requestFocus("goodsqty");
	}

	
}
