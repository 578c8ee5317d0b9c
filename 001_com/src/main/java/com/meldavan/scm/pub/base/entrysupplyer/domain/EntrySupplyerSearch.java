/*
 * Marks EntrySupplyer as a NoRuleEntity without adding any fields or behavior.
 */
package com.meldavan.scm.pub.base.entrysupplyer.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class EntrySupplyerSearch extends EntrySupplyer implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
