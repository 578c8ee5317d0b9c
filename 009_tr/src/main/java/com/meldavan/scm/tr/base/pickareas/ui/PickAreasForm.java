/*
 * Edit form for a pick-area header, with baseinfo and otherinfo sections. Its picker filter limits
 * storer choices to companies under the logged-in user's entry.
 */
package com.meldavan.scm.tr.base.pickareas.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreas;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PickAreasForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public PickAreasForm(PickAreas pickAreas, String modelid) {
		 super(pickAreas, modelid);
		 setId(modelid);
	}

	public String[] getFormSeparators() {
		String slist[] = {"baseinfo", "otherinfo"};
		return slist;
	}
    
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist =super.getPickerOtherWheres(fieldName);
		
		// The current client user's entry supplies entryid; this runs for every picker field, so a
		// missing entry fails even for fields that get no filter.
		Entry entry = ErpClientUserManager.getErpClientUserInfo()
				.getEntry();
		Long entryid = entry.getEntryid();
		// For the storer picker, adds a raw SQL clause that keeps storers whose deptid lies in the
		// company tree rooted at the entry's company, walked from parent to child with Oracle
		// CONNECT BY; entryid 7 starts at the entrycompanyid of pub_entry row 7.
		if(fieldName.equals("storer.storeropcode")) {
			String storerids="";
			String wheres="";
			if(storerids==null || storerids.equals("")) {
				
				wheres="  {alias}.deptid in (select companyid from pub_company a start with a.companyid=(select x.entrycompanyid from pub_entry x where x.entryid="+entryid+") connect by a.parentcompanyid=prior a.companyid)";
			} else  {
				wheres=" {alias}.storerid in ("+storerids+")";
			}
			HighQuery query=new HighQuery();
	        query.setProperties("sql_wheres");
	        query.setValue1(wheres);
	        query.setType("=");
	        query.setSelect(true);
	        query.setClassType(String.class);
			querylist.add(query);
	        
		} 
		
		return querylist;
	}
	
  
    private Logger logger = LoggerFactory.getLogger(PickAreasForm.class);
}
