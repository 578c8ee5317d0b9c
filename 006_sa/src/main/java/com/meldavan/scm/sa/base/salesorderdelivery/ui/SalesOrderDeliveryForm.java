/*
 * Property form for a sales order on the delivery screen that can hide the agent fields depending
 * on a per-subsystem setting. The setting is read lazily: the first isHideField call that finds no
 * cached value runs setHighValue, which queries sys_npbusi_config and caches the result in
 * hideSaAgent for later calls.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesOrderDeliveryForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	private String hideSaAgent;
	
	public SalesOrderDeliveryForm(SalesOrder ce,String id) {
		super(ce, id);
		setId(id);
	}
	
	public String[] getFormSeparators(){
		return new String[]{"baseinfo", "otherinfo"};
	}

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	private void setHighValue() {
		StringBuilder sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =");
		// The entry id comes from getSubsystemid() and is joined onto the SQL text, so the params
		// map stays empty.
		sql = sql.append(getSubsystemid());
		Map params  = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql.toString(), params, null);
		// Only the first row is used. When no row comes back the setting becomes "0", which leaves
		// every field to the superclass rule.
		if(list != null && list.size()>0) {
			Map<String, String> map = list.get(0);
			this.setHideSaAgent(map.get("value"));
		}else {
			this.setHideSaAgent("0");
		}
	}

	public boolean getInitFlag() {
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(SalesOrderDeliveryForm.class); 
	
	@Override
	public Boolean isHideField(String field) {
		if(ObjectHelper.isNULL(hideSaAgent)) {
			setHighValue();
		}
		// Example: with hideSaAgent "1", the field "agentid" returns true. With "0", the same
		// field falls through to super.isHideField.
		if(("1").equals(hideSaAgent)) {	
			if(("agent.agentopcode").equals(field)||("agent.agentid").equals(field)||("agent.agentname").equals(field)||("agentid").equals(field)) {
				return true;	
			}
		}
		return super.isHideField(field);
	}

}
