/*
 * Search entity for center transfer documents: a CenterSpread with all of its fields, marked with
 * the NoRuleEntity interface.
 */
package com.meldavan.scm.retail.base.centerspread.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CenterSpreadSearch extends CenterSpread implements
        NoRuleEntity {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

}
