/*
 * Master view for detail lines under model id proOtherDtl. It builds the property form, a table
 * form over a fresh empty data store, the query form and a blank entity, and it provides no search
 * form.
 */
package com.meldavan.scm.pub.base.project.projectqt.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtlQuery;

/**
 * <p>
 * 其他类送货单明细 View类
 * </p>
 */
public class ProOtherDtlView extends AbstractMasterView{	
		
	public String getModelId() {
		return "proOtherDtl";
	}

	public EOTForm getPropertyForm() {
		return new ProOtherDtlForm(new ProOtherDtl(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new table over its own data store, so separate calls share no rows.
		EOTDataStore datastore = new EOTDataStore(); 
		return new ProOtherDtlTableForm(datastore, this.getModelId());
	}

	
	/**
	* 清空检索条件 
	*/
	protected  void clearSearch() {
	}

	/**
	 * 初始化查询的Form，由子类重写
	 * 
	 * @return 查询Form
	 */
	public EOTSearchForm createSearchForm() {
		// No search form is built, and clearSearch likewise has nothing to clear.
		return null;
	}

	/** （非 Javadoc）
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getEOTEntity()
	 */
	public EOTEntity getEOTEntity() {
		return new ProOtherDtl();
	}


	
    public EOTForm createQueryForm() {
    	return new ProOtherDtlQueryForm(new ProOtherDtlQuery(), getModelId());
    }
}
