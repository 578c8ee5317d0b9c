/*
 * Search entity for RecallSuReturn that inherits all its fields and adds the NoRuleEntity marker;
 * the no-arg constructor leaves every field null.
 */
package com.meldavan.scm.gsp.base.recallsureturn.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class RecallSuReturnSearch extends RecallSuReturn implements NoRuleEntity {

    private static final long serialVersionUID = 1L;
    public RecallSuReturnSearch(){
    }
}
