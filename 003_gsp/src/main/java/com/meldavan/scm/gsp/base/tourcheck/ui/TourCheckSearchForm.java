/*
 * Search form over a TourCheck. Unlike the other forms it passes only the entity to its
 * superclass, so the model id serves solely as the component id. It declares no separators.
 */
package com.meldavan.scm.gsp.base.tourcheck.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.tourcheck.domain.TourCheck;

public class TourCheckSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    /**
     * 构造函数.
     */
    public TourCheckSearchForm(TourCheck tourCheck, String modelid) {
        super(tourCheck);
        this.setId(modelid);
    }

	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}
}
