/*
 * Edit form for a SuHandle entity that can hide the agent fields, depending on the HideSaAgent
 * business setting for the current subsystem. The setting is loaded lazily on the first
 * isHideField call and cached in hideSaAgent, so later calls reuse it without querying again.
 */
package com.meldavan.scm.su.order.suhandle.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.order.suhandle.domain.SuHandle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuHandleForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuHandleForm(SuHandle suHandle,String modelid) {
        super(suHandle,modelid);
        this.setId(modelid);
    }

    /**
     * form的分页设定<br>
     *
     * @return 分页名数组
     */
    public String[] getFormSeparators(){
        return new String[]{
                "baseinfo",
                "otherinfo"
        };
    }

    private Logger logger = LoggerFactory
        .getLogger(SuHandleForm.class);

    /**
     * Holds the setting as a string; it stays unset until isHideField first needs it.
     */
    private String hideSaAgent;
    public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	/**
	 * 隐藏配置参数
	 */
	private void setHighValue() {
    	// nvl turns a null config value into 0. The subsystem id is written into the SQL text, so
    	// the params map stays empty.
    	String sql="select nvl(value,0) value from sys_npbusi_config t where t.keyword ="
				+ "'HideSaAgent' and t.entryid =" + getSubsystemid();

		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (null != list && list.size() > 0) {
			// If several config rows match, only the first row's "value" is used.
			setHideSaAgent(list.get(0).get("value"));
		} else {
			// When no config row exists, the setting defaults to "0", which never hides the agent
			// fields.
			setHideSaAgent("0");
		}
    }
    
    @Override
    public Boolean isHideField(String field) {
    	// The query runs only while ObjectHelper.isNULL reports the cached value as unset.
    	if (ObjectHelper.isNULL(hideSaAgent)) {
    		setHighValue();
		}
		// Only the value "1" hides these four fields. For example, "agent.agentname" is hidden,
		// but "agent.agentcode" still falls through to the parent class's rule.
		if ("1".equals(hideSaAgent) && ("agent.agentopcode".equals(field)
				|| "agent.agentid".equals(field)|| "agent.agentname".equals(field) || "agentid".equals(field))) {
			return true;
		}
		return super.isHideField(field);
	}

}
