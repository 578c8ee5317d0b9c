/*
 * A header form for a price alteration that can hide the agent fields, depending on a
 * per-subsystem setting. isHideField loads that setting from sys_npbusi_config on first use and
 * caches it in hideSaAgent. isFieldNecessary reads the cached value without loading it, so it
 * relies on isHideField having run first.
 */
package com.meldavan.scm.su.order.suPriceAlter.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuPriceAlterForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	private String hideSaAgent;
	
	public SuPriceAlterForm(SuPriceAlter suPriceAlter,String modelid) {
		super(suPriceAlter, modelid);
		this.setId(modelid);
	}

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	// Reads the HideSaAgent setting of the current subsystem
	private void setHighValue(){
		// nvl turns a stored null into 0, so any row found yields a value, but the keyword must
		// have a row for the current subsystem.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";

		Map params = new HashMap();
		params.put("entryid", this.getSubsystemid());
		List<Map<String, String>> list = (List<Map<String, String>>)doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		// Assumes at least one row: an empty result makes get(0) throw, and only the first row is
		// read.
		String value = list.get(0).get("value");
		if(value!=null && value.equals("1")){
			this.setHideSaAgent(value);
		}else{
			this.setHideSaAgent(value);
		}
	}

	@Override
	public Boolean isHideField(String field) {
		if(ObjectHelper.isNULL(this.hideSaAgent))
			this.setHighValue();
		if("1".equals(hideSaAgent) && (
				"agent.agentopcode".equals(field)
				|| "agent.agentid".equals(field)
				|| "agent.agentname".equals(field)
				|| "agentid".equals(field)
				) )
			return true;
		return super.isHideField(field);
	}

	@Override
	protected Boolean isFieldNecessary(String field) {
		if(field.equals("agent.agentopcode")){
			String hideSaAgent = this.getHideSaAgent();
			// Throws NullPointerException if the setting was never loaded. When the setting is 0,
			// the agent code is required only if the role parameter agentNecessary is 1.
			if(hideSaAgent.equals("0")){
				String agentNecessary = this.getRoleOpParams("agentNecessary");
				if(agentNecessary !=null && agentNecessary.equals("1"))
					return true;
				else
					return false;
			}
		}
		return super.isFieldNecessary(field);
	}
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
