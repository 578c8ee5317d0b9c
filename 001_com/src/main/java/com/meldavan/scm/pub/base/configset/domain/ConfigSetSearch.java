/*
 * ConfigSet subtype that also implements NoRuleEntity; the view uses it as the search form's
 * model.
 */
package com.meldavan.scm.pub.base.configset.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ConfigSetSearch extends ConfigSet implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
