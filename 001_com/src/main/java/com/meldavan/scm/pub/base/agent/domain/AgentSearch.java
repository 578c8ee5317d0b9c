/*
 * Agent subtype that adds only the NoRuleEntity marker, keeping every mapping.
 */
package com.meldavan.scm.pub.base.agent.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class AgentSearch extends Agent implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
