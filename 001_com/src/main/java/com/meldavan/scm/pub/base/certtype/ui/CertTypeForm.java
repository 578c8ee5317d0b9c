/*
 * Property form for a CertType entity: it hands the entity and model id to EOTForm, reuses the
 * model id as the component id, and names two separator sections for the layout.
 */
package com.meldavan.scm.pub.base.certtype.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.certtype.domain.CertType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertTypeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CertTypeForm(CertType certType, String modelid) {
		super(certType, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	private Logger logger=LoggerFactory.getLogger(CertTypeForm.class);
}
