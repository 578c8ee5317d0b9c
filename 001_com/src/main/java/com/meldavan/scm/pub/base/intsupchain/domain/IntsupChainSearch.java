/*
 * Reuses every IntsupChain field as a search entity and adds only the NoRuleEntity marker.
 */
package com.meldavan.scm.pub.base.intsupchain.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * @desc: 供应链管理实体类 IntsupChainSearch <br>
 */
public class IntsupChainSearch extends IntsupChain implements NoRuleEntity {
    private static final long serialVersionUID = 1L;
}
