/*
 * Reuses ProxiesInOrder unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.st.order.proxiesinorder.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ProxiesInOrderSearch extends ProxiesInOrder implements
		NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
