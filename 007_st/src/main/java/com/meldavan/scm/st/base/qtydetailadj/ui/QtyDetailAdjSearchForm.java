/*
 * Search form for adjustment headers. The superclass receives only the entity, so the model id is
 * applied afterwards through setId, and no section separators are used.
 */
package com.meldavan.scm.st.base.qtydetailadj.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("serial")
public class QtyDetailAdjSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public QtyDetailAdjSearchForm(QtyDetailAdj qtyDetailAdj, String modelid) {
		super(qtyDetailAdj);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{};
	}
	private Logger logger = LoggerFactory.getLogger(QtyDetailAdjSearchForm.class);
}
