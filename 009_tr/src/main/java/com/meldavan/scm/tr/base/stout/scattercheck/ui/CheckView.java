/*
 * Master view for the check screen whose whole content is a CheckPanelNew built with this view as
 * its owner. The search form, property form, table form and entity hooks all return null, and
 * clearSearch does nothing, so the panel carries all behavior.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckView extends AbstractMasterView {

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public String getModelId() {
		return "checkView";
	}

	@Override
	public EOTForm getPropertyForm() {
		return null;
	}

	@Override
	public EOTTableForm getTableForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return null;
	}

	@Override
	protected JComponent createControl() {
		return new CheckPanelNew(this);
	}

	private Logger logger = LoggerFactory.getLogger(CheckView.class);
}
