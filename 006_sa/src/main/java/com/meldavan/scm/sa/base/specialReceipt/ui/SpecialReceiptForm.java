/*
 * Edit form for a SalesReceipt bean that can hide the agent fields agentopcode, agentid and
 * agentname, depending on a per-subsystem configuration value. isHideField loads that value
 * through setHighValue the first time it finds hideSaAgent empty, then keeps it in the field for
 * later calls. Any other field, or any value other than "1", falls through to the base form's
 * hiding rules.
 */
package com.meldavan.scm.sa.base.specialReceipt.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特保品销售 Form
 * @see SpecialReceiptTableForm
 */

public class SpecialReceiptForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	//隐藏业务员 0-显示 1-隐藏
	private String hideSaAgent;	
	
	public SpecialReceiptForm(final SalesReceipt bean, final String modelid) {
		super(bean,modelid);
		setId(modelid);
	}

    public String[] getFormSeparators() {
        // Keys of the two sections the form's fields are grouped under.
        return new String[] {"baseinfo", "otherinfo"};
    }
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	@SuppressWarnings("unchecked")
	private void setHighValue() {
		// Reads the HideSaAgent row for the current subsystem id; nvl turns a null value into 0,
		// so a row that exists but has no value shows the agent fields.
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =")
				.append(getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0){
			setHideSaAgent(list.get(0).get("value"));
		} else {
			// With no configuration row, the default "0" keeps the agent fields visible.
			setHideSaAgent("0");
		}
	}
	
	@Override
	public Boolean isHideField(String field) {
		//隐藏业务员
		if (ObjectHelper.isNULL(hideSaAgent))
			setHighValue();
		// Only the exact string "1" hides; for example "0" or "2" leaves agentid to the base
		// form's decision.
		if ("1".equals(hideSaAgent) 
				&& ("agentopcode".equals(field) 
						|| "agentid".equals(field) 
						|| "agentname".equals(field))) {
			return true;
		}
		return super.isHideField(field);
	}

}
