/*
 * Search entity with ReceiveDetail's fields, tagged NoRuleEntity and adding nothing else.
 */
package com.meldavan.scm.retail.base.receive.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ReceiveDetailSearch extends ReceiveDetail implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
