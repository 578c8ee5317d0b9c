/*
 * Marks CustomerApprove as a NoRuleEntity and adds no fields or behaviour of its own.
 */
package com.meldavan.scm.pub.base.customerapprove.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CustomerApproveSearch extends CustomerApprove implements
		NoRuleEntity
{
    private static final long serialVersionUID = 1L;
}
