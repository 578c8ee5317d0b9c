/*
 * Query form for supplier return documents with no layout sections that hides the agentid
 * criterion when the HideSaAgent setting is 1. The setting comes from sys_npbusi_config on the
 * first isHideField call, is cached in hideSaAgent, and defaults to "0" when no row exists.
 */
package com.meldavan.scm.su.order.suback.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;
import com.meldavan.platform.util.ObjectHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuBackDocQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 * @param queryList 高级查询对象
	 * @param modelid 模式ID
	 */
	public SuBackDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

	//是否隐藏域名
	private String hideSaAgent;

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	private void setHighValue() {
		// The subsystem id is bound as entryid, only the first row's value is kept, and nvl gives
		// 0 for null.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =:entryid";
		Map params = new HashMap();
		params.put("entryid", this.getSubsystemid());
		List<Map<String, String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			setHideSaAgent(list.get(0).get("value"));
		} else {
			setHideSaAgent("0");
		}
	}
	@Override
	public Boolean isHideField(String field) {
		// Once a value is cached, later calls skip the query.
		if (ObjectHelper.isNULL(hideSaAgent)) {
			setHighValue();
		}		
		if ("1".equals(hideSaAgent)) {
			if ("agentid".equals(field)) {
				return true;
			}
		}
		return super.isHideField(field);
	}
	private org.slf4j.Logger logger = LoggerFactory.getLogger(SuBackDocQueryForm.class);
}
