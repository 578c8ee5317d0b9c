/*
 * Subclass of GspRecallAdjusts that adds no state and only carries the NoRuleEntity marker
 * interface.
 */
package com.meldavan.scm.gsp.base.gsprecalladjusts.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class GspRecallAdjustsSearch extends GspRecallAdjusts implements NoRuleEntity{

	private static final long serialVersionUID = 1L;
}
