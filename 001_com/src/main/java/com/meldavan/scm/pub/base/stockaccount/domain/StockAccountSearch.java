/*
 * StockAccount subtype that adds nothing but the NoRuleEntity marker interface.
 */
package com.meldavan.scm.pub.base.stockaccount.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * Stock account used for searching, without rule checks.
 */
public class StockAccountSearch extends StockAccount implements NoRuleEntity{
    
    private static final long	serialVersionUID	= 1L;
}
