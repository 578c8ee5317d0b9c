/*
 * MyBatis picker over BlendAgentsa rows, titled for choosing a contact's stock. It searches by
 * agentid, agentname and agentopcode, and lists agent, qty, goodsid and customid. Rows are fetched
 * by the request selectAgentPickersa with version 1.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.sa.base.sales.domain.BlendAgentsa;

import java.util.Map;

public class AgentPickersa extends MybatisPicker{
	
	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {

		formBuilder.add("agentid");
		formBuilder.add("agentname");
		formBuilder.add("agentopcode");
		return formBuilder;
	}

	public EOTEntity createNewEOTEntity() {
		return new BlendAgentsa();
	}


	
	@Override
	public String[] showColumns() {
		return new String[]{"agentid","agentname","qty","goodsid","customid"};
	}

	public String title() {
		return "选择联系人库存";
	}

	public Class entityClass() {
		return BlendAgentsa.class;
	}

	/**
	 * Adds no where conditions of its own and just returns what the superclass supplies.
	 */
	public Map getMybatisOtherWheres(){		
		return super.getMybatisOtherWheres();
	}
	
	public String queryRequestName() {
		return "selectAgentPickersa";
	}
	
	public Long getVersion() {
		return 1l;
	}
}
