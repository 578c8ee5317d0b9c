/*
 * Keeps a leave request's end date and duration in step with its leave type and start date while
 * the user edits. onValueChanged reacts to three properties: changing leavetypeid decides whether
 * enddate is computed, locked or entered by the user; changing leavedate also fetches the
 * employee's leave frequency; changing enddate only recomputes duration. Duration is never
 * calculated locally but requested from the server operation oaLeavereq_getduration with the start
 * date, end date and entry id. Each path ends by passing the change on to the base form.
 */
package com.meldavan.scm.pub.oa.leavereq.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OaLeavereqForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public OaLeavereqForm(OaLeavereq oaLeavereq, String modelid) {
		super(oaLeavereq, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		
		if(propertyName.equals("leavetypeid")){
			
			Date leavedate = (Date) getPropertyValue("leavedate");
			Long leavetypeid = (Long) getPropertyValue("leavetypeid");
			Long hasreguladays = (Long) getPropertyValue("oaLeavetype.hasreguladays");
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			
			String leavename = (String) getPropertyValue("oaLeavetype.leavename");
			
			if(leavetypeid == null){
				return;
			}
			
			// The default is an editable, required end date; the fixed-days and "调休" branches
			// below then narrow it.
			canEditable("enddate",true);
			setFieldNecessary("enddate");		
			
			// A type with hasreguladays 1 has a fixed length, so the end date is derived and the
			// user may not edit it.
			if(hasreguladays == 1){
				
				resetProperty("enddate");
				canEditable("enddate",false);
				setFieldUnNecessary("enddate");
				
				// Without a start date the field is still locked, but nothing can be computed yet.
				if(leavedate == null){
					return;
				}
				
				Long reguladays = (Long) getPropertyValue("oaLeavetype.reguladays");
				
				Calendar cl = Calendar.getInstance();
				cl.setTime(leavedate);
				// Adds reguladays calendar days to the start and lets Calendar roll over month and
				// year ends; for example a start of 28 January with 5 days gives 2 February.
				cl.add(Calendar.DAY_OF_YEAR, Integer.valueOf(String.valueOf(reguladays)));
				Date enddate = cl.getTime();
				setPropertyValue("enddate", enddate);
					
				Courier reqCourier = new Courier();
				EOTReqHelper reqHelper = new EOTReqHelper();
				Map<String, Object> paramMap = new HashMap<String, Object>();
				reqCourier.addObject("leavedate", leavedate);
				reqCourier.addObject("enddate", enddate);
				reqCourier.addObject("entryid", entryid);
				// Duration comes back from the server, so the local calculation only supplies the
				// end date that is sent.
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaLeavereq_getduration");
				BigDecimal duration = (BigDecimal) respCourier.getParamMap().get("duration");
				
				setPropertyValue("duration", duration);
				
			}else{
				// The "调休" type takes no end date here: end date and duration are cleared and the
				// field is locked.
				if("调休".equals(leavename)){
					
					resetProperty("enddate");
					resetProperty("duration");
					
					canEditable("enddate",false);
									
					setFieldUnNecessary("enddate");					
				}else{
					
					canEditable("enddate",true);
					
					setFieldNecessary("enddate");					
				}
			}
				
		}
		
		if(propertyName.equals("leavedate")){
			
			Date leavedate = (Date) getPropertyValue("leavedate");
			Long hasreguladays = (Long) getPropertyValue("oaLeavetype.hasreguladays");
			Long reguladays = (Long) getPropertyValue("oaLeavetype.reguladays");
			Date enddate = (Date) getPropertyValue("enddate");
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			
			String leavename = (String) getPropertyValue("oaLeavetype.leavename");
			
			Long employeeid = (Long) getPropertyValue("employeeid");
			
			if(leavedate == null){
				return;
			}
			
			// This courier is reused for the duration request further down, so that request also
			// carries leavedate and employeeid.
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();
			reqCourier.addObject("leavedate", leavedate);
			reqCourier.addObject("employeeid", employeeid);
			// Frequency is fetched and stored before the leave type check, so it updates even when
			// the date is then rejected.
			Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver","oaLeavereq_getfrequency" );
			Long frequency = (Long) resCourier.getParamMap().get("frequency");
						
			setPropertyValue("frequency", frequency);
			
		 	// A start date chosen before any leave type is cleared again, with a prompt to pick
		 	// the type first.
		 	if(hasreguladays == null){
		    		
		    		showMessage("提示", "请先选择请假类型");	
		    		resetProperty("leavedate");
		    		
		    		return;
		    	}
			
			if(hasreguladays == 1){
				
				canEditable("enddate",false);
				setFieldUnNecessary("enddate");
				
				Calendar cl = Calendar.getInstance();
				cl.setTime(leavedate);
				cl.add(Calendar.DAY_OF_YEAR, Integer.valueOf(String.valueOf(reguladays)));
				enddate = cl.getTime();
				setPropertyValue("enddate", enddate);
				
			}else{
								
				if("调休".equals(leavename)){
					
					Long leavereqid = (Long) getPropertyValue("leavereqid");
					
					// For an unsaved "调休" request the end date stays empty and no duration is
					// fetched; a saved one falls through and recomputes duration from its current
					// end date.
					if(leavereqid == null){
						
						resetProperty("enddate");
						resetProperty("duration");
						
						canEditable("enddate",false);
										
						setFieldUnNecessary("enddate");					
						
						return;
					}else{
						
						BigDecimal duration = (BigDecimal) getPropertyValue("duration");		
					}
					
				}else{
					canEditable("enddate",true);			    		
		    		setFieldNecessary("enddate");		    	
		    		
		    		// An ordinary type needs both dates before a duration can be asked for.
		    		if(enddate == null){
		    			return;
		    		}
				}
								
			}
		
			Map<String, Object> paramMap = new HashMap<String, Object>();			
			// Adds the end date and entry id to the courier that already holds leavedate and
			// employeeid.
			reqCourier.addObject("enddate", enddate);
			reqCourier.addObject("entryid", entryid);
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaLeavereq_getduration");
			BigDecimal duration = (BigDecimal) respCourier.getParamMap().get("duration");		
			setPropertyValue("duration", duration);			
			
		}
		
		if(propertyName.equals("enddate")){
			
		    	Date leavedate = (Date) getPropertyValue("leavedate");
		    	Date enddate = (Date) getPropertyValue("enddate");
			Long entryid = ErpClientUserManager.getEntry().getEntryid();

			
			// The start date is checked first so the user is told what is missing; a cleared end
			// date returns silently and leaves the old duration in place.
			if(leavedate == null){
				showMessage("提示", "请先选择请假时间");	
				return;
			}
			
			if(enddate == null){
				return;
			}
			
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();
			Map<String, Object> paramMap = new HashMap<String, Object>();
			reqCourier.addObject("leavedate", leavedate);
			reqCourier.addObject("enddate", enddate);
			reqCourier.addObject("entryid", entryid);
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaLeavereq_getduration");
			BigDecimal duration = (BigDecimal) respCourier.getParamMap().get("duration");
			setPropertyValue("duration", duration);

		}
		// Runs for every property, handled above or not, so the base form still sees each change.
		super.onValueChanged(propertyName, value, oldValue);
		
	}
	
	@Override
	protected Boolean isFieldEnable(String field) {
		// 可编辑字段的控制
		return super.isFieldEnable(field);
	}

}
