/*
 * Variant of EntrySupplyerAlterRecord that adds no state and only marks itself with the
 * NoRuleEntity interface.
 */
package com.meldavan.scm.pub.base.altersupplyerrecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EntrySupplyerAlterRecordSearch extends EntrySupplyerAlterRecord
		implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
