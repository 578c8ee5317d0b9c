/*
 * Edit form for a SuDoc that groups its fields into baseinfo and otherinfo sections and can hide
 * the agent fields. The HideSaAgent setting for the form's subsystem id decides whether they are
 * hidden. The first isHideField call reads it, and it is then kept in hideSaAgent for the life of
 * the form.
 */
package com.meldavan.scm.su.order.sudoc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDocForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public SuDocForm(SuDoc st, String id) {
		super(st, id);
		setId(id);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value,Object oldValue) {
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	private String  hideSaAgent;
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	private void setHighValue(){
		// The subsystem id is concatenated into the SQL, and nvl turns a null value into 0. With
		// no matching row, the flag falls back to "0".
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+this.getSubsystemid();
		Map params = new HashMap();
		List<Map<String,String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list != null && list.size()>0){
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			this.setHideSaAgent("0");
		}
	}
	
	@Override
	public Boolean isHideField(String field) {
		if(ObjectHelper.isNULL(hideSaAgent)){
			this.setHighValue();
		}
		// Only the exact string "1" hides these four agent fields. Every other field or value goes
		// to the parent's rule.
		if("1".equals(hideSaAgent) && ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) 
				|| "agent.agentname".equals(field) || "agentid".equals(field) )){
			return true;
		}
		return super.isHideField(field);
	}
	
	private Logger logger = LoggerFactory.getLogger(SuDocForm.class);
}
