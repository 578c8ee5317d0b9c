/*
 * Configures a MybatisPicker that runs selectSuProPayByExample with a SuProPaySearch entity,
 * filtered by supplyid and entryid, while entityClass reports CreditLimit as the row type. The
 * columns cover printing, payment, bank, currency, department, supplier and settlement data. Rows
 * are returned and selected automatically, and both pairs of flag methods report true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.su.base.supropay.domain.SuProPaySearch;
import com.meldavan.scm.su.order.sucondoc.domain.CreditLimit;

import java.util.Map;

/**
 * <p>选择授信额度</p>
 */
public class CreditLimitPicker extends MybatisPicker {
	
	private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
    	// The form has only two search fields, and neither reaches into nested paths.
    	builder.add("supplyid");
    	builder.add("entryid");
    	return builder;
    }
    
    public EOTEntity createNewEOTEntity() {
    	return new SuProPaySearch();
    }
    
    public String[] showColumns() {
    	 // Each entry is a property path on the row. Dotted names reach nested objects such as
    	 // agent, bank or forMoney.
    	 return (new String[]{"preprintMan.employeeId", 
    			 "preprintMan.employeeName", "creditlimit",
    			 "preprintcount", "preprintdate", "reqprintdate", 
    			 "reqprintMan.employeeId", "reqprintMan.employeeName",
    			 "reqprintcount", "remittanceid", "contactid", 
    			 "bankNotes.seqid", "agent.agentid", "agent.agentname", 
    			 "payextax", "printdate", "agent.agentopcode", 
    			 "printMan.employeeId", "printMan.employeeName", 
    			 "printcount", "oldprepayid", "exchange", "forMoney.fmid", 
    			 "forMoney.fmname", "forMoney.fmopcode", "forMoney.fmrate", 
    			 "entry.entryname", "entry.entryid", "dept.deptId",
    			 "dept.deptName", "dept.opcode", "employee.opcode", 
    			 "employee.employeeId", "employee.employeeName", "initflag", 
    			 "total_lines", "conid", "payextype", "payexmoney", 
    			 "usestatus", "certid", "dtl_lines", "accno", 
    			 "bank.bankid", "bank.bankname", "bank.bankopcode", "memo", "paytype",
  			 	 "checkMan.employeeId", "checkMan.employeeName", "checkdate", 
  			 	 "inputMan.employeeId", "inputMan.employeeName", "total_out", 
  			 	 "supplyer.supplyid", "supplyname", "supplyer.supplyopcode", 
  			 	 "settleType.settletypeid", "settleType.settletype", 
  			 	 "credate", "payid", "eotstatus", "bankdocno", "impdtlid", "applycost", 
  			 	 "oldSuProPay.payid"
  		}); 
    }	

    public String title() {
        return "查看预付款";
    }
    
    public Class entityClass() {
        return CreditLimit.class;
    }
    
    @Override
	public Map getMybatisOtherWheres() {
    	// Delegates unchanged and adds no extra where conditions.
    	return super.getMybatisOtherWheres();
	}
    
	public String queryRequestName() {
		return "selectSuProPayByExample";
	}
    @Override
    public boolean autoReturn() {
        return true;
    }

    public boolean autoSelect() {
        return true;
    }
  
    public boolean isAutoSelect() {
        // Returns true, matching autoSelect, so callers using either name get the same answer.
        // isAutoReturn below matches autoReturn in the same way.
        return true;
    }

    public boolean isAutoReturn() {
        return true;
    }
    public Long getVersion() {
        return 1L;
    }
}
