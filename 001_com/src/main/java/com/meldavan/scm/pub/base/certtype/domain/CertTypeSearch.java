/*
 * CertType subclass marked NoRuleEntity, adding no fields or mappings.
 */
package com.meldavan.scm.pub.base.certtype.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CertTypeSearch extends CertType implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
