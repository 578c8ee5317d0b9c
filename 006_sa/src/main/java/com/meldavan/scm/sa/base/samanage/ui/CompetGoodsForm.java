/*
 * Edit form for a CompetGoods entity, registered under the given model id, with its fields grouped
 * into the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.sa.base.samanage.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.samanage.domain.CompetGoods;

public class CompetGoodsForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CompetGoodsForm(CompetGoods competGoods, String modelid) {
		super(competGoods, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}
}
