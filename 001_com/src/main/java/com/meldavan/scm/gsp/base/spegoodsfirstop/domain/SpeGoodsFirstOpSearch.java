/*
 * Reuses SpeGoodsFirstOp unchanged, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.gsp.base.spegoodsfirstop.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SpeGoodsFirstOpSearch extends SpeGoodsFirstOp implements NoRuleEntity {

    private static final long serialVersionUID = 1L;

}
