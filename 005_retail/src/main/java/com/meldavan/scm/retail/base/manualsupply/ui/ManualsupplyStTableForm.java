/*
 * Grid form for ManualsupplySt rows, which sit under the ManualsupplyDtl row selected in the
 * parent form, which in turn sits under the Manualsupply header selected in the grandparent form.
 * New rows are seeded from the selected detail and linked to it through placesupplydtlid. Adding,
 * modifying and deleting are allowed only while the grandparent header's use status is TEMPORARY.
 * The save, query and print buttons are hidden, and the form reports that it queries through
 * MyBatis.
 */
package com.meldavan.scm.retail.base.manualsupply.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.GpcsUsestatus;
import com.meldavan.scm.retail.base.manualsupply.domain.Manualsupply;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplyDtl;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplySt;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ManualsupplyStTableForm extends EOTTableForm implements ApplicationListener {

	public ManualsupplyStTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ManualsupplyStTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column property can be used as a filter column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 新增之前需要赋的属性
	 */
	@Override
	public EOTEntity beforeNew() {
		// The parent form must have a ManualsupplyDtl row selected; if its selection is null, the
		// getPlacesupplydtlid call below throws a NullPointerException.
		ManualsupplySt manualsupplySt= new ManualsupplySt();
		ManualsupplyDtl manualsupplydtl = (ManualsupplyDtl)getParentForm().getSelectData();
		// Sets both the key and the object reference, so the new row is linked to the detail by id
		// and by association.
		manualsupplySt.setPlacesupplydtlid(manualsupplydtl.getPlacesupplydtlid());
		manualsupplySt.setManualsupplyDtl(manualsupplydtl);
		// A new row starts with the initial use status and the new entity status.
		manualsupplySt.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		manualsupplySt.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return manualsupplySt;
	}

	public EOTForm getPropertyForm() {
		return new ManualsupplyStForm(new ManualsupplySt(),"manualsupplySt");
	}

	/**
	 * The property that relates these rows to the parent detail; it is the same field that
	 * beforeNew fills in.
	 */
	public String getParentRelateName() throws Exception {
		return "placesupplydtlid";
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public boolean canNew() {
		// Goes up two levels, past the detail form to the header form. A null use status counts as
		// not temporary, so adding is refused.
		Manualsupply  manualsupply = (Manualsupply) getParentForm().getParentForm().getSelectData();
		if( manualsupply.getUsestatus()!=null && manualsupply.getUsestatus().equals(GpcsUsestatus.TEMPORARY)){
			return true;
		}
		showMessage("\u63d0\u793a", "\u603b\u5355\u4e0d\u662f\u4e34\u65f6\u72b6\u6001\uff0c\u4e0d\u5141\u8bb8\u65b0\u589e\u7ec6\u5355\uff01");
		return false;
		
	}
	@Override
	public boolean canModify() {
		// Applies the same header check as canNew, but refuses without showing a message.
		Manualsupply  manualsupply = (Manualsupply) getParentForm().getParentForm().getSelectData();
		if( manualsupply.getUsestatus()!=null && manualsupply.getUsestatus().equals(GpcsUsestatus.TEMPORARY)){
			return true;
		}
		return false;
		
	}

	@Override
	public boolean canDelete() {
		// Applies the same TEMPORARY check on the grandparent header, and shows a message when
		// deletion is refused.
		Manualsupply  manualsupply = (Manualsupply) getParentForm().getParentForm().getSelectData();
		if( manualsupply.getUsestatus()!=null && manualsupply.getUsestatus().equals(GpcsUsestatus.TEMPORARY)){
			return true;
		}
		showMessage("\u63d0\u793a", "\u8bf7\u9009\u62e9\u4e34\u65f6\u72b6\u6001\u7684\u5355\u636e\u8fdb\u884c\u5220\u9664\uff01");
		return false;
		
	}
	
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		//隐藏保存、查询、打印按钮
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getPrintCommandId());
		return super.getUnVisibleCommand();
	}
}
