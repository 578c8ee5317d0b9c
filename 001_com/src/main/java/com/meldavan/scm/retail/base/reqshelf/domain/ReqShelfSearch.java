/*
 * Reuses every ReqShelf mapping and accessor unchanged, adding only the NoRuleEntity marker.
 */
package com.meldavan.scm.retail.base.reqshelf.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ReqShelfSearch extends ReqShelf implements NoRuleEntity {

    private static final long serialVersionUID = 1L;

}
