/*
 * List form for InvComUse rows. New rows start in the initial status and the NEW state, and every
 * column can be filtered. There is no child table, and editing goes through InvComUseForm under
 * the module id invComUse.
 */
package com.meldavan.scm.pub.base.invnocomuse.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnocomuse.domain.InvComUse;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvComUseTableForm extends EOTTableForm implements ApplicationListener {

	//构造函数
    public InvComUseTableForm(HierarchicalFormModel parentFormModel,String property, String modelId) {
       super(parentFormModel,property, modelId);
    }
    public InvComUseTableForm(EOTDataStore eotds,String modelId) {
        super(eotds,modelId);
    }
    
	/**
	 * Filtering covers every column that the table shows.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
    /**
     * Returning null means the table has no detail table under it.
     */
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel,
            ValueModel valueHolder,EventList masterList) {
        return null;
    }
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
	/**
	 * 返回一个新建并初始化好的实体实例
	 * <strong>注意：重写此方法的方法需要返回EOTEntity的子类实现</strong>
	 */
	@Override
	public EOTEntity beforeNew() {
		InvComUse item=new InvComUse();
		item.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		item.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return item;
	}
	@Override
    public EOTForm getPropertyForm() {
        return new InvComUseForm(new InvComUse(),"invComUse");
    }


}
