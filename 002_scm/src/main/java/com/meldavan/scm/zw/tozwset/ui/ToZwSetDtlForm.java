/*
 * Binds one ToZwSetDtl record to an editable form. The given model id also becomes the form id,
 * and the fields are laid out in two separator groups.
 */
package com.meldavan.scm.zw.tozwset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.tozwset.domain.ToZwSetDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToZwSetDtlForm extends EOTForm{//formmodel继承自EOTForm
	private static final long serialVersionUID = 1L;
	public ToZwSetDtlForm(ToZwSetDtl toZwSetDtl,String modelid) {
		super(toZwSetDtl, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// Each name marks one field group of the form, "baseinfo" and "otherinfo"; the master form
		// ToZwSetForm uses the same pair.
		return new String[]{"baseinfo","otherinfo"};
	}

	private Logger logger=LoggerFactory.getLogger(ToZwSetDtlForm.class);
}
