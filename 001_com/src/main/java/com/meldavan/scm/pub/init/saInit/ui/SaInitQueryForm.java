/*
 * Query form for the sales shipping screen that hides the agentid field when the entry's
 * HideSaAgent system setting is "1". The setting is read lazily on the first isHideField call and
 * cached in hideSaAgent; every other field is left to the base class rule.
 */
package com.meldavan.scm.pub.init.saInit.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;
import com.meldavan.platform.util.ObjectHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaInitQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	private String hideSaAgent;

	public SaInitQueryForm(EOTEntity queryList,String modelid)  {
		super(queryList,modelid);
		setId(modelid);
		
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	/**
	 * 驱动代理人隐藏字段
	 * @return
	 */
	public String getHideSaAgent() {
		return hideSaAgent;
	}
	
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	/**
	 * 系统参数取得
	 */
	private void setHighValue() {
		// Reads HideSaAgent for the entry matching getSubsystemid(); nvl turns a null value into
		// 0, and a missing row stores "0".
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+this.getSubsystemid();

		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list !=null && list.size()>0){
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			this.setHideSaAgent("0");
		}
	}

	/**
	 * 隐藏字段重写 驱动代理人
	 */
	@Override
	public Boolean isHideField(String field) {
		// Only an unset value triggers the query, so later calls reuse the cached setting; e.g. a
		// stored "1" with field "agentid" returns true, while a stored "0" falls through to super.
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		if("1".equals(hideSaAgent) && "agentid".equals(field)){
			return true;
		}
		return super.isHideField(field);
	}
	
	private Logger logger = LoggerFactory.getLogger(SaInitQueryForm.class);
}
