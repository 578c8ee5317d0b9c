/*
 * Property editor for one detail row of the request. It binds the given detail entity to the
 * modelid, which it also uses as its id, and splits the fields into a basic and an other section.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RelieveSalestopRequDtlForm extends EOTForm {
  private static final long serialVersionUID = 1L;

  public RelieveSalestopRequDtlForm(RelieveSalestopRequDtl relieveSalestopRequDtl, String modelid) {
	super(relieveSalestopRequDtl, modelid);
	this.setId(modelid); // 帐表1 尽快修改成具体窗体id 程序员的通用模版：modelid+Form
  }

@Override
public String[] getFormSeparators() {
	// The two section keys are returned in display order, basic fields first.
	return new String[]{"baseinfo","otherinfo"};
}

  private Logger logger = LoggerFactory.getLogger(RelieveSalestopRequDtlForm.class);
}
