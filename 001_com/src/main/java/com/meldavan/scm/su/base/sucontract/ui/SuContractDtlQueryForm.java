/*
 * Query form for contract detail lines: passes the query entity and model id to EOTQueryForm,
 * reuses the model id as its id, and declares no separators.
 */
package com.meldavan.scm.su.base.sucontract.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 *<p>名称：采购合同框架模板</p>
 */
public class SuContractDtlQueryForm extends EOTQueryForm {
   private static final long serialVersionUID = 1L;

   public SuContractDtlQueryForm(final EOTEntity queryList, final String modelid) {
      super(queryList, modelid);
      setId(modelid);
   }

   public String[] getFormSeparators() {
      final String[] sep = {
      };
      return sep;
   }
}
