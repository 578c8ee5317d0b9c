/*
 * Edit form for one SupplyEmployee record. Before saving, it requires that exactly one of supplier
 * and goods is chosen, and only then runs the base checks. It also narrows the employee picker
 * behind the inputMan.opcode field to employees whose pub_employee row has selfflag=1.
 */
package com.meldavan.scm.pub.supplyservice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee;

import java.util.List;

public class SupplyEmployeeForm extends EOTForm {
	

	private static final long serialVersionUID = 1L;

	public SupplyEmployeeForm(SupplyEmployee supplyEmployee, String modelid) {
		super(supplyEmployee, modelid); //the same with List's modelid

		setId(modelid); //the same with List's modelid

	}
	 /**
	  * Reads the edited values from the temporary form object. Example: supplyid 5 with goodsid
	  * null passes on to super.onCheck. If both are null or both are set, a message is shown and
	  * false is returned, so the base checks never run.
	  */
	 public boolean onCheck(){
		SupplyEmployee sucondoc=(SupplyEmployee)getTmpFormObject();
		Long supplyid=sucondoc.getSupplyid();
		Long entryid=sucondoc.getEntryid();
		Long goodsid=sucondoc.getGoodsid();
		if(ObjectHelper.isNULL(supplyid)&&ObjectHelper.isNULL(goodsid)){
			showMessage("提示", "供应商或产品必须选择一个！");
    		return false;
		}
		if(!ObjectHelper.isNULL(supplyid)&&!ObjectHelper.isNULL(goodsid)){
			showMessage("提示", "供应商或产品只能选择一个！");
    		return false;
		}
		return super.onCheck();
	 }
 
	/**
	 * fieldName must be non-null. Only the inputMan.opcode picker gets the extra sql_wheres
	 * condition added to the base list; every other field gets the base list back unchanged.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		SupplyEmployee formObject = (SupplyEmployee) getTmpFormObject();
		Long entryid=formObject.getEntryid();
		if (fieldName.equals("inputMan.opcode")) {
			Long supplyid=(Long)getPropertyValue("supplyid");
			String wheres="exists(select 1 from pub_employee a where a.employeeid={alias}.employeeid and a.selfflag=1 )";
			HighQuery query = HighQuery.createHighQuery("sql_wheres",wheres);
			querylist.add(query);
			return querylist;
		}
		return querylist;
	}
	
	/**
	 * 重写该方法,可在registerPickers方法把你的selector 归类 (selector属于哪个组)
	 * @return
	 */
	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}
}
