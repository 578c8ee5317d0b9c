/*
 * Master view that ties the YmSuhighprice screens together under model id ymSuhighprice. It builds
 * a table form over an empty data store, plus property and query forms on fresh entities, and it
 * offers no advanced search form. getEOTEntity hands out a new blank YmSuhighprice on each call.
 */
package com.meldavan.scm.pub.ym.ymsuhighprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice;
import com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighpriceQuery;

/**
 *  YmSuhighprice视图
 */
public class YmSuhighpriceView extends AbstractMasterView {
	public String getModelId()
	{
		return "ymSuhighprice";
	}

	/**
	* 创建PropertyForm。
    */
	public EOTForm getPropertyForm() 
    {
		return new YmSuhighpriceForm(new YmSuhighprice(),getModelId());
    }
	/**
	 * 创建TableForm。
	 * @return
	 */
    public EOTTableForm getTableForm() 
    {
        // A new data store is made on every call, so each table form holds its own rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new YmSuhighpriceTableForm(dataStore, getModelId());
    }
 
	protected void clearSearch() {
	}

	/**
	 * 不提供高级查询Form。
	 * @return
	*/
	public EOTSearchForm createSearchForm() 
	{
		return null;
	}

	public EOTEntity getEOTEntity() {
		
		return new YmSuhighprice();
	}
	/**
	 * 创建QueryForm。
	 * @return
	 */
    public EOTForm createQueryForm() 
    {
        return new YmSuhighpriceQueryForm(new YmSuhighpriceQuery(),getModelId());
    }
}
