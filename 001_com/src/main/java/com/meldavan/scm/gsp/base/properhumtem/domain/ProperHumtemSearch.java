/*
 * Subclass of ProperHumtem that adds no members and only implements NoRuleEntity.
 */
package com.meldavan.scm.gsp.base.properhumtem.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ProperHumtemSearch extends ProperHumtem implements NoRuleEntity {
    private static final long serialVersionUID = 1L;
}
