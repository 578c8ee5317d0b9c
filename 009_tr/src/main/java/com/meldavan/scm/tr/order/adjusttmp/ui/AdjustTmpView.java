/*
 * MVC master view for adjustment entities. getModelId supplies adjustTmp, the model id that every
 * form here is built with. The factory methods create AdjustTmpForm as the pop-up editor,
 * AdjustTmpTableForm as the list, and AdjustTmpSearchForm and AdjustTmpQueryForm for search and
 * query. Each call builds a new form around a new entity.
 */
package com.meldavan.scm.tr.order.adjusttmp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmpQuery;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmpSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调整定单执行的ＭＶＣ窗口。
 * 
 */
public class AdjustTmpView extends AbstractMasterView {
    /**
     * 构建该视图的模型标识。负责该ＭＶＣ的模型标识。
     * 
     * @return String
     */
    public String getModelId() {
        return "adjustTmp";
    }

    /**
     * 根据指定的模型标识创建描述调整定单执行的弹出式对话窗体。
     * 
     * @return EOTForm
     */
    public EOTForm getPropertyForm() {

        EOTForm form = new AdjustTmpForm(new AdjustTmp(), getModelId());

        return form;
    }

    /**
     * 根据指定的模型标识创建描述调整定单执行的基本清单对话窗体。 该窗体用于定义需要显示在清单框中的字段。
     * 
     * @return EOTTableForm
     */
    public EOTTableForm getTableForm() {
        // Each call gives the table a new, empty data store.
        EOTDataStore dataStore = new EOTDataStore();
        EOTTableForm table = new AdjustTmpTableForm(dataStore, getModelId());
        return table;
    }

    /**
     * Empty override: clearing the search does nothing in this view.
     */
    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        // An AdjustTmpSearch goes where the constructor takes an AdjustTmp, so AdjustTmpSearch
        // must be an AdjustTmp.
        EOTSearchForm searchform = new AdjustTmpSearchForm(
                new AdjustTmpSearch(), getModelId());

        return searchform;
    }

    /**
     * @return EOTEntity
     */
    public EOTEntity getEOTEntity() {
        return new AdjustTmp();
    }

    /**
     * 参照存放调整定单执行的信息。
     * 
     * @return EOTForm
     */
    public EOTForm createQueryForm() {
        return new AdjustTmpQueryForm(new AdjustTmpQuery(), this.getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(AdjustTmpView.class);

}
