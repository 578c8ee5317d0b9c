/*
 * Edit form for a single PlaceToAcc row, laid out in two sections keyed "baseinfo" and
 * "otherinfo". When the picker for the posno field opens, it builds one raw SQL condition that
 * limits the choices to active positions in storehouses whose storer belongs to the current retail
 * store's placepoint. If the row has a counterid, the choices are further limited to positions
 * mapped to that counter in resa_postocounter. Every other picker keeps the inherited filters.
 */
package com.meldavan.scm.retail.base.placetoacc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaceToAccForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public PlaceToAccForm(PlaceToAcc placeToAcc, String modelid) {
		super(placeToAcc, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

    /**
    * 获取过滤条件
    */
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
    	// The object from getTmpFormObject is cast straight to PlaceToAcc, so any other type
    	// throws ClassCastException; a null counterid only drops the counter restriction.
    	PlaceToAcc placeToAcc = (PlaceToAcc)getTmpFormObject();
    	Long counterid = placeToAcc.getCounterid();
    	if(fieldName.equals("posno")){
	        List<HighQuery> queryList = new ArrayList<HighQuery>();
			String wheres = " {alias}.usestatus=1 and {alias}.sthouseid in(";
			wheres += " select t.sthouseid from BMS_ST_STOREHOUSE t,pub_storer s ";
			wheres += " where t.storerid = s.storerid and s.deptid ="+ErpClientUserManager.getRetailStore().getPlacepointid()+")";
			if(counterid!=null){
				wheres += " and {alias}.posid in(select posid from resa_postocounter where counterid="+counterid+")";
			}
			
			// The whole condition travels as a single HighQuery on the property sql_wheres, with
			// the {alias} placeholders left unresolved in the string.
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setType("=");
			query.setValue1(wheres);
			query.setClassType(String.class);
			query.setSelect(true);
			queryList.add(query);
			
			return queryList;
    	}
    	
		return super.getPickerOtherWheres(fieldName);
	}
	

	private Logger logger = LoggerFactory.getLogger(PlaceToAccForm.class);

}
