/*
 * Edits the header of a manual supply document and narrows its store and cash counter pickers. The
 * store picker shows only stores linked to the chosen distribution center in
 * gpcs_placecenter_to_point. The counter picker shows only counters of the chosen store. Changing
 * the store clears the counter, so a counter from the previous store cannot stay selected.
 */
package com.meldavan.scm.retail.base.manualsupply.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.manualsupply.domain.Manualsupply;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 手工供货总单
 */
public class ManualsupplyForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public ManualsupplyForm(Manualsupply formObject,String id) {
        super(formObject,id);
        this.setId(id); 
    }

	public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }

	public boolean getInitFlag() {		
		return false;
	}
	//门店编码选择范围：通过调配中心查询授权的门店
	@Override
	public List<HighQuery> getPickerOtherWheres(String property) {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		if(property.equals("placepointdtl.placepointopcode")) {
			DistributCenter distributCenter=(DistributCenter)this.getPropertyValue("distributCenter");//调配中心
			// Without a center, a message is shown and a placepointid condition with the value
			// false is sent instead of the center filter.
			if(distributCenter!=null && distributCenter.getPlacecenterid()!=null) {
			 	// Example: center 12 gives "{alias}.placepointid in (select a.placepointid from
			 	// gpcs_placecenter_to_point a where a.placecenterid =12)".
			 	String wheres ="{alias}.placepointid  in "
	        		+"(select a.placepointid  from gpcs_placecenter_to_point a where a.placecenterid ="+distributCenter.getPlacecenterid()+")";
	            query.setProperties("sql_wheres");
	            query.setValue1(wheres);
	            query.setType("=");
	            query.setClassType(Object.class);
	            query.setSelect(true);
	            querylist.add(query);
			}else {
				showMessage("提示","没有查询到授权的调配中心,请检查");
		         query=new HighQuery();
		         query.setProperties("placepointid");
		         query.setValue1(false);
		         query.setType("=");
		         query.setSelect(true);
		         query.setClassType(Long.class);
		         querylist.add(query);  
			}
			return querylist;
		}
		if(property.equals("retCounter.counteropcode")) {
						PlacepointDtl placepointdtl=(PlacepointDtl) this.getPropertyValue("placepointdtl");
						// With no store chosen yet, the user is asked to pick one and a counterid
						// condition with the value false is sent.
						if(placepointdtl!=null && placepointdtl.getPlacepointid()!=null) {
							query.setProperties("placepointid");
							query.setValue1(placepointdtl.getPlacepointid());
							query.setType("=");
					        query.setClassType(Object.class);
					        query.setSelect(true);
					        querylist.add(query);
						}else {
							showMessage("提示", "请先选择门店");
	 				        query=new HighQuery();
					        query.setProperties("counterid");
					        query.setValue1(false);
					        query.setType("=");
					        query.setSelect(true);
					        query.setClassType(Long.class);			
					        querylist.add(query);
						}
						return querylist;
					
					}
		// Other properties keep the inherited picker conditions.
		return super.getPickerOtherWheres(property);
	}
		
	@Override
	public void onValueChanged(String property, Object value, Object oldValue) {
		//门店选择后，清空收银台
		if(property.equals("placepointdtl.placepointopcode")) {
			// The counter is cleared before the inherited handler runs, so that handler already
			// sees it reset.
			resetProperty("retCounter");
		}
		super.onValueChanged(property, value, oldValue);
	}
	
    private Logger logger = LoggerFactory.getLogger(ManualsupplyForm.class);
}
