/*
 * Reuses all of EntryCustomer, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.pub.base.entrycustomer.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EntryCustomerSearch extends EntryCustomer implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
