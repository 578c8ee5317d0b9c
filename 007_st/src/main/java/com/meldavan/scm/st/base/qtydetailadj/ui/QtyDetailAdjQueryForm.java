/*
 * Query form for adjustment headers, bound to a query entity under the given model id and laid out
 * with no section separators.
 */
package com.meldavan.scm.st.base.qtydetailadj.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("serial")
public class QtyDetailAdjQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public QtyDetailAdjQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		// An empty array means the fields are shown without sections.
		return new String[]{};
	}
	private Logger logger = LoggerFactory.getLogger(QtyDetailAdjQueryForm.class);
}
