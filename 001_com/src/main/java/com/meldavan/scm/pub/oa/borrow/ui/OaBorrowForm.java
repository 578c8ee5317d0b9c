/*
 * Edit form for a borrow record. It narrows picker lookups by the entry person's id and rejects
 * negative amounts. Before saving, it asks the server whether the department has circulating
 * capital.
 */
package com.meldavan.scm.pub.oa.borrow.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrow;

import java.math.BigDecimal;
import java.util.List;

public class OaBorrowForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public OaBorrowForm(OaBorrow oaBorrow,String modelid) {
		super(oaBorrow,modelid);
		this.setId(modelid);
	}
	/**
	 * Names the two sections the form is laid out in.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
    @Override 
    public List<HighQuery> getPickerOtherWheres(String fieldsName){
    	List<HighQuery> querylist=super.getPickerOtherWheres(fieldsName);

    	//银行卡号
    	if("bankcard.bankcardno".equals(fieldsName)){
    		// Bank card choices are limited to cards of the employee in inputmanid. If that id is
    		// absent, only a message is shown and no filter is added.
    		Long employeeid = (Long)this.getPropertyValue("inputmanid");
    		if(employeeid==null){showMessage("提示", "获取不到登录人ID");}
    		else{
	    		HighQuery h = HighQuery.createHighQuery("employeeid", employeeid);
	    		querylist.add(h);
    		}
    	}
    	//所在分部
    	if("dept.opcode".equals(fieldsName)){
    		Long employeeid = (Long)this.getPropertyValue("inputmanid");
    		if(employeeid==null){showMessage("提示", "获取不到登录人ID");}
    		else{
    			// Offers only companies that have an in-use capital row and are either a part
    			// department of the employee in oa_empsta or the employee's own department.
    			String wheres = "companyid in (select deptid from oa_captital where usestatus = 2) and ( companyid in  (select s.partdeptid from oa_empsta s where s.employeeid = "+employeeid+")  or "
    				+ "companyid in(select e.deptid from pub_employee e where e.employeeid = "+employeeid +"))";
		 		HighQuery query = new HighQuery();
		 		query.setProperties("sql_wheres");
		 		query.setValue1(wheres);
		 		query.setType("in");
		 		query.setClassType(Object.class);
		 		query.setSelect(true);
		 		querylist.add(query);
    		}
    	}
    	//借款金额
    	if("amount".equals(fieldsName)){
    		BigDecimal amount = (BigDecimal)this.getPropertyValue("amount");
    		// A negative amount is cleared and reported. Zero is accepted.
    		if(amount.compareTo(BigDecimal.ZERO)==-1){
    			showMessage("提示","借款金额不能小于0");
    			this.resetProperty("amount");
    		}
    	}
    	return querylist;
    }
	
	/**
	 * The server check on the department runs first, and the amount check runs only if it passes.
	 * Both must pass before the base form's checks run.
	 */
	public boolean onCheck() {
    	Long deptid = (Long)this.getPropertyValue("deptid");
    	//是否能借款申请的验证
        Courier reqCourier = new Courier();
        EOTReqHelper reqHelper = new EOTReqHelper();
        reqCourier.addObject("deptid",deptid);
        
		// The result is read from the "cansaveoaborrow" entry of the response's parameter map.
		Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaBorrow_cansaveoaborrow");

		boolean cansaveoaborrow = (Boolean) resCourier.getParamMap().get("cansaveoaborrow");
		
		if(!cansaveoaborrow)
		{
			showMessage("提示","该部门暂时没有部门周转资金");
			return false;
		}
		BigDecimal amount = (BigDecimal)this.getPropertyValue("amount"); //借款金额
		if(amount.compareTo(BigDecimal.ZERO)==-1){
			showMessage("提示","借款金额不能小于0");
			return false;
		}
    	
		return super.onCheck();
    }
	
}
