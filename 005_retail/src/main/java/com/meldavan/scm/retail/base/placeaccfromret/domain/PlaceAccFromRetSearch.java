/*
 * Extends PlaceAccFromRet with no new members, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.retail.base.placeaccfromret.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class PlaceAccFromRetSearch extends PlaceAccFromRet implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
