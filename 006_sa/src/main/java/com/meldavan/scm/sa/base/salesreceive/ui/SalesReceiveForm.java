/*
 * Property form for a sales shipping header in the receipt screens, grouped into baseinfo and
 * otherinfo sections. It can hide the sales agent fields according to the HideSaAgent setting for
 * the current subsystem. That setting is read from sys_npbusi_config on the first field check and
 * kept in hideSaAgent for later checks.
 */
package com.meldavan.scm.sa.base.salesreceive.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesReceiveForm extends EOTForm {
	private static final long serialVersionUID = 1L;
    private String hideSaAgent;//销售业务员隐藏
	public SalesReceiveForm(SalesShipping salesReceive,String modelid) {
		super(salesReceive,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		String[] sv = new String[2];
		sv[0] = "baseinfo";
        sv[1] = "otherinfo";
        return sv;
	}
	public String getHideSaAgent() {
		return hideSaAgent;
	}
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	/**
	   * 读取是否隐藏销售业务员的配置，未配置时按"0"处理
	   */
	  private void setHighValue() {
	    // nvl turns a stored null into 0, and when no row matches the subsystem the else branch
	    // below also falls back to "0", so only a configured 1 hides the agent.
	    String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =").append(this.getSubsystemid()).toString();
	    Map params = new HashMap();
	    List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
	    if ((list != null) && (list.size() > 0))
	      setHideSaAgent(list.get(0).get("value"));
	    else
	      setHideSaAgent("0");
	  }
	public boolean getInitFlag(){
		  return false;
	}
	@Override
	public Boolean isHideField(String field){
		// Lazy load: the query runs while hideSaAgent is still unset. For example, with value 1
		// the field agent.agentname returns true, and any other field goes to the inherited rule.
		if(ObjectHelper.isNULL(hideSaAgent)) this.setHighValue();
		if("1".equals(hideSaAgent)&&
				("agent.agentopcode".equals(field)||
				 "agent.agentid".equals(field)||
				 "agent.agentname".equals(field)||"agentid".equals(field))) return true;
		return super.isHideField(field);
	}
	private Logger logger = LoggerFactory.getLogger(SalesReceiveForm.class);
}
