/*
 * Same mapped exception log entity, also marked NoRuleEntity; it adds no fields or behaviour of
 * its own.
 */
package com.meldavan.scm.pub.inf.order.exception.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class OrderExcepHandleSearch extends OrderExcepHandle implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
