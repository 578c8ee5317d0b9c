/*
 * Property form for the detail view entity GspRecallDtlV: it binds the entity to the given model
 * id, uses that id as its form id, and groups no fields under separators.
 */
package com.meldavan.scm.gsp.base.gsprecall.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecallDtlV;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 召回通知单明细视图表单对象
*/
public class GspRecallDtlVForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
    * 根据domainObject, modelId 创建表单
    *
    * @param gspRecallDtlV
    * @param modelid
    */
   public GspRecallDtlVForm(GspRecallDtlV gspRecallDtlV, String modelid) {
       super(gspRecallDtlV, modelid);
       this.setId(modelid);
   }

   @Override
   public String[] getFormSeparators() {
       return new String[]{};
   }

   /**
    * 日志对象
    */
   private Logger logger = LoggerFactory.getLogger(GspRecallDtlVForm.class);


}
