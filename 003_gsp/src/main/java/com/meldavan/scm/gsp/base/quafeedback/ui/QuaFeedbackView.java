/*
 * Master view for quality feedback that ties the package together: getModelId supplies the shared
 * key "quaFeedback", and each factory method builds a new form around a blank entity of the
 * matching type. The edit form gets a QuaFeedback, the search form gets a QuaFeedbackSearch, and
 * the query form gets a QuaFeedbackQuery.
 */
package com.meldavan.scm.gsp.base.quafeedback.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.quafeedback.domain.QuaFeedback;
import com.meldavan.scm.gsp.base.quafeedback.domain.QuaFeedbackQuery;
import com.meldavan.scm.gsp.base.quafeedback.domain.QuaFeedbackSearch;

public class QuaFeedbackView extends AbstractMasterView
{

    public QuaFeedbackView() {

    }

    /**
     * Every form built below reads this key, so changing it renames the model for all of them at
     * once.
     */
    @Override
    public String getModelId() {
        return "quaFeedback";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new QuaFeedbackForm(new QuaFeedback(),getModelId());
    }


    /**
     * Creates a new, empty data store on every call, so each table form it returns starts without
     * rows.
     */
    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new QuaFeedbackTableForm(dataStore, getModelId());
    }

    @Override
	protected void clearSearch() {

	}

    @Override
    public EOTSearchForm createSearchForm() {
        return new QuaFeedbackSearchForm(new QuaFeedbackSearch(),getModelId());
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new QuaFeedback();
    }

    @Override
    public EOTForm createQueryForm() {
        return new QuaFeedbackQueryForm(new QuaFeedbackQuery(),getModelId());
    }

}
