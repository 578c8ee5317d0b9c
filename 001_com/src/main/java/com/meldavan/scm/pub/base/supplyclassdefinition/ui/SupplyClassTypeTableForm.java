/*
 * Master table of supply class types. Each new type is stamped with the current employee, the
 * server date and a fixed inner type label. A SupplyClassTableForm, given a SupplyClassForm as its
 * property form, is registered as the child form. Queries use the MyBatis path, and the layout is
 * a side-by-side split.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClass;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import javax.swing.JSplitPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyClassTypeTableForm extends EOTTableForm implements ApplicationListener {

	public SupplyClassTypeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public SupplyClassTypeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// The child gets its own data store. It is registered through addChildForm, and the method
		// returns null, so callers receive no form from the return value.
		EOTDataStore dataStore = new EOTDataStore();
		SupplyClassTableForm supplyClassTableForm = new SupplyClassTableForm(dataStore,"supplyClass");
		supplyClassTableForm.setPropertyForm(new SupplyClassForm(new SupplyClass() ,"supplyClass"));
		supplyClassTableForm.setParentForm(this);
		this.addChildForm(supplyClassTableForm);
		return null;
	}
	/**
	 * @return 新建一个系统分类类型
	 */
	public EOTEntity beforeNew() {
		SupplyClassType supplyClassType = new SupplyClassType();
		supplyClassType.setUsestatus(1L);
		supplyClassType.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// A current employee must be available from ErpClientUserManager; if getEmployee returns
		// null, this line throws.
		supplyClassType.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		supplyClassType.setCredate(EOTServerHelper.getServerSysDate());
		supplyClassType.setInnertype("自定义分类");
		return supplyClassType;
	}
	@Override
	public EOTForm getPropertyForm() {
	return new SupplyClassTypeForm(new SupplyClassType(),"supplyClassType");
}
	public boolean isMybatisQuery() {
		return true;
	}
	//分割窗口
	public JSplitPane getSplitter() {
		// HORIZONTAL_SPLIT (1) places the panes side by side, with the divider 300 pixels from the
		// left.
		final JSplitPane jSplitPane = new JSplitPane(1);
		jSplitPane.setDividerLocation(300);
		return jSplitPane;
	}
	private Logger logger = LoggerFactory.getLogger(SupplyClassTypeTableForm.class);
}
