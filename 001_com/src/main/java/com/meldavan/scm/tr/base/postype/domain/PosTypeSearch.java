/*
 * A PosType with the NoRuleEntity marker added and no extra fields or behaviour.
 */
package com.meldavan.scm.tr.base.postype.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 码托类型搜索维护条件
 */
public class PosTypeSearch extends PosType implements NoRuleEntity {

    private static final long serialVersionUID = 1L;
}
