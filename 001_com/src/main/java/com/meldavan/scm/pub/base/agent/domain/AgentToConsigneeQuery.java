/*
 * Holds one typed query condition per AgentToConsignee column, Long for seqid and agentid and
 * String for the text fields. getAllProperties lists the same five names as the entity does, and
 * compareTo treats all instances as equal.
 */
package com.meldavan.scm.pub.base.agent.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class AgentToConsigneeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	private HighQuery seqid =new  HighQuery(Long.class);//主键
	private HighQuery consignee =new  HighQuery(String.class);//收货人
	private HighQuery address =new  HighQuery(String.class);//地址
	private HighQuery phone =new  HighQuery(String.class);//联系电话
	private HighQuery agentid =new  HighQuery(Long.class);//代理商主键

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "consignee", "address", "phone","agentid","seqid"};
	}

	public String getDescription() {
		return null;
	}

}
