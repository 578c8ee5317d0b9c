/*
 * Editing form for one Mvalter entity, built from the entity and a model id that also becomes the
 * form id.
 */
package com.meldavan.scm.tr.base.mvalter.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.mvalter.domain.Mvalter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

  /**
 * Property form for Mvalter entities.
 */
public class MvalterForm
  extends EOTForm {
	private static final long serialVersionUID = 1L;

  public MvalterForm(Mvalter mvalter, String modelid) {
    super(mvalter, modelid);
    setId( modelid);
  }

  /**
   * Returns the separator keys baseinfo and then otherinfo; the array order is the order handed to
   * the base form.
   */
  public String[] getFormSeparators() {
    String[] s = { "baseinfo", "otherinfo" };
    return s;
  }

  private Logger logger = LoggerFactory.getLogger(MvalterForm.class);

}
