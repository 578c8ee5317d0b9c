/*
 * Edit form for one account-term change record. When the customer field changes, it queries the
 * client's current term for that customer in the record's entry and fills accountold with it,
 * using 0 when no link exists.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.customaccount.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.sa.base.sacustomerinfo.customaccount.domain.CustomAccount;

import java.util.List;
import java.util.Map;

/**
 *
 * <p>标题：客户账龄变更  Form属性表单</p>
 * <p>描述：客户账龄变更 一些控件的初始化设置写在这个类</p>
 *
 *
 */
public class CustomAccountForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CustomAccountForm(CustomAccount customAccount, String modelid) {
		super(customAccount, modelid);

		// Uses the model id as the form id, the same id the view and table form pass in.
		this.setId(modelid);

	}

	/**
	 * Splits the form into two sections, "baseinfo" and "otherinfo".
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
	@Override
	public void onValueChanged(String propertyName, Object value,
		       Object oldValue) {
		if("customer".equals(propertyName)) { 
			Customer customer=(Customer) value;
		    CustomAccount customAccount=(CustomAccount) this.getTmpFormObject();
		    // A cleared customer returns here, before super.onValueChanged, so the base handling
		    // is skipped for that change and accountold keeps its old value.
		    if(customer==null) {
		    	return;
		    }
		    Long customid=customer.getCustomid();
			Long entryid=customAccount.getEntryid();
		 //查询该客户在当前分销商下的回款天数
			String sql=new StringBuilder("select nvl(backmoneydays,0)backmoneydays from pub_entry_customer doc where customid=")
			        .append(customid).append("and entryid=").append(entryid).toString();
		// The query uses nvl, so a linked customer with no stored days yields 0 rather than null.
		List<Map> suhighList=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
		if(suhighList!=null && suhighList.size()>0) {
			EOTMap map=(EOTMap) suhighList.get(0);
			Long backmoneydays=map.getLong("backmoneydays");
			this.setPropertyValue("accountold", backmoneydays);
		}else {//分销商那边没有添加客户信息，客户暂时没有回款天数
			this.setPropertyValue("accountold", 0L);
		}
	    
	}
	super.onValueChanged(propertyName, value, oldValue);
	}

}
