/*
 * Edit form for a single Doctor. It splits its fields into a base-info section and an other-info
 * section and narrows the employee picker so that it lists only employees who are not yet doctors.
 */
package com.meldavan.scm.retail.base.doctor.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.doctor.domain.Doctor;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DoctorForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	/**
	 * The model id is used both for the parent form and as this form's id.
	 */
	public DoctorForm(Doctor pharmacist, String modelid) {
		super(pharmacist, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}
	
	/**
	 * 字段参照条件控制
	 * 
	 * @param fieldName
	 * @return
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		if (fieldName.equals("employee.employeeId")) {
			List querylist = new ArrayList();
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("not exists (select * from resa_doctor " +
					" where resa_doctor.employeeId={alias}.employeeId )");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		} else {
			return super.getPickerOtherWheres(fieldName);
		}

	}

	private Logger logger = LoggerFactory.getLogger(DoctorForm.class);	
}
