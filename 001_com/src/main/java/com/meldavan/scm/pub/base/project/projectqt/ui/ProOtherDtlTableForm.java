/*
 * Detail table for ProOtherDoc lines, linked to the parent by docid. It creates new lines
 * prefilled from the parent and opens ProOtherDtlForm for editing. Adding, modifying and deleting
 * are allowed only while the parent is in the initial use status and its workflow permits editing.
 * Save and query commands are hidden, and rows load without pagination through the MyBatis query
 * path.
 */
package com.meldavan.scm.pub.base.project.projectqt.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>
 * Description:用于显示一个listTableForm表
 * </p>
 */
public class ProOtherDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public ProOtherDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProOtherDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
		
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/** 
	 * 创建其对应的子Form
	*/
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// No child form is built, so the table has no nested level below it.
		return null;
	}

	/** 
	 * 注册本地化的command
	 * @return 返回注册的command
	*/
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/** （非 Javadoc）
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#beforeNew()
	 */
	public EOTEntity beforeNew() {
		// A new line starts in initial and new status, linked to the selected parent's docid, with
		// pay set to zero.
		ProOtherDtl proOtherDtl = new ProOtherDtl();
		proOtherDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		proOtherDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		ProOtherDoc proOtherDoc = (ProOtherDoc) getParentForm().getSelectData();
		proOtherDtl.setDocid(proOtherDoc.getDocid());
		proOtherDtl.setPay(BigDecimal.ZERO);
		Long lpflag = proOtherDoc.getLpflag();
		// Only lpflag 0 documents seed invremqty from the document's opening stock, with null read
		// as zero; lpflag must be non-null here.
		BigDecimal sqjy = proOtherDoc.getInvremqty()==null?BigDecimal.ZERO:proOtherDoc.getInvremqty();
		if (lpflag.equals(0L)) {
			proOtherDtl.setInvremqty(sqjy);
		}
		return proOtherDtl;
	}

	/**
	* 返回父子Form之间传递数据的外键字段名 
	*/
	public String getParentRelateName() {
		return "docid";
	}

	/**
	 * 返回属性表单Form
	 */
	public EOTForm getPropertyForm() {
		return new ProOtherDtlForm(new ProOtherDtl(), "proOtherDtl");
	}
	
	/**
	 * canNew, canModify and canDelete share one rule: the parent's usestatus must be non-null and
	 * equal to the initial status, and isWfEditable must accept the parent. Otherwise the action
	 * is denied.
	 */
	public boolean canNew() {
		ProOtherDoc proHzDoc= (ProOtherDoc) getParentForm().getSelectData();
		// 如果是初始状态可新增
		Long usestatus = proHzDoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			// 判断父模块是否可编辑
			if (isWfEditable(proHzDoc)) {
				return true;
			}
		}
		return false;
	
	}	

	public boolean canModify() {
		ProOtherDoc proOtherDoc = (ProOtherDoc) getParentForm().getSelectData();
		// 如果是初始状态可修改
		Long usestatus = proOtherDoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			// 判断父模块是否可编辑
			if (isWfEditable(proOtherDoc)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * 单据审核过后 此时不能删除商品
	 */
	public boolean canDelete() {
		ProOtherDoc proOtherDoc = (ProOtherDoc) getParentForm().getSelectData();
		// 如果是初始状态可删除
		Long usestatus = proOtherDoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			// 判断父模块是否可编辑
			if (isWfEditable(proOtherDoc)) {
				return true;
			}
		}
		return false;
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	protected Vector<String> getUnVisibleCommand() {
		// Both commands are registered before delegating, so the returned set includes save and
		// query.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	/** （非 Javadoc）
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#isUsePagination()
	 */
	public boolean isUsePagination(){
		return false;
	}

}
