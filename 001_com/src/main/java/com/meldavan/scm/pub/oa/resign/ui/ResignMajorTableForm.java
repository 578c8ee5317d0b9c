/*
 * Child table of Major rows shown under a resignation. It names inputmanid as the parent-side link
 * and employeeid as the owner-side link. It hides the new, modify, delete and query commands and
 * has no child tables of its own.
 */
package com.meldavan.scm.pub.oa.resign.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.major.domain.Major;
import com.meldavan.scm.pub.oa.major.ui.MajorForm;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ResignMajorTableForm extends EOTTableForm implements ApplicationListener{

	/**
	 * 构造函数，父ValueHolder是一条数据型不是一个列表型
	 * 
	 * @param parentFormModel
	 * @param property
	 *            没有父ValueHolder时，可用“.”代替，父 valueholder是单值的，如EOTDataGroup.
	 *            getValueModel("comhead")是一个entity
	 */
	public ResignMajorTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * 没有父ValueHolder时的构造函数
	 * 
	 * @param dataGroup
	 * @param formId
	 */
	public ResignMajorTableForm(EOTDataStore dataGroup, String formId) {
		super(dataGroup, formId);
	}

	/**
	 * 有从表data 设置主表的id父table属性名
	 */
	public String getParentRelateName() throws Exception {
		// The parent-side link is inputmanid rather than resignid, unlike OadepopinTableForm, so
		// the rows follow the person who entered the resignation.
		return "inputmanid";
	}

	/**
	 * employeeid is the property on the Major rows that pairs with the parent's inputmanid.
	 */
	public String getOwnerRelateName() throws Exception {
		return "employeeid";
	}

	/*
	 * 哪些字段需要过滤
	 */
	public String[] getFilterCols() {
		String[] cols = getColumnPropertyNames();
		return cols;
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
		}	

	protected List registerLocalCommands() {
		
		return super.registerLocalCommands();
	}
	public boolean isMybatisQuery() {
		return true;

	}
	/**
	 * 初始化新增数据
	 */
	public EOTEntity beforeNew() {
		// New rows get only the initial use status and the new entity status, with no link fields
		// set. The New command is hidden below in any case.
		Major   major=new   Major();
		major.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		major.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return   major;
	}

	public EOTForm getPropertyForm() {
		return new MajorForm(new Major(), "major");
	}
	protected Vector<String> getUnVisibleCommand() {
		// All four command ids are added to the hidden set before the parent's list is returned,
		// so this table shows no new, modify, delete or query command.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	
}
