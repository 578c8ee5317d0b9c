/*
 * List table for sualrefundm records whose rows load through a MyBatis query ordered by comefrom.
 * Every column can be filtered, sorting is off, and the save, new, delete and modify commands are
 * hidden. It has no child table. New rows start with initial use status and new edit status, and
 * row details open in a SualrefundmForm under the sualrefundm id.
 */
package com.meldavan.scm.su.base.sualrefundm.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

//==================================================================
//不退款明细数据TableForm
//==================================================================
public class SualrefundmTableForm extends EOTTableForm implements ApplicationListener {

	public SualrefundmTableForm(HierarchicalFormModel parentFormModel, String property,String id) {
	    super(parentFormModel, property,id);
	}
	
	public SualrefundmTableForm(EOTDataStore dataStore,String id) {
	    super(dataStore,id);
	}
	
	/**
	 * 为表格下面的Filter框过滤行
	 * @return
	 */
	public String[] getFilterCols(){
		// Every column property is offered to the filter box, so columns added later become
		// filterable without any change here.
		return getColumnPropertyNames();
	}

	//是否用mybatis
	public boolean isMybatisQuery(){
		return true;
	}

	//生成子表单
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel selectionHolder,EventList master) {
		// Returning null leaves this table without a child detail table.
		return null;
	}

	//注册本地按钮，如需添加
	protected List registerLocalCommands() {
		List commandIds = super.registerLocalCommands();
		
		return commandIds;
	}
	
	public EOTEntity beforeNew(){
		//不退款明细
		//退用状态：初始
		//修改状态：新增
		Sualrefundm entity=new Sualrefundm();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return entity;
    }
	
	//获取表单，需要根据RCP实际情况传入Entity和id
	public EOTForm getPropertyForm() {
		return new SualrefundmForm(new Sualrefundm(), "sualrefundm");
	}
	
	
	public String getOrderByClause() {
	    return "model.comefrom";
	  }
	
	protected Vector<String> getUnVisibleCommand(){
		// The four edit commands are registered as hidden before the parent's list is returned, so
		// this call order matters.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		return super.getUnVisibleCommand();
	}

	public boolean isSortable(){
		return false;
	}

}
