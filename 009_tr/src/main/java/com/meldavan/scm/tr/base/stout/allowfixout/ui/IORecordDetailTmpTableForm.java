/*
 * Read-only child table listing IORecordDetailTmp records for the 准予配货 module. It is tied to its
 * parent through the inoutid relation and queries through the MyBatis path. It hides the new,
 * delete, modify, save and query commands, refuses modification and has no child table of its own.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * @ClassName: IORecordDetailTmpTableForm 
 * @Description:  <p>准予配货调度出库单 </p>
 */
public class IORecordDetailTmpTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * 准予配货单据界面子界面指定方法。
     * @param parentFormModel  父表单的FormModel可以在界面中实时显示父表单的更改。
     * @param property 本子表单与父表单大致的关联字段
     * @param formId 本子表单的在uiconfig.xml中的查找id 用于获得本表单显示字段。
	 */
	public IORecordDetailTmpTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel,property,formId);
	}
	
	
	/**
	 * 准予配货单据界面子界面指定方法。
	 * @param dataStore 用于在界面上显示的数据。
	 * @param formId 用于在uiconfig.xml文件中查找对应的id来获得显示的字段
	 */
	public IORecordDetailTmpTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * 需重载的方法，返回所有需要进行过滤的表格列编码
	 * @return
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	/**
	 * 如有子表单，请重载此方法，创建对应的子表单
	 * @param parentFormModel
	 * @param valueHolder
	 * @param masterList
	 * @return
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,
			EventList masterList) {
		// Returning null leaves this table without a child form.
		return null;
	}
	
	/**
	 * 需重载的方法，如有需要，将自定义的命令以列表方式返回，由基类Command处理相关命令
	 * @return
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * 需重载的方法，返回该表所要显示的实体对象
	 * @return
	 */
	public EOTEntity beforeNew() {
		// A fresh record starts with USESTATUS_INITIAL and EOTSTATUS_NEW.
		IORecordDetailTmp iORecordDetailTmp = new IORecordDetailTmp();
		iORecordDetailTmp.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		iORecordDetailTmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return iORecordDetailTmp;
	}
	
	/**
	 * 需重载的方法，获取实体对象所使用的单证Form，必须为EOTForm的子类
	 * @return
	 */
	public EOTForm getPropertyForm(){
		// The id "iORecordDetailTmp" must match an entry in the ui configuration for the detail
		// fields to be shown.
		return new IORecordDetailTmpForm(new IORecordDetailTmp(),"iORecordDetailTmp");
	}
	
	/**
	 * 指定不需要显示的命令的CommandId
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		// Unlike AllowfixoutTableForm, the query command is hidden too, so no user query can be
		// started from this table.
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	private Logger logger = LoggerFactory.getLogger(IORecordDetailTmpTableForm.class);
	
	//指定父表中作为外键的属性名称
	@Override
	public String getParentRelateName() throws Exception{
		// A fixed string is returned, so the declared Exception is never thrown here.
		return "inoutid";
	}
	
	public boolean isMybatisQuery() {
		return true;
	}	

	@Override
	public boolean canModify() {
		// Always false, so records shown here cannot be edited.
		return false;
	}
}
