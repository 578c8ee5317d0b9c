/*
 * Edit form for a need header, split into baseinfo and otherinfo sections. Its needcomid picker is
 * narrowed to companies linked to the logged-in employee.
 */
package com.meldavan.scm.pub.base.finneed.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.finneed.domain.FinNeed;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

public class FinNeedForm extends EOTForm{
	

	private static final long serialVersionUID = 1L;

	
	public FinNeedForm(FinNeed finNeed, String modelid) {
		super(finNeed,modelid);
		this.setId(modelid);
	}
	
	/*选择器附加条件*/
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		 List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
			FinNeed formObject = (FinNeed) getTmpFormObject();
			if (fieldName.equals("needcomid")) {
				Long empid=ErpClientUserManager.getEmployee().getEmployeeId();
				
				HighQuery query=new HighQuery();
				query.setProperties("sql_wheres");
				// 需要关注的公司
				String wheres=" exists (select 1 from BMS_FINCOM t where t.usestatus=1 AND t.employeeid="+empid+" and t.comid={alias}.comid"+")";
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
				
				return querylist;
			}
		return querylist;
		
	}
	@Override
    public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }
	
	
	
}
