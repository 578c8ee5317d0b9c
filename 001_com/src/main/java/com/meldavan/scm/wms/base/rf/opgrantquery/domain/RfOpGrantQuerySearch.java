/*
 * Search-form entity that reuses every RfOpGrantQuery column and adds the NoRuleEntity marker.
 */
package com.meldavan.scm.wms.base.rf.opgrantquery.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class RfOpGrantQuerySearch extends RfOpGrantQuery implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
