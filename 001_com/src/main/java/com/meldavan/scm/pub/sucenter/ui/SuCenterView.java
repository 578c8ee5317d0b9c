/*
 * Master view whose whole content is a SuCenterPanel built around this view. The search form,
 * property form, table form and entity hooks all return null and clearSearch does nothing, so the
 * panel supplies all of those parts.
 */
package com.meldavan.scm.pub.sucenter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuCenterView  extends AbstractMasterView{
	
	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public String getModelId() {
		return  "suCenter";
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
		return new SuCenterPanel(this);
	}

	
	
	
	private Logger logger = LoggerFactory.getLogger(SuCenterView.class);
}
