/*
 * Edit form for a saler receipt header, laid out in the baseinfo and otherinfo sections. It hides
 * the four agent fields when the HideSaAgent business setting for the current subsystem is 1; the
 * setting is loaded on the first field check and cached in hideSaAgent.
 */
package com.meldavan.scm.sa.order.saSalerRec.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.order.saSalerRec.domain.SaSalerRec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaSalerRecForm extends EOTForm {

	private static final long serialVersionUID = 1L;


	public SaSalerRecForm(SaSalerRec saSalerRec, String modelid) {
		super(saSalerRec, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {
				"baseinfo","otherinfo"
		};
	}
	
	
	// 该字段表示是是否隐藏销售员、经办人菜单，若为默认值null ，则进行判断，并将该值设为0、1。
	// 若为1，则表示不显示菜单栏，若为0，则表示显示
	private String hideSaAgent;


	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	// 从系统业务配置表获取HideSaAgent配置值
	private void setHighValue() {
		// nvl maps a null value to 0, and with no row the flag is set to "0", so agent fields show
		// by default.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="
				+ this.getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			this.setHideSaAgent(list.get(0).get("value"));
		} else {
			this.setHideSaAgent("0");
		}
	}

	// 在列表界面，若超过一个表格公用一个字段，需要统一处理
	@Override
	public Boolean isHideField(String field) {
		// Queried only while the flag is unset; later checks reuse the cached value.
		if (ObjectHelper.isNULL(this.hideSaAgent)) {
			setHighValue();
		}
		if ("1".equals(this.hideSaAgent) && ("agent.agentopcode".equals(field) || "agent.agentid".equals(field)
				|| "agent.agentname".equals(field) || "agentid".equals(field))) {
			return true;
		} else {
			return super.isHideField(field);
		}
	}
}
