/*
 * SaBlurPres subtype that only adds the NoRuleEntity interface and declares nothing itself.
 */
package com.meldavan.scm.sa.base.sablurpres.domain;

public class SaBlurPresSearch extends SaBlurPres implements com.meldavan.platform.base.NoRuleEntity {
    private static final long serialVersionUID = 1L;
    


}
