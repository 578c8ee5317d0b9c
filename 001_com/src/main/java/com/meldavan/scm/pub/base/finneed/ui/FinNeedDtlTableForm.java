/*
 * Grid of detail rows under a need header. Creating, editing and deleting rows all depend on the
 * header selected in the parent form: each is allowed when that header's usestatus is set and is
 * not 1, and refused otherwise. New rows start with the initial use status and the new eotstatus,
 * the save and query buttons are hidden, and queries use MyBatis.
 */
package com.meldavan.scm.pub.base.finneed.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.finneed.domain.FinNeed;
import com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 *
 * 需求明细
 */
public class FinNeedDtlTableForm extends EOTTableForm implements ApplicationListener {

	public FinNeedDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public FinNeedDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	/**
	 * Names neeid as the detail field that refers to the header, the same field FinNeedService
	 * uses to load detail rows.
	 */
	public String getParentRelateName() {
		return "neeid";
	}
	
	public String[] getFilterCols(){
		
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Detail rows have no further nested grid.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew(){
		FinNeedDtl finNeedDtl = new FinNeedDtl();
		finNeedDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		finNeedDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return finNeedDtl;
	}
	
	
	@Override
	public boolean canNew(){
		// Reads the header selected in the parent form. A header with usestatus 0 or 2 allows new
		// rows, while 1 or a null status blocks them.
		FinNeed finNeed = (FinNeed)this.getParentForm().getSelectData();
		Long usestatus=finNeed.getUsestatus();
		if(usestatus !=null && usestatus.equals(1L)==false) {
			return true;
		}
		return false;
	}
	
	/*
     * 可更新
     */
    public boolean canModify(){
    	// Uses the same rule as canNew, so rows can be edited only under a header whose usestatus
    	// is set and not 1.
    	FinNeed finNeed = (FinNeed)this.getParentForm().getSelectData();
		Long usestatus=finNeed.getUsestatus();
		if(usestatus !=null && usestatus.equals(1L)==false) {
			return true;
		}
		return false;
     }
	
    /*
     * 可删除
     */
    public boolean canDelete(){
    	// Deletion follows the same parent-header rule as canNew and canModify.
    	FinNeed finNeed = (FinNeed)this.getParentForm().getSelectData();
		Long usestatus=finNeed.getUsestatus();
		if(usestatus !=null && usestatus.equals(1L)==false) {
			return true;
		}
		return false;
     }
    
    //启用MyBatisQuery
    public boolean isMybatisQuery(){
    	return true;
    }
	

        /**
         * The save and query ids are added to the hidden set before the base method builds its
         * list, so both buttons are left out.
         */
        protected Vector<String> getUnVisibleCommand(){
    		// 不显示保存和查询两个command按钮
    		this.addUnVisibleCommand(this.getSaveCommandId());
    		this.addUnVisibleCommand(this.getQueryCommandId());

    		Vector<String> listUnVisible = super.getUnVisibleCommand();
    		return listUnVisible;
    	}
	
        
		@Override
		public EOTForm getPropertyForm() {
			// Each call builds a fresh edit form with an empty FinNeedDtl under the model id
			// finNeedDtl.
			return new FinNeedDtlForm(new FinNeedDtl(), "finNeedDtl");
		}

}
