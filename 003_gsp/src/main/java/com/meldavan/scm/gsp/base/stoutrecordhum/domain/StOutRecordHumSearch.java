/*
 * Search-form object carrying every StOutRecordHum property, marked with the NoRuleEntity
 * interface.
 */
package com.meldavan.scm.gsp.base.stoutrecordhum.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StOutRecordHumSearch extends StOutRecordHum implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
