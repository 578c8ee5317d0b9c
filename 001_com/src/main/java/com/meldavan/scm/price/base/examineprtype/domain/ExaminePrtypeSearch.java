/*
 * Reuses every ExaminePrtype field and mapping unchanged, adding only the NoRuleEntity interface.
 */
package com.meldavan.scm.price.base.examineprtype.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ExaminePrtypeSearch extends ExaminePrtype implements NoRuleEntity {

    private static final long serialVersionUID = 1L;
}
