/*
 * ProxiesOutOrder with every mapping unchanged, tagged NoRuleEntity, adding no state or behaviour.
 */
package com.meldavan.scm.st.order.proxiesoutorder.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ProxiesOutOrderSearch extends ProxiesOutOrder implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
