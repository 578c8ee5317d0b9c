/*
 * Marks a ReturnNotice subtype with NoRuleEntity and adds no fields or behaviour of its own.
 */
package com.meldavan.scm.retail.base.returnnotice.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ReturnNoticeSearch extends ReturnNotice implements NoRuleEntity { 
    private static final long serialVersionUID = 1L;
}
