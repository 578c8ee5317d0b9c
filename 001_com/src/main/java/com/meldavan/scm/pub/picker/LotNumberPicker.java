/*
 * Configures a Picker over LotNumber records, using LotNumber both as the new entity and as
 * entityClass. createBuilder places five fields with a row() call after the third, and showColumns
 * lists those five plus registdocno, killlotno and checkno, in its own order.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

public class LotNumberPicker  extends Picker{

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("lotid");
		builder.add("lotno");
		builder.add("approvedocno");
		// Separates lotid, lotno and approvedocno from proddate and invaliddate.
		builder.row();
		builder.add("proddate");
		builder.add("invaliddate");
		
		return builder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new LotNumber();
	}

	
	@Override
	public String[] showColumns() {
		return new String[]{"lotid","lotno","proddate","invaliddate","approvedocno","registdocno","killlotno","checkno"};
	}

	@Override
	public String title() {
		return "选择批号" ;
	}
 
	@Override
	public Class entityClass() {
		return LotNumber.class;
	}
	

}
