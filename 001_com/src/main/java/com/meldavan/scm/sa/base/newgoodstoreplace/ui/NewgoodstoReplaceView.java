/*
 * Master view for the newgoodstoReplace model, and every form it builds uses that model id. It
 * pairs a table form over a new, empty EOTDataStore with a property form bound to a blank
 * NewgoodstoReplace. Its query form is bound to a NewgoodstoReplaceQuery. It creates no search
 * form, and clearSearch does nothing.
 */
package com.meldavan.scm.sa.base.newgoodstoreplace.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplace;
import com.meldavan.scm.sa.base.newgoodstoreplace.domain.NewgoodstoReplaceQuery;

public class NewgoodstoReplaceView extends AbstractMasterView {
	
	public String getModelId() {
		return "newgoodstoReplace";
	}

    public EOTForm getPropertyForm() {
        return new NewgoodstoReplaceForm(new NewgoodstoReplace(), getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each call builds a separate EOTDataStore and a new table form, so repeated calls do not
        // hand back the same store.
        EOTDataStore dataStore = new EOTDataStore();
        return new NewgoodstoReplaceTableForm(dataStore, getModelId());
    }
    
	// 清空搜索值
    protected void clearSearch(){}

    // 创建搜索容器
    public EOTSearchForm createSearchForm(){
        return null;
    }
    
    // 绑定实体
    public EOTEntity getEOTEntity() {
        return new NewgoodstoReplace();
    }
    
    // 创建查询用容器
    public EOTForm createQueryForm() {
        return new NewgoodstoReplaceQueryForm(new NewgoodstoReplaceQuery(), getModelId());
    }
}
