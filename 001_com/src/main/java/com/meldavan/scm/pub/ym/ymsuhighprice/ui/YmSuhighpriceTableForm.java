/*
 * Client table of YmSuhighprice records that adds confirm and unconfirm commands to the standard
 * ones. Those commands are sent to the server only when at least one row is selected. Rows can be
 * modified or deleted only while usestatus holds the initial value and the workflow still allows
 * editing. New rows start in the initial and new statuses, with the server date and the logged-in
 * employee as input man. Details open in YmSuhighpriceForm, and queries run through MyBatis.
 */
package com.meldavan.scm.pub.ym.ymsuhighprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class YmSuhighpriceTableForm extends EOTTableForm implements
		ApplicationListener {
	/**
	 * 基于父表单模型的构造函数。
	 * 
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public YmSuhighpriceTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * 基于dataStore的构造函数。
	 * 
	 * @param dataStore
	 * @param formId
	 */
	public YmSuhighpriceTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * 不创建从表Form。
	 * 
	 * @return
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 命令栏设置个性化，界面展示的。
	 */
	@Override
    protected void registerCommands() {
        // Added before the base class registers its own commands.
        this.addCommand("confirm");
        this.addCommand("unconfirm");
        super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
        if(commandId.equals("confirm")){
            confirm(commandId);
        }else if(commandId.equals("unconfirm")){
            unconfirm(commandId);
        }  
        
        // Runs for every command id, including confirm and unconfirm after their own handling, so
        // the base class also receives those ids.
        super.doExecuteCommand(commandId);
    }

    private void unconfirm(String commandId) {
        List<YmSuhighprice> list=this.getSelectDataList();
        if(list==null || list.size()==0){
            return;
        }
        this.sendToServer(commandId);
    }

    private void confirm(String commandId) {
        List<YmSuhighprice> list=this.getSelectDataList();
        if(list==null || list.size()==0){
            return;
        }
        this.sendToServer(commandId);
    }   

	/**
	 * 选定数据的是否可删除的判断。
	 * 
	 * @return
	 */
	@Override
	public boolean canDelete() {
		YmSuhighprice ymSuhighprice = (YmSuhighprice) getSelectData();
		Long usestatus = ymSuhighprice.getUsestatus();
		// A null usestatus counts as not deletable; canModify applies the same rule.
		if(usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(ymSuhighprice)){
			return true;
		}
		return false;
	}

    @Override
    public EOTEntity beforeNew() {
    	YmSuhighprice ymSuhighprice=new YmSuhighprice();
    	ymSuhighprice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	ymSuhighprice.setEotstatus(EOTConstant.EOTSTATUS_NEW);

    	ymSuhighprice.setCredate(this.getServerSysdate());
    	// Expects an ERP user profile to be resolvable on the client; getEmployee returns a deep
    	// copy of the cached employee.
    	ymSuhighprice.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
    	return ymSuhighprice;
    }

    /**
	 * 选定数据的是否可修改的判断。
	 * 
	 * @return
	 */
    @Override
    public boolean canModify() {
        YmSuhighprice ymSuhighprice = (YmSuhighprice) getSelectData();
        Long usestatus = ymSuhighprice.getUsestatus();
        if(usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(ymSuhighprice)){
            return true;
        }
        return false;
    }
	/**
	 * 创建明细属性Form。
	 * 
	 * @return
	 */
	@Override
	public EOTForm getPropertyForm() {
		// The model id is fixed to ymSuhighprice here, matching the id the view uses.
		return new YmSuhighpriceForm(new YmSuhighprice(), "ymSuhighprice");
	}

	/**
	 * 使用MyBatis查询。
	 * 
	 * @return
	 */
    public boolean isMybatisQuery() {
        return true;
    }

}
