/*
 * Search form over a WorkGroup. It lays out the group's fields, a warehouse picker and a status
 * combo box through an EOTTableFormBuilder.
 */
package com.meldavan.scm.wms.base.workgroup.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroup;

import java.util.HashMap;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

/**
 *=作业小组管理=表单Form
 */
public class WorkGroupSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	/**
	 *构造方法，初始化Domain和当前formId
	 */
	public WorkGroupSearchForm(WorkGroup workGroup,String modelid) {
		// Only the entity goes to the base constructor; the form id is applied afterwards through
		// setId.
		super(workGroup);
		this.setId(modelid);
		
	}
	
	protected JComponent createFormControl() {
		ValidatingFormModel fm = getFormModel();
		// The form id is copied onto the form model only when the model is a DefaultFormModel;
		// other model types keep their own id.
		if(fm instanceof DefaultFormModel)
			((DefaultFormModel)fm).setId(getId());

		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(getBindingFactory(),this,4);

		formBuilder.add("packsperday");
		formBuilder.add("groupname");
		formBuilder.add("groupno");
		// The warehouse is chosen by the path warehouse.warehid, the same path WorkGroupQuery
		// binds its warehid condition to. The empty map passes no extra picker parameters.
		formBuilder.addPicker("warehouse.warehid",new HashMap());
		// Status is shown as a combo box rather than as a plain field.
		formBuilder.addComboBox("usestatus");
		formBuilder.add("memo");
		
		return formBuilder.getForm();
	}
	

	private Logger logger = LoggerFactory.getLogger(WorkGroupSearchForm.class);
	

}
