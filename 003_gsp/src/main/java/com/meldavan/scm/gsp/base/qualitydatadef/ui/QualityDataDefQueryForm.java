/*
 * Advanced-query form that takes whatever EOTEntity the caller passes as its criteria object, uses
 * the model id as its own id and declares no sections.
 */
package com.meldavan.scm.gsp.base.qualitydatadef.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 高级查询界面
 * 
 */
public class QualityDataDefQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public QualityDataDefQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);//默认modelid为form的id
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array rather than null, so the form has no sections.
		return new String[0];
	}

	private Logger logger = LoggerFactory.getLogger(QualityDataDefQueryForm.class);
}
