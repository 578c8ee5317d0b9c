/*
 * Search form over a Hospital, a HospitalSearch when built by HospitalView; the model id only sets
 * the component id, since the base class receives the entity alone.
 */
package com.meldavan.scm.pub.base.hospital.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.hospital.domain.Hospital;

/*
 * Search Form
 */
public class HospitalSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public HospitalSearchForm(Hospital hospital,String modelid) {
		super(hospital);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { };
	}
	

}
