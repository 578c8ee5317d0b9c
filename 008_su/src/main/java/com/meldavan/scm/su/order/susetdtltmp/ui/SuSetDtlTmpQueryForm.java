/*
 * Query form built on any EOTEntity query object. It uses the model id as its form id and supplies
 * no separators.
 */
package com.meldavan.scm.su.order.susetdtltmp.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetDtlTmpQueryForm extends EOTQueryForm{
  private static final long serialVersionUID = 1L;

  public SuSetDtlTmpQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
  }

  /**
   * The empty array means no separator names are supplied to the base form.
   */
  public String[] getFormSeparators() {
    return new String[] {};
  }

  private Logger logger = LoggerFactory.getLogger(SuSetDtlTmpQueryForm.class);

}
