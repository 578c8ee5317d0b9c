/*
 * Shows the detail rows of the selected alteration header as a table and controls adding, editing
 * and deleting them. New rows are linked to the header selected in the parent form, and they are
 * edited through AlterEntryPriceDtlForm. Each permission check reads the header's execution flag:
 * only flag 0, or null, which is treated as 0, allows changes. Rows are tied to the header through
 * "alterdocid", and the save and query commands are hidden from this table.
 */
package com.meldavan.scm.price.base.alterentryprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/** 
 * AlterEntryPrice class.
 * 
 * TableForm
 */
public class AlterEntryPriceDtlTableForm extends EOTTableForm implements ApplicationListener {

	public AlterEntryPriceDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AlterEntryPriceDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Every displayed column can be used as a filter.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueModel,
			EventList baseList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

    /**
     * Each new row starts with the initial use status and points at the parent's selected header,
     * so a header must be selected before a row is added.
     */
    public EOTEntity beforeNew(){
		AlterEntryPriceDtl alterEntryPriceDtl = new AlterEntryPriceDtl();
		alterEntryPriceDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		alterEntryPriceDtl.setAlterEntryPrice((AlterEntryPrice)this.getParentForm().getSelectData());
		return alterEntryPriceDtl ;
    }
    
	@Override
	public EOTForm getPropertyForm(){
		// A fresh empty detail is passed in under the model id "alterEntryPriceDtl", which the
		// form also uses as its own id.
		return new AlterEntryPriceDtlForm(new AlterEntryPriceDtl(),"alterEntryPriceDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query are added before the base method runs, so the vector it returns includes
		// them.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());

		return super.getUnVisibleCommand();
	}

	/**
	 * This is the property name that links each detail row to its parent header.
	 */
	public String getParentRelateName() {
		return "alterdocid";
	}

	private Logger logger = LoggerFactory.getLogger(AlterEntryPriceDtlTableForm.class);

	public boolean isMybatisQuery(){
		return true;
	}
	
    /**
     * 控制是否可以删除当前的明细数据
     *
     * @return boolean 控制是否可删除
     */
	public boolean canDelete(){
    	AlterEntryPrice alterEntryPrice = (AlterEntryPrice)this.getParentForm().getSelectData();
    	
		// A missing flag counts as 0; for example, a flag of 1 shows the message and refuses the
		// delete.
		Long flag = alterEntryPrice.getExecflag();//执行状态
		if(flag == null) flag = 0L;
		if(!flag.equals(0L)) {//0是待执行
			this.showMessage("提示", "不是待执行状态不允许删除");
			return false;
		}else{
			return true;
		}
    }
	
	/**
	 *控制是否可以修改当前编辑的明细数据
	 *
	 *@return boolean 
	 *值为true表示 可以修改,false表示 不可修改
	 */
	public boolean canModify(){
		EOTTableForm parentForm = this.getParentForm();
		// Unlike canDelete and canNew, this allows editing when there is no parent or no selected
		// header, and it shows no message when it refuses.
		if(parentForm==null)return true;
		AlterEntryPrice ind =(AlterEntryPrice)parentForm.getSelectData();
		if(ind==null)return true;
		Long flag = ind.getExecflag();//执行状态
		if(flag == null) flag = 0L;
		if(!flag.equals(0L)) {//0待执行
			return false;
		}else{
			return true;
		}
		
    }

    /**
    * 控制是否可以新增明细数据
    * @return boolean
    */
	public boolean canNew() {
		AlterEntryPrice alterEntryPrice = (AlterEntryPrice)this.getParentForm().getSelectData();

		// This is the same rule as canDelete: a null flag becomes 0, and any other value refuses
		// with a message.
		Long flag = alterEntryPrice.getExecflag();//执行状态
		if(flag == null) flag = 0L;
		if(!flag.equals(0L)) {//0是待执行
			this.showMessage("提示", "不是待执行状态不允许新增");
			return false;
		}
    	return true;
    }
}
