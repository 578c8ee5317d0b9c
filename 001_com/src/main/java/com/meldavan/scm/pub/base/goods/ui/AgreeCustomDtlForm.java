/*
 * Property form for an AgreeCustomDtl record. It hides the agent fields when the HideSaAgent
 * setting for the current subsystem is "1". The setting is read once, on the first isHideField
 * call, and kept in hideSaAgent.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.AgreeCustomDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgreeCustomDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until first read; "1" hides the agent fields and any other value shows them.
	 */
	private String hideSaAgent; //是否隐藏SA挂代理

	public AgreeCustomDtlForm(AgreeCustomDtl agreeCustomDtl, String modelid) {		
		super(agreeCustomDtl, modelid);
		this.setId(modelid);
	}
		
	public String getHideSaAgent(){
		return this.hideSaAgent;
	}
	
	public void setHideSaAgent(String hideSaAgent){
		this.hideSaAgent = hideSaAgent;
	}
	
	/**
	 * nvl turns a null setting into 0, and a missing row also becomes "0", so after this call the
	 * field is never null.
	 */
	private void setHighValue(){
		//读取HideSaAgent参数，未设置时默认为0（显示）
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid=:entryid";
		Map params = new HashMap();
		params.put("entryid", this.getSubsystemid());
		List<Map<String,String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, params,null);
		if(list!=null && list.size()>0){
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			this.setHideSaAgent("0");
		}
	}
	
	public String[] getFormSeparators() {        
		return new String[] { "baseinfo","otherinfo"} ;
    }  
	
	//隐藏和可见属性处理函数 overwrite 
	@Override
	public Boolean isHideField(String field) {
		//是否开启Hide参数解析
		if(ObjectHelper.isNULL(this.hideSaAgent)){
			this.setHighValue();
		}
		
		// Only these four agent field names are forced hidden; every other field falls through to
		// the inherited rule.
		if("1".equals(this.hideSaAgent)){
		   if("agent.agentopcode".equals(field) || "agent.agentid".equals(field) || "agent.agentname".equals(field) || "agentid".equals(field)){
			   return true;
		   }
		}
		
		return super.isHideField(field);
	}
}
