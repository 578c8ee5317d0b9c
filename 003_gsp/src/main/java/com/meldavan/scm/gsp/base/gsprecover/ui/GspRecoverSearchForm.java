/*
 * Search form for GspRecover. The id is not passed to the EOTSearchForm constructor, so it is
 * applied afterwards through setId, and the form declares no section separators.
 */
package com.meldavan.scm.gsp.base.gsprecover.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecover;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GspRecoverSearchForm extends EOTSearchForm {

	/**
	 * 构造方法,参数为一个GspRecover实例,以及表单对象的id
	 * @param gspRecover
	 * @param id
	 */
	public GspRecoverSearchForm(GspRecover gspRecover, String id) {
		super(gspRecover);
		setId(id);
	}

	public String[] getFormSeparators(){
		
		String[] formSeparators = new String[]{
			};

		return formSeparators;
	}

	private Logger logger = LoggerFactory.getLogger(GspRecoverSearchForm.class);

	private static final long serialVersionUID = 1L;

}
