/*
 * Property form for one ZeroSaRec: the view id is passed to EOTForm and reused as the component
 * id, and fields are split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.retail.base.zerosarec.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec;

public class ZeroSaRecForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ZeroSaRecForm(ZeroSaRec zerosarec,String vid) {
		super(zerosarec,vid);
		setId(vid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
}
