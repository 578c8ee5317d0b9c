/*
 * List form for StInRecordHum rows that can be bound to a property of a parent form model or run
 * standalone over an EOTDataStore. Every displayed column is also a filter column, no child table
 * is attached, and the inherited local commands are kept as they are. When a row is added,
 * beforeNew builds the new entity already filled with the current client user, entry and server
 * date, and getPropertyForm supplies the StInRecordHumForm used to edit a row.
 */
package com.meldavan.scm.gsp.base.stinrecordhum.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.stinrecordhum.domain.StInRecordHum;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 仓位温湿记录单列表界面清单表单类
 * 仓位温湿记录单列表界面清单表单
 * 
 */
@SuppressWarnings("unchecked")
public class StInRecordHumTableForm extends EOTTableForm implements ApplicationListener{

	/**
	 * <p>
	 * 创建StInRecordHum的清单Form实例
	 * </p>
	 * 
	 * @param parentFormModel
	 *            父表单模型
	 * @param property
	 *            清单数据对象在其父对象的属性
	 * @param formId
	 *            Form表单的id
	 */
	public StInRecordHumTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {		
		super(parentFormModel, property, formId);
	}

	/**
	 * <p>
	 * 创建StInRecordHum的独立清单Form实例
	 * </p>
	 * 
	 * @param eotDataStore
	 *            EOTDataStore存放StInRecordHum的清单数据
	 * @param formId
	 *            Form表单的id
	 */
	public StInRecordHumTableForm(EOTDataStore eotDataStore, String formId) {
		super(eotDataStore, formId);
	}	

	/**
	 * 获取需要过滤的属性列表
	 * 
	 * @return 过滤属性列表
	 */
	@Override
	public String[] getFilterCols() {
		// Filters mirror the column list, so adding a column also adds a filter for it.
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so no detail table is attached below this list.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore eotDataStore=new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		// Adds no commands beyond those of EOTTableForm.
		return super.registerLocalCommands();
	}

	/**
	 * 新增实体前的预处理，用于进一步定义实体
	 * @return 新增的StInRecordHum
	 */
	@SuppressWarnings("static-access")
	public EOTEntity beforeNew() {
		// Each related object is set together with its id field, so both the reference and the
		// foreign-key value are filled; the same employee is both input man and recorder.
		StInRecordHum stInRecordHum = new StInRecordHum();
		stInRecordHum.setInputMan(ErpClientUserManager.getEmployee());
		stInRecordHum.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The creation date comes from the server helper, not from the local clock.
		stInRecordHum.setCredate(EOTServerHelper.getServerSysDate());
		stInRecordHum.setEntry(ErpClientUserManager.getEntry());
		stInRecordHum.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		stInRecordHum.setRecorderMan(ErpClientUserManager.getEmployee());
		stInRecordHum.setRecordermanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// A new record starts with the initial use status and the new edit status.
		stInRecordHum.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		stInRecordHum.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return stInRecordHum;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Builds a fresh form around an empty entity with the model id "stInRecordHum", the same
		// id StInRecordHumView uses.
		return new StInRecordHumForm(new StInRecordHum(),"stInRecordHum");
	}

	@Override
	public boolean isMybatisQuery() {
		// Reports true so that the base table form treats this list as loaded by MyBatis queries.
		return true;
	}
}
