/*
 * Property sheet for a single QualityDataDef record, built on EOTForm with the bound entity and
 * model id; it groups its fields under the sections baseinfo and otherinfo and reports a false
 * init flag.
 */
package com.meldavan.scm.gsp.base.qualitydatadef.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.qualitydatadef.domain.QualityDataDef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 属性页界面
 *
 */
public class QualityDataDefForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public QualityDataDefForm(QualityDataDef qualityDataDef,String modelid) {
		super(qualityDataDef,modelid);
		this.setId(modelid);//默认modelid为form的id
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(QualityDataDefForm.class);
}
