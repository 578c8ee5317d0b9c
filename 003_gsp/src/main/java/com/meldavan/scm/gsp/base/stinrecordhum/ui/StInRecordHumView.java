/*
 * Master view for StInRecordHum that ties the entry, list, search and query forms to the single
 * model id "stInRecordHum". Each factory method builds a new form around a new empty domain,
 * search or query object, so calls share no state.
 */
package com.meldavan.scm.gsp.base.stinrecordhum.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.stinrecordhum.domain.StInRecordHum;
import com.meldavan.scm.gsp.base.stinrecordhum.domain.StInRecordHumQuery;
import com.meldavan.scm.gsp.base.stinrecordhum.domain.StInRecordHumSearch;

/**
 * 仓位温湿记录单清单界面类 仓位温湿记录单清单界面
 * 
 */
public class StInRecordHumView extends AbstractMasterView {

    /**
     * 获取界面使用的模型ID
     * 
     * @return 模型ID
     */
    public String getModelId() {
        return "stInRecordHum";
    }

    /**
     * 获取属性录入表单
     * 
     * @return 属性表单
     */
    public EOTForm getPropertyForm() {
        return new StInRecordHumForm(new StInRecordHum(), getModelId());
    }

    /**
     * 获取清单表单
     * 
     * @return 清单表单
     */
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        // The list starts over an empty standalone data store rather than a parent form model.
        return new StInRecordHumTableForm(dataStore, getModelId());
    }

    /**
     * 查询窗体中清除搜索条件参数
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void clearSearch() {
        // Overrides the inherited clear with nothing, so no search condition is reset here.
        return;
    }

    /**
	 * 创建搜索Form
	 * 
	 * @return StInRecordHumSearchForm
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		return new StInRecordHumSearchForm(new StInRecordHumSearch(),getModelId());
	}


    @Override
    public EOTEntity getEOTEntity() {
        // Each call returns a new, empty entity.
        return new StInRecordHum();
    }

    @Override
    public EOTForm createQueryForm() {
        return new StInRecordHumQueryForm(new StInRecordHumQuery(), getModelId());
    }
}
