/*
 * A query form built on the given entity and model id, which it also uses as its form id. No
 * separators are returned, so all fields stay in one section.
 */
package com.meldavan.scm.zw.skinit.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkInitQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SkInitQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

	public String[] getFormSeparators() {
		return new String []{};
	}
    private Logger logger = LoggerFactory.getLogger(SkInitQueryForm.class);

}
