/*
 * Edit form for one Pharmacist, with its fields split into a basic section and an other section.
 * When the user opens the employee picker, it adds a SQL condition so that only employees not yet
 * linked to a pharmacist can be chosen. Every other picker keeps the default filtering of the base
 * class.
 */
package com.meldavan.scm.retail.base.pharmacist.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
* EOTForm
*/
public class PharmacistForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public PharmacistForm(Pharmacist pharmacist, String modelid) {
		super(pharmacist, modelid);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	
	@Override
	public boolean getInitFlag(){
		return false;
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The raw where fragment leaves out any employee whose employeeId already appears in
		// resa_pharmacist, and correlates on that id through the {alias} placeholder. This stops
		// one employee from being picked for two pharmacist records.
		if (fieldName.equals("employee.employeeId")) {//员工选择时数据过滤
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("not exists (select * from resa_pharmacist  where resa_pharmacist.employeeId={alias}.employeeId )");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}

	private Logger logger = LoggerFactory.getLogger(PharmacistForm.class);
}
