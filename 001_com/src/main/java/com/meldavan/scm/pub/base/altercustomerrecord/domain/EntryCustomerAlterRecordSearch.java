/*
 * Subclass of EntryCustomerAlterRecord that adds only the NoRuleEntity marker interface and
 * inherits all fields and accessors.
 */
package com.meldavan.scm.pub.base.altercustomerrecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EntryCustomerAlterRecordSearch extends EntryCustomerAlterRecord implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
