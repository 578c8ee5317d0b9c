/*
 * Detail form for one OaRecruit, using the model id as its component id and split into baseinfo
 * and otherinfo sections.
 */
package com.meldavan.scm.pub.oa.recruit.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.recruit.domain.OaRecruit;

public class OaRecruitForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public OaRecruitForm(OaRecruit oaRecruit,String modelid){
		super(oaRecruit,modelid);
		setId(modelid);
		
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
}
