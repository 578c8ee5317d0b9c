/*
 * Configures a Picker over ModelManage records, used both as the new entity and as entityClass.
 * createBuilder and showColumns both name modelid then modelname, so the form and the grid match,
 * and autoReturn and autoSelect both return true. Here showColumns comes last among the members,
 * which has no effect because each override stands alone.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.modelmanage.domain.ModelManage;

public class ModelManagePicker extends Picker {
	private static final long serialVersionUID = 1L;
	
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {	
		formBuilder.add("modelid");
		formBuilder.add("modelname");
		return formBuilder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new ModelManage();
	}

	@Override                                             
	public String title() {                      
		return "选择机型";
	}

	@Override
	public Class entityClass() {
		return ModelManage.class;
	}

	@Override
	public boolean autoReturn(){
		return true;	
	}	
	@Override
	public boolean autoSelect(){
		return true;	
	}

	@Override                    	                            
	public String[] showColumns() {
		return new String[]{"modelid","modelname"};             
	}                                                           
}
