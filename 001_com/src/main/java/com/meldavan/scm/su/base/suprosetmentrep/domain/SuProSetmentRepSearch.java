/*
 * Reuses SuProSetmentRep unchanged and only adds the NoRuleEntity interface to it.
 */
package com.meldavan.scm.su.base.suprosetmentrep.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
* <p>Title:结算损益表 </p>
*/

public class  SuProSetmentRepSearch extends SuProSetmentRep implements  NoRuleEntity {

    private static final long serialVersionUID = 1L;

}
