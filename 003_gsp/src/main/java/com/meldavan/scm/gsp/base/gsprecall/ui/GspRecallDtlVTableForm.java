/*
 * Grid that shows recall notice detail view rows under a master notice, linked by recalldocid and
 * loaded with MyBatis queries. The master GspRecallTableForm builds it as its child and pairs it
 * with a GspRecallDtlVForm, and getPropertyForm supplies the same pairing under model id
 * gspRecallDtlV. It hides query, new, modify, delete, save and print, so the grid serves only to
 * display rows, and it has no nested grid of its own.
 */
package com.meldavan.scm.gsp.base.gsprecall.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecallDtlV;
import com.meldavan.scm.gsp.base.gsprecalladjusts.domain.GspRecallAdjusts;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* 召回通知单明细视图列表表单对象（只读）
*/
public class GspRecallDtlVTableForm extends EOTTableForm implements ApplicationListener {

   /**
    * @param parentFormModel:
    * @param property:
    * @param formId:
    */
   public GspRecallDtlVTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
       super(parentFormModel, property, formId);
   }

   /**
    * 根据数据集和modelid构造表单
    *
    * @param dataStore :
    * @param formId    : modelid
    */
   public GspRecallDtlVTableForm(EOTDataStore dataStore, String formId) {
       super(dataStore, formId);
   }

   @Override
   public String[] getFilterCols() {
       // All displayed column properties double as filter columns.
       return this.getColumnPropertyNames();
   }

   /**
    * 明细视图没有子表单
    *
    * @param parentFormModel
    * @param valueHolder
    * @param masterList
    * @return : null
    */
   @Override
   protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
       EOTDataStore dataStore = new EOTDataStore();
       return null;
   }

	@Override
	public EOTEntity beforeNew() {
		GspRecallAdjusts recallAdjusts = new GspRecallAdjusts() ;
		recallAdjusts.setUsestatus(EOTConstant.USESTATUS_INITIAL) ;
		recallAdjusts.setEotstatus(EOTConstant.EOTSTATUS_NEW) ;
		return recallAdjusts ;
	}

   @Override
   public EOTForm getPropertyForm() {
       // Model id gspRecallDtlV matches the id the master table form uses when it creates this
       // grid.
       return new GspRecallDtlVForm(new GspRecallDtlV(), "gspRecallDtlV");
   }
   
   /**
	 * @return 关联主表的字段名
	 * @throws Exception
	 */
	@Override
	public String getParentRelateName() throws Exception {
	    // Same link field as the editable detail grid; master and child rows are related on
	    // recalldocid.
	    return "recalldocid";
	}

  	@Override
  	protected Vector<String> getUnVisibleCommand()
  	{
  		// Each call adds one id to the inherited hidden-command set, which the super call then
  		// returns, so the set carries all six ids.
  		addUnVisibleCommand(getQueryCommandId());
          addUnVisibleCommand(getNewFormObjectCommandId());
          addUnVisibleCommand(getModifyCommandId());
          addUnVisibleCommand(getDeleteCommandId());
          addUnVisibleCommand(getSaveCommandId());
          addUnVisibleCommand(getPrintCommandId());
  		return super.getUnVisibleCommand();
  	}

   /**
    * 日志对象
    */
   private Logger logger = LoggerFactory.getLogger(GspRecallDtlVTableForm.class);

    public boolean isMybatisQuery()
    {
        return true ;
    }
}
