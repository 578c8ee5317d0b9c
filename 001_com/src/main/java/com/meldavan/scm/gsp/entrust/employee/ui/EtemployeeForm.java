/*
 * Edit form for a single Etemployee, using the model id as its form id, that narrows which
 * employees a picker on the form offers.
 */
package com.meldavan.scm.gsp.entrust.employee.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.entrust.employee.domain.Etemployee;

import java.util.List;

public class EtemployeeForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	

	public EtemployeeForm(Etemployee etemployee, String modelid) {
		super(etemployee, modelid);
		setId(modelid);
	}

	/**
	 * For any non-null field name, adds two conditions to the inherited picker filters. The first
	 * is a raw SQL clause, correlated through {alias}.employeeid, that excludes employees already
	 * linked to this form's licenseid and requires a pub_company_info row. The second is an
	 * equality of deptid with this form's companyid. With licenseid 7 and companyid 3, only
	 * employees not yet linked to licence 7 whose deptid is 3 remain.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> pickerOtherWhere = super.getPickerOtherWheres(fieldName);
		if (!(fieldName == null)) {
			String wheres = "not exists (select 1 from gsp_company_employee p where p.employeeid={alias}.employeeid " + " and p.licenseid='" + this.getPropertyValue("licenseid") + "') " + 
					  "and exists (select 1 from pub_company_info pc where pc.employeeid={alias}.employeeid )";

			HighQuery hq = new HighQuery();
			hq.setProperties("sql_wheres");
			hq.setValue1(wheres);
			hq.setType("=");
			hq.setClassType(Object.class);
			hq.setSelect(true);
			pickerOtherWhere.add(hq);
			
			// The cast needs companyid to hold a Long. A null value passes through as the compared
			// value.
			Long companyid=(Long) this.getPropertyValue("companyid");
			HighQuery hq2 = new HighQuery();
			hq2.setProperties("deptid");
			hq2.setType("=");
			hq2.setValue1(companyid);
			hq2.setSelect(true);
			hq2.setClassType(Long.class);
			pickerOtherWhere.add(hq2);
		}
		return pickerOtherWhere;
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
}
