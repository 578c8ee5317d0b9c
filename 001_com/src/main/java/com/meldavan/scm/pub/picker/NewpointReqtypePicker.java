/*
 * Configures a Picker over NewpointReqtype records, used both as the new entity and as
 * entityClass. createBuilder offers reqtypeid then reqtype, while showColumns lists the same two
 * the other way round, with reqtype first. autoReturn and autoSelect both return true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.newpointreqtype.domain.NewpointReqtype;

public class NewpointReqtypePicker extends Picker {
	private static final long serialVersionUID = 1L;
	
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {	
		formBuilder.add("reqtypeid");
		formBuilder.add("reqtype");
		return formBuilder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new NewpointReqtype();
	}

	@Override                                             
	public String title() {                      
		return "选择请货类型";
	}

	@Override
	public Class entityClass() {
		return NewpointReqtype.class;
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
		// Changing this order affects only the grid, because the form order is set separately in
		// createBuilder.
		return new String[]{"reqtype","reqtypeid"};             
	}                                                           
}
