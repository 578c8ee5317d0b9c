/*
 * Edit form for a PrepayInfo object that disables the thisprepay field when the current entry's
 * subsystem parameter suConmmod is "1". All other fields, and every failed lookup, fall back to
 * the base form's enable rule.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrepayInfoForm extends EOTForm {

	private static final long serialVersionUID = 1L;     

	public PrepayInfoForm(PrepayInfo prepayInfo, String modelid) {
		super(prepayInfo, modelid);
		setId(modelid);
	}

	private Logger logger = LoggerFactory.getLogger(PrepayInfo.class);


	
	@Override
	protected EOTTableFormBuilder createFormBuilder() {
		getOpSetting();
		EOTTableFormBuilder formBuilder=new EOTTableFormBuilder(getBindingFactory(), this, 2);
		return formBuilder;
	}
	@Override
	protected Boolean isFieldEnable(String field) {
		PrepayInfo ec = (PrepayInfo)getTmpFormObject();
		if("thisprepay".equals(field)) {//预付款金额字段
			// The parameter is queried again on every check of thisprepay and is never cached. The
			// logged-in entry's id is used as the subsystemid.
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			String suConmmod = "";
			try {
				String sql ="select value from eot_subsystem_param t where t.key='suConmmod' and t.subsystemid= " + entryid;
				List list= BusiHelper.doSelectBySql(sql,new HashMap());
		    	// Only the first row is read. With no rows, suConmmod stays empty and the field
		    	// takes the default rule.
		    	if(list!=null && list.size()>0) {
		    		EOTMap map = (EOTMap)list.get(0);
		    		suConmmod = map.getString("value");
		    	}
		    	if(!ObjectHelper.isNULL(suConmmod) && suConmmod.equals("1")) {//启用结算流程1  不需要上游进行结算的情况下，预付款金额字段不允许编辑
		    		return false;
		    	}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.isFieldEnable(field);
	}
}
