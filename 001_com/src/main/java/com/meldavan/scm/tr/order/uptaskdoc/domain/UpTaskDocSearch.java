/*
 * Extends UpTaskDoc and adds only the NoRuleEntity interface and a serialVersionUID.
 */
package com.meldavan.scm.tr.order.uptaskdoc.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class UpTaskDocSearch extends UpTaskDoc implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
