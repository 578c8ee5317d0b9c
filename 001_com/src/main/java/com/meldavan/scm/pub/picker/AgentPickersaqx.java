/*
 * MyBatis picker over BlendAgentsaqx rows, titled for choosing a contact's policy. It searches by
 * agentid, agentname and agentopcode, and lists salesprice together with entryid, goodsid and
 * customid. Rows are fetched by the request selectAgentPickersaqx with version 1.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.sa.base.sales.domain.BlendAgentsaqx;

import java.util.Map;

public class AgentPickersaqx extends MybatisPicker {
	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("agentid");
		formBuilder.add("agentname");
		formBuilder.add("agentopcode");
		return formBuilder;
	}

	public EOTEntity createNewEOTEntity() {
		return new BlendAgentsaqx();
	}

	@Override
	public String[] showColumns() {
		return new String[]{"agentid","agentname","salesprice","entryid","goodsid","customid"};
	}

	public String title() {
		return "选择联系人政策";
	}

	public Class entityClass() {
		return BlendAgentsaqx.class;
	}

	/**
	 * Passes the superclass where conditions through unchanged.
	 */
	public Map getMybatisOtherWheres(){		
		return super.getMybatisOtherWheres();
	}
	
	public String queryRequestName() {
		return "selectAgentPickersaqx";
	}
	
	public Long getVersion() {
		return 1l;
	}
}
