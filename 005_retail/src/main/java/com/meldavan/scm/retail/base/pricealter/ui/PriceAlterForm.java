/*
 * Edits a price-change header, with its fields split into baseinfo and otherinfo sections, and
 * restricts the store picker to placepoints recorded against the logged-in employee in
 * pub_employee.
 */
package com.meldavan.scm.retail.base.pricealter.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlter;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceAlterForm extends EOTForm{


	private static final long serialVersionUID = 1L;

	public PriceAlterForm(
            PriceAlter domain,  String modelid) {
        super(domain, modelid);
        this.setId(modelid);
    }
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
	
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		//门店限定为当前员工所属门店
		if(fieldName.equals("placepointDtl.placepointopcode")){
			// The current employee's id is concatenated into a subquery on pub_employee, so only
			// placepoint ids on that employee's rows pass. An employee with no such row gets an
			// empty picker. Every other field uses the base class filter.
			Employee employee = ErpClientUserManager.getEmployee();
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			String wheres="{alias}.placepointid  in (select placepointid from pub_employee e where e.employeeid="+employee.getEmployeeId()+") ";
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}

    private Logger logger = LoggerFactory.getLogger(PriceAlterForm.class);
}
