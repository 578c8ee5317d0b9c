/*
 * Property form for a single return document, split into baseinfo and otherinfo sections, that can
 * hide the agent fields. The HideSaAgent row of sys_npbusi_config for the current subsystem
 * decides this; it is read on the first isHideField call and cached in hideSaAgent.
 */
package com.meldavan.scm.su.order.sureturndoc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDoc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuReturnDocForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuReturnDocForm(SuReturnDoc suReturnDoc, String modelid) {
		super(suReturnDoc, modelid);		
		setId(modelid);		
	}

	public String[] getFormSeparators() {
		String[] separators = new String[2];
		separators[0] = "baseinfo";
		separators[1] = "otherinfo";
		return separators;    	
	}


	private Logger logger = LoggerFactory.getLogger(SuReturnDocForm.class);
	private String hideSaAgent;
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	/**
	 * When no row matches, the cache is set to 0, so later calls skip the query and the agent
	 * fields stay visible.
	 */
	private void setHighValue() {
		String sql = "select nvl(value,0) value from sys_npbusi_config"
				+ " t where t.keyword ='HideSaAgent' and t.entryid ="
						+ getSubsystemid();
				Map params = new HashMap();
				List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,
						params, null);
				if (list != null && list.size() > 0) {
					setHideSaAgent(list.get(0).get("value"));
				}else{
					setHideSaAgent("0");
				}
	}

	@Override
	public Boolean isHideField(String field) {
		if (ObjectHelper.isNULL(hideSaAgent))
			setHighValue();
		// With the cached value 1, agent.agentopcode, agent.agentid, agent.agentname and agentid
		// are hidden. Any other field, or any value other than 1, is left to EOTForm.
		if ("1".equals(hideSaAgent)
				&& ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) || "agent.agentname".equals(field) || "agentid".equals(field)))
			return true;
		else
			return super.isHideField(field);
	}

}
