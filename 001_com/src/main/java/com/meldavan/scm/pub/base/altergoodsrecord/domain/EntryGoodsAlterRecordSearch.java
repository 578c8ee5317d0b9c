/*
 * Search-form binding object that inherits every field and mapping of EntryGoodsAlterRecord and
 * adds only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.pub.base.altergoodsrecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * EntryGoodsAlterRecord Search Entity
 *
 */
public class EntryGoodsAlterRecordSearch extends EntryGoodsAlterRecord implements NoRuleEntity {
    private static final long serialVersionUID = 1L;
    
}
