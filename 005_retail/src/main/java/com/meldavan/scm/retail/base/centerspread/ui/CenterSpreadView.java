package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpread;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpreadQuery;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpreadSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 铺货单
 * @generated
 */
public class CenterSpreadView extends  AbstractMasterView{
	 
  /**
   * 模块ID号(getModelId和getMessage相关联)
   */
  public  String getModelId(){
     return "centerSpread";
  };

  /**
   * 获取本表单主表的属性表单对象
   */
  public EOTForm getPropertyForm() {
	   return new CenterSpreadForm(new CenterSpread(),this.getModelId());
  } 

  /**
   * 获取本表单主表的表格式表单对象
   */
  public EOTTableForm getTableForm() {
	  EOTDataStore store = new EOTDataStore();  
      CenterSpreadTableForm centerSpreadTableForm =new CenterSpreadTableForm(store,this.getModelId());
      return centerSpreadTableForm;
  }
  /**
   * 清除搜索数据
   * 重新载入数据时候调用
   */
  protected void clearSearch() {  
  }

  /**
   * 创建搜索表单
   */
  public  EOTSearchForm createSearchForm() {
   	  return new CenterSpreadSearchForm(new CenterSpreadSearch(), this.getModelId());
  }
  
  /**
   * 获取本表单的实体
   */
  public EOTEntity getEOTEntity(){
      return new CenterSpread();
  }
  
  /**
   * 设置本表单查询时候用到的QueryForm
   */
  public EOTForm createQueryForm(){
      return new CenterSpreadQueryForm(new CenterSpreadQuery(),this.getModelId());
  }
   
    /**
     * 替换日志
     */
    private Logger logger = LoggerFactory.getLogger(CenterSpreadView.class);
}
