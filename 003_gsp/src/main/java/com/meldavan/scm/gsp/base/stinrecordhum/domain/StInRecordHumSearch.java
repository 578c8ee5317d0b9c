/*
 * Subclass of StInRecordHum tagged NoRuleEntity; it adds no fields or methods.
 */
package com.meldavan.scm.gsp.base.stinrecordhum.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StInRecordHumSearch extends StInRecordHum implements NoRuleEntity {
 	private static final long serialVersionUID = 1L;


}
