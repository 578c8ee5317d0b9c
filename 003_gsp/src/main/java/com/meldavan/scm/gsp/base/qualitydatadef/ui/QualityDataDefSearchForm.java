/*
 * Quick-search form bound to a QualityDataDef; unlike the property and query forms, it passes only
 * the entity to its superclass, then applies the model id through setId and defines no sections.
 */
package com.meldavan.scm.gsp.base.qualitydatadef.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.qualitydatadef.domain.QualityDataDef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 快速查找界面
 *
 */
public class QualityDataDefSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public QualityDataDefSearchForm(QualityDataDef qualityDataDef,String modelid) {
		super(qualityDataDef);
		this.setId(modelid);//默认modelid为form的id
	}

	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}

	private Logger logger = LoggerFactory.getLogger(QualityDataDefSearchForm.class);

}
