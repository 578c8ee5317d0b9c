/*
 * Search form for suppliers. The model ID is not passed to EOTSearchForm; it is only used as the
 * form ID through setId. The form defines no tab separators.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 供应商搜索表单
 */
public class SupplyerSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;
	public SupplyerSearchForm(Supplyer equipmodel,String modelid) {
		super(equipmodel);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String tabs[]={};
		return tabs;
	}
	
	
	
	private Logger logger = LoggerFactory.getLogger(SupplyerSearchForm.class);
}
