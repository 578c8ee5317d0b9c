/*
 * Master view for high-price records that wires together the list form, the detail form and the
 * query form under the single model id "lpSahighprice". Each factory method builds a new instance,
 * and the table form gets an empty data store of its own. No search form is created, and
 * clearSearch has nothing to reset.
 */
package com.meldavan.scm.pub.lp.sahighprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice;
import com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighpriceQuery;

/**
 * <p>
 * MasterView的说明：
 * MasterView是标准查询界面的视图：
 * 1、一般是AbstractMasterView的表现层扩展类
 * 2、该类定义了表现层主要视图：列表和详细属性界面
 * </p>
 *
 */

public class LpSahighpriceView extends AbstractMasterView {
    /**
     * 返回此视图类对应的上下文标识
     */
    public String getModelId() {
        // The same id is passed to every form created here, tying them to one model context.
        return "lpSahighprice";

    }

    public EOTForm getPropertyForm() {
        return new LpSahighpriceForm(new LpSahighprice(), this.getModelId());
    }

    public EOTTableForm getTableForm() {
        // A fresh data store on each call, so table forms never share loaded rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new LpSahighpriceTableForm(dataStore, this.getModelId());
    }

    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    /**
     * 获得目标实体
     */
    public EOTEntity getEOTEntity() {
        return new LpSahighprice();
    }
    /**
     * Queries are entered through LpSahighpriceQueryForm bound to a new LpSahighpriceQuery.
     */
    public EOTForm createQueryForm() {
         return new LpSahighpriceQueryForm(new LpSahighpriceQuery(),
                this.getModelId());
    }
}
