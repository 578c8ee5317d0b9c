/*
 * A detail form for a CheckDoc whose agent fields can be hidden through a per-subsystem switch.
 * The switch is read from the sys_npbusi_config table the first time isHideField needs it. It is
 * then kept in hideSaAgent for the life of the form. When the switch is "1", four agent fields are
 * reported hidden; every other field, and every field when the switch is off, is decided by the
 * base form.
 */
package com.meldavan.scm.tr.order.check.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckDocForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CheckDocForm(CheckDoc checkDoc, String modelid) {
		super(checkDoc, modelid);
		setId(modelid);
	}

	/**
	 * Cached switch value: the configured value, with a null value mapped to "0" by nvl, or "0"
	 * when no config row exists.
	 */
	private String hideSaAgent;

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	/**
	 * Queries the HideSaAgent row for the current subsystem id and stores the first row's "value"
	 * column.
	 */
	private void setHighValue() {

		String sql = new StringBuilder()
		.append("select nvl(value,0) value from sys_npbusi_config t "
		+ "where t.keyword ='HideSaAgent' and t.entryid ="
				).append(this.getSubsystemid()).toString();

		Map params = new HashMap();
		List<Map<String, String>> list = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list != null && list.size() > 0) {
			setHideSaAgent(list.get(0).get("value"));
		}else {
			setHideSaAgent("0");
		}

}

	@Override
	public Boolean isHideField(String field) {
		// Loads the switch only while ObjectHelper.isNULL reports the cache as missing, so the
		// query normally runs once per form instance.
		if(ObjectHelper.isNULL(this.hideSaAgent)) {
			this.setHighValue();
		}
		// Only the exact string "1" hides the agent fields; for example, "0" sends "agentid" on to
		// super.isHideField.
		if("1".equals(hideSaAgent)) {
			if(("agent.agentopcode".equals(field))
					||("agent.agentid".equals(field))
					||("agent.agentname".equals(field))
					||("agentid".equals(field))) {
				return true;
			}
			
		}
		
		return super.isHideField(field);
	}  
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {

		return false;
	}

	private Logger logger = LoggerFactory.getLogger(CheckDocForm.class);
}
