/*
 * Reuses all of PlacepointSetting's state and behaviour, adding only the NoRuleEntity type.
 */
package com.meldavan.scm.retail.base.placepointsetting.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class PlacepointSettingSearch extends PlacepointSetting implements NoRuleEntity {
	
	private static final long serialVersionUID = 1L;

}
