/*
 * Search model that reuses every ColorCheck field and adds the NoRuleEntity marker.
 */
package com.meldavan.scm.gsp.base.colorcheck.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ColorCheckSearch extends ColorCheck implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
