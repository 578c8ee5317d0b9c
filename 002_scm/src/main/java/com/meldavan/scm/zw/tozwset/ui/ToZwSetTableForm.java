/*
 * Master table form for ToZwSet records. When the platform asks for a child form, it builds a
 * ToZwSetDtl detail table on its own data store, links it back to this form and registers it. It
 * also seeds new master rows with initial and new status, provides the edit and query forms,
 * filters on every column and installs no table sorter.
 */
package com.meldavan.scm.zw.tozwset.ui;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.SortedList;
import ca.odell.glazedlists.gui.AbstractTableComparatorChooser;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.tozwset.domain.ToZwSet;
import com.meldavan.scm.zw.tozwset.domain.ToZwSetDtl;
import com.meldavan.scm.zw.tozwset.domain.ToZwSetQuery;

import java.util.List;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ToZwSetTableForm extends EOTTableForm implements ApplicationListener{//TableForm继承自EOTTableForm
	public ToZwSetTableForm(HierarchicalFormModel parentFormModel,String property,String formId){
		super(parentFormModel,property,formId);
	}
	public ToZwSetTableForm(EOTDataStore dataStore,String formId){
		super(dataStore,formId);
	}
	/**
	 * 过滤列
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// The detail table gets a fresh data store instead of sharing this form's, and its
		// property form is set explicitly here.
		EOTDataStore dataStore= new EOTDataStore();
		ToZwSetDtlTableForm toZwSetDtlTableForm= new  ToZwSetDtlTableForm(dataStore,"toZwSetDtl");
		toZwSetDtlTableForm.setPropertyForm(new ToZwSetDtlForm(new ToZwSetDtl(),"toZwSetDtl"));
		// setParentForm links the child back to this master, and addChildForm registers it. The
		// child is kept only through that registration, because the method itself returns null.
		toZwSetDtlTableForm.setParentForm(this);
		addChildForm(toZwSetDtlTableForm);
		return null;
	}
	

	/**
	 * 定义页面的本地命令钮
	 */

	@Override
	protected List registerLocalCommands() {		
		return super.registerLocalCommands();
	}

	/***
	* 定义新建记录的默认值
	*/
	@Override
	public EOTEntity beforeNew() {
		// New master rows get the same starting statuses, USESTATUS_INITIAL and EOTSTATUS_NEW,
		// that the detail table uses.
		ToZwSet toZwSet=new ToZwSet();
		toZwSet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		toZwSet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return toZwSet;
	}
	public EOTForm getPropertyForm() {
		return new ToZwSetForm(new ToZwSet(),"toZwSet");
	}
	public EOTForm createQueryForm() {
		// Unlike the other forms here, the query form takes this table form's own id rather than a
		// fixed model id.
		return new ToZwSetQueryForm(new ToZwSetQuery(), getId());
	}
	private Logger logger=LoggerFactory.getLogger(ToZwSetTableForm.class);

    
    // 不安装表格排序器
    @Override
    protected AbstractTableComparatorChooser createTableSorter(JTable table,
    		SortedList sortedList) {
    	// Returning null attaches no comparator chooser to the table's sorted list.
    	return null;
    }
	
	
}
