/*
 * Master grid for Astype records that owns a detail grid of AstypeDtl rows. When the framework
 * asks for a child form, it builds and links the detail table. New master rows are stamped with
 * the current employee and the server date.
 */
package com.meldavan.scm.pub.oa.astype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.astype.domain.Astype;
import com.meldavan.scm.pub.oa.astype.domain.AstypeDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AstypeTableForm extends EOTTableForm implements ApplicationListener {

	public AstypeTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel, property, formId);
	}
	public AstypeTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The detail grid gets its own data store and the astypeDtl model id. Setting this form as
		// its parent is required because AstypeDtlTableForm.beforeNew reads the parent's selected
		// row to fill astypeid. addChildForm then registers it with this master.
		EOTDataStore dataStore = new EOTDataStore();
		AstypeDtlTableForm astypeDtlTableForm = new AstypeDtlTableForm(dataStore,"astypeDtl");
		astypeDtlTableForm.setPropertyForm(new AstypeDtlForm(new AstypeDtl(),"astypeDtl"));
		astypeDtlTableForm.setParentForm(this);
		this.addChildForm(astypeDtlTableForm);
		return astypeDtlTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	public EOTEntity beforeNew() {
		Astype astype = new Astype();
		astype.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		astype.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		// The current employee from ErpClientUserManager supplies both the id and the object, so
		// inputmanid and the input man reference agree.
		astype.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		astype.setInputMan(ErpClientUserManager.getEmployee());
		
		//设置产生日期
		astype.setCredate(getServerSysdate());
		return astype;
	}

	public EOTForm getPropertyForm() {
		return new AstypeForm(new Astype(), "astype");
	}
	
}
