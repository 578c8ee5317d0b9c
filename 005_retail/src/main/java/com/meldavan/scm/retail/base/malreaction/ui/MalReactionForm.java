/*
 * Edit form for a single MalReaction, bound under the given model id, which also becomes the
 * form's id; its fields are split under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.retail.base.malreaction.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.malreaction.domain.MalReaction;

public class MalReactionForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;
	public MalReactionForm(MalReaction malReaction, String modelid) {
		super(malReaction, modelid);
		this.setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
}
