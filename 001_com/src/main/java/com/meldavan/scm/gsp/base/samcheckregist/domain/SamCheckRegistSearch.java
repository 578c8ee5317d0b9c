/*
 * Reuses SamCheckRegist unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.gsp.base.samcheckregist.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SamCheckRegistSearch extends SamCheckRegist implements NoRuleEntity {

    private static final long serialVersionUID = 1L;

}
