/*
 * Client edit form for one loan record. Picking an asset copies its type and type detail into the
 * form, while changing the type or the detail clears the picked asset so the selections stay
 * consistent. Date checks while editing only warn; onCheck blocks saving on bad dates and then
 * asks the server whether the asset is already lent in that period. getPickerOtherWheres narrows
 * the asset and type-detail pickers to the current type selection.
 */
package com.meldavan.scm.pub.oa.loanrecord.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.astype.domain.AstypeDtl;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LoanrecordForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public LoanrecordForm(Loanrecord loanrecord, String modelid) {
        super(loanrecord, modelid);
        setId(modelid);
    }

	public String[] getFormSeparators() {
		return new String[]{
				"baseinfo", "otherinfo"
		};
	}

    public void onValueChanged(String propertyName, Object value, Object oldValue) {
    	Loanrecord record = new Loanrecord();
    	try {
			if(propertyName.equals("loandate")) {
				Assests asset = (Assests)getPropertyValue("assests");
			}
			// Choosing an asset by code fills in its type, type name, type detail, detail id and
			// detail code from that asset.
			if(propertyName.equals("assests.assetsopcode")) {
				Assests asset = (Assests)getPropertyValue("assests");
				if(asset!=null) {
					setPropertyValueSilent("astype", asset.getAstype());	
					setPropertyValueSilent("astype.astypename", asset.getAstype().getAstypename());
					setPropertyValueSilent("astypeDtl",asset.getAstypeDtl());
					setPropertyValueSilent("astypedtlid",asset.getAstypedtlid());
					setPropertyValueSilent("astypeDtl.asdtlopcode", asset.getAstypeDtl().getAsdtlopcode());
				}		
			}
			if(propertyName.equals("astypeDtl.asdtlopcode")) {
				AstypeDtl astypeDtl =(AstypeDtl)getPropertyValue("astypeDtl");
				setPropertyValueSilent("astype", astypeDtl.getAstype());
				setPropertyValueSilent("astype.astypeid", astypeDtl.getAstype().getAstypeid());
				// A newly chosen type detail may not contain the previously chosen asset, so the
				// asset and its id are cleared.
				resetProperty("assests");
				resetProperty("assetsid");
			}
			if(propertyName.equals("astype.astypename")) {
				resetProperty("assests");
				resetProperty("assetsid");
				resetProperty("astypeDtl");
				resetProperty("astypeDtl.asdtlopcode");
			}
				// Formatting and then parsing with yyyy-MM-dd cuts the server time down to
				// midnight of the current day; for example, 14:30 becomes 00:00 of the same date.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");		
			
			String date = sdf.format(getServerSysdate());
			Date dqdate = sdf.parse(date);
			if(propertyName.equals("loandate")) {
				Date loandate=(Date)getPropertyValue("loandate");
				// Only a warning; the value is kept, and onCheck enforces the rule on save.
				if(loandate.getTime()<dqdate.getTime()) {
				showMessage("提示", "借出时间不得小于当前时间");				
				}
			}
			if(propertyName.equals("estimate")) {
				Date esdate=(Date)getPropertyValue("estimate");
				Date loandate=(Date)getPropertyValue("loandate");
				if(esdate.getTime()<loandate.getTime()) {
				showMessage("提示", "预计归还时间不得小于借出时间");				
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

    	super.onValueChanged(propertyName, value, oldValue);
    }
    
    public boolean onCheck() {
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");		
    	
		String date = sdf.format(getServerSysdate());
		try {
			Date dqdate = sdf.parse(date);
			Date loandate=(Date)getPropertyValue("loandate");
			Date esdate=(Date)getPropertyValue("estimate");
			// Both comparisons use <=, so a loan date equal to today's midnight, or a return date
			// equal to the loan date, is rejected too.
			if(loandate.getTime()<=dqdate.getTime()) {
				showMessage("提示", "借出不能小于当前时间");				
				return false;	
				
			}
			if(esdate.getTime()<=loandate.getTime()) {
				showMessage("提示", "预计归还时间不能小于借出时间");				
				return false;	
			}
			// The overlap check runs only when an asset is chosen: the request
			// loanrecord_cansaveloan carries assetsid, loandate and esdate, and the boolean
			// cansaveloan is read back from the response.
			Long assetsid = (Long)getPropertyValue("assetsid");
			if(assetsid!=null) {
				Courier reqCourier = new Courier();
				EOTReqHelper reqHelper = new EOTReqHelper();
				reqCourier.addObject("assetsid", assetsid);
				reqCourier.addObject("loandate", loandate);	
				reqCourier.addObject("esdate", esdate);	
				Courier resCourier = reqHelper.sendRequest(reqCourier,"eotserver","loanrecord_cansaveloan");
				boolean cansaveloan = (Boolean)resCourier.getParamMap().get("cansaveloan");
				if(!cansaveloan) {
					showMessage("提示", "该时间段有借出记录 请重新选择");				
					return false;		
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
    	// Reached when every local and server check passed, or when parsing failed.
    	return super.onCheck();
    }
    
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		// The type-detail picker is limited to the selected type once a type name is set.
		if("astypeDtl.asdtlopcode".equals(fieldName)&&getPropertyValue("astype.astypename")!=null){
			Long astypeid = (Long)getPropertyValue("astype.astypeid");
			HighQuery h = HighQuery.createHighQuery("astypeid", astypeid);
			querylist.add(h);
		}
		if("assests.assetsopcode".equals(fieldName)) {
			// The asset picker always shows only loanable assets (canloan 1), then narrows by type
			// detail when one is chosen, otherwise by type, and not at all when neither is set.
			HighQuery hh = HighQuery.createHighQuery("canloan", 1l);
			querylist.add(hh);
			if(getPropertyValue("astype.astypename")==null &&getPropertyValue("astypeDtl.asdtlopcode")==null) {
				return querylist;		
			}else if(getPropertyValue("astype.astypename")==null) {
				Long astypedtlid = (Long)getPropertyValue("astypedtlid");
				HighQuery h = HighQuery.createHighQuery("astypedtlid", astypedtlid);
				querylist.add(h);
			}else if(getPropertyValue("astypeDtl.asdtlopcode")==null) {
				Long astypeid = (Long)getPropertyValue("astypeid");
				HighQuery h = HighQuery.createHighQuery("astypeid", astypeid);
				querylist.add(h);
			}else {
				Long astypedtlid = (Long)getPropertyValue("astypedtlid");
				HighQuery h = HighQuery.createHighQuery("astypedtlid", astypedtlid);
				querylist.add(h);
			}			
		}
		return querylist;
	}
}
