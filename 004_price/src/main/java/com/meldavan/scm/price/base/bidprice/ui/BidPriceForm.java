/*
 * Property editing form for a BidPrice record, split into "baseinfo" and "otherinfo" sections. It
 * narrows the lookup picker for the bidGroup.opcode field to rows of the logged-in user's entry
 * and leaves every other picker to the inherited behaviour.
 */
package com.meldavan.scm.price.base.bidprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.price.base.bidprice.domain.BidPrice;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BidPriceForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	
	/**
	 * 初始化
	 * @param model
	 * @param modelid
	 */
	public BidPriceForm(BidPrice model, String modelid) {
		super(model,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}

    public boolean getInitFlag() {
        return false;
    }
    
	@Override
	public  List<HighQuery> getPickerOtherWheres(String pickerPropName) {
		List<HighQuery> querylist=new ArrayList<HighQuery>();
		// Only this picker property gets an extra equality condition on entryid, taken from the
		// current user's entry. The returned list holds just that one condition; the parent's
		// conditions are not merged in.
		if ("bidGroup.opcode".equals((pickerPropName))){
			Long entryid=ErpClientUserManager.getEntry().getEntryid();
			HighQuery query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}else{
			return super.getPickerOtherWheres(pickerPropName);
		}
		
		
	}
	
    private Logger logger = LoggerFactory.getLogger(BidPriceForm.class);
}
