/*
 * SaBill subtype that only adds the NoRuleEntity interface and declares no members.
 */
package com.meldavan.scm.sa.base.sabill.domain;

public class SaBillSearch extends SaBill implements com.meldavan.platform.base.NoRuleEntity {
    private static final long serialVersionUID = 1L;
    


}
