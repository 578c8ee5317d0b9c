/*
 * MyBatis picker over AgentToConsignee rows, searched by agent.agentopcode and consignee. It lists
 * consignee, address and phone alongside agent fields, which are read through dotted agent paths.
 * Rows are fetched by selectAgentToConsigneeByExample with version 1.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;

import java.util.Map;

public class AgentToConsigneePicker extends MybatisPicker{
	private static final long serialVersionUID = 1L;
	
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// The first search field is the nested agent.agentopcode path, not a field of the
		// consignee row itself.
		builder.add("agent.agentopcode");
		builder.add("consignee");
		return builder;
	}
	
	public EOTEntity createNewEOTEntity() {
		return new AgentToConsignee();
	}

	public String[] showColumns() {
		// rownum is listed first as a display column, ahead of the entity fields.
		return new String[]{
				"rownum","consignee","address","phone",
				"seqid","agentid","agent.agentname","agent.agentopcode"};
	}
	
	public String title() {
		return "选择收货人";
	}

	public Class entityClass() {
		return AgentToConsignee.class;
	}

	@Override
	public Map getMybatisOtherWheres() {		
		return super.getMybatisOtherWheres();
	}

	public String queryRequestName() {
		return "selectAgentToConsigneeByExample";
	}
	
	public Long getVersion() {
		return 1L;
	}
}
