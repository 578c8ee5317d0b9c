/*
 * Edit form for a prescription header with baseinfo and otherinfo sections. Its xshy picker is
 * limited to 'ZDA' entries and the current store's placepoint number.
 */
package com.meldavan.scm.retail.base.prescription.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrescriptionForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public PrescriptionForm(Prescription prescription,String modelid) {
		super(prescription,modelid);
		setId(modelid);
    }

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

	public boolean getInitFlag(){
		return false;
	}
	private Logger logger = LoggerFactory.getLogger(PrescriptionForm.class);
	
	/**
	 * For xshy, a new list replaces the base conditions and holds only the duifbsh test. Every
	 * other field keeps the base conditions.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		if(fieldName.equals("xshy")){
			List<HighQuery> queryList = new ArrayList<HighQuery>();
			HighQuery createHighQuery = HighQuery.createHighQuery("sql_wheres", "sql_wheres", "(model.duifbsh='ZDA' or model.duifbsh='"+ErpClientUserManager.getRetailStore().getPlacepointno()+"')");
			queryList.add(createHighQuery); 
			return queryList;
		}else{
			return super.getPickerOtherWheres(fieldName);
		}
	}
	/**
	 * Both this and the no-argument constructor bind an empty Prescription under model id
	 * prescription.
	 */
	public PrescriptionForm newInstance() {
		return new PrescriptionForm(new Prescription(),"prescription");
	}
	public PrescriptionForm(){
		super(new Prescription(),"prescription");
	}
}
