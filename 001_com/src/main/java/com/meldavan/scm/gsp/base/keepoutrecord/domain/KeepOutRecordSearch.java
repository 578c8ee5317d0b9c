/*
 * Search form of KeepOutRecord, marked NoRuleEntity and adding no fields.
 */
package com.meldavan.scm.gsp.base.keepoutrecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class KeepOutRecordSearch extends KeepOutRecord implements NoRuleEntity {
	
	private static final long serialVersionUID = 1L;

}
