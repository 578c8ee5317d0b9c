/*
 * Extends SuSetRelation with no new members and adds only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.su.order.susetrelation.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class SuSetRelationSearch extends SuSetRelation implements NoRuleEntity {

    private static final long serialVersionUID = 1L;

}
