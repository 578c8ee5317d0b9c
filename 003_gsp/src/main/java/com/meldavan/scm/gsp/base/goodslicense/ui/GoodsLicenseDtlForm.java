/*
 * Edits one licence detail row of a goods licence. When the licence type changes, the form looks
 * up that type's flags. The flags decide whether the validity dates and licence code are required,
 * editable or locked, and whether the controlled-customer fields are shown. Type lookups go
 * through findLicenseType, which asks the server once per type id and keeps the answer in a static
 * map shared by every form. onCheck blocks saving when a date-controlled type lacks a validity
 * date, and picking an end date recomputes the days remaining. The controlled-customer picker
 * opens a dialog and, when it reports success, reloads the saved control data into the row.
 */
package com.meldavan.scm.gsp.base.goodslicense.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicense;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.entrust.custom.ui.EtCustomTableForm;
import com.meldavan.scm.gsp.entrust.custom.ui.ModifyEtcustomDialog;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseDtlForm extends EOTForm {
  private static final long serialVersionUID = 1L;
  /**
   * Licence types keyed by licensetypeid, static so every form instance shares it; the shown code
   * only adds entries, so each id is fetched from the server at most once while lookups succeed.
   */
  private static Map<Long,LicenseType> licenseTypeMap = new HashMap<Long,LicenseType>();
  
  public GoodsLicenseDtlForm(GoodsLicenseDtl goodsLicenseDtl, String modelid) {
		super(goodsLicenseDtl, modelid);
		setId(modelid);
	}

	/**
	 * Names of the two field groups this form hands to its base form.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo",
				"otherinfo"};
	}
	
	public boolean getInitFlag() {
		return false;
	}
	
 /**
  * A licence type must be chosen, and if its looked-up validflag is 1 both validondate and
  * validenddate must be filled; any other flag lets empty dates pass.
  */
 @Override
 public boolean onCheck() {
   LicenseType licenseType = (LicenseType)getPropertyValue("licenseType");
   if(licenseType == null) {
	   showMessage("提示", "证照类型不能为空");
	   return false;
   }
   // Flags are read from the looked-up type, not from the object held in the field.
   Long licensetypeid = licenseType.getLicensetypeid();
   LicenseType qlicenseType = findLicenseType(licensetypeid);
   Long validflag = qlicenseType.getValidflag();
   if(validflag.equals(1L)) {
	   Date validenddate = (Date) getPropertyValue("validenddate");
	   Date validondate = (Date) getPropertyValue("validondate");
	    if(validenddate == null||validondate == null) {
	   		showMessage("提示", "该类型的证照是效期控制类型证照。\n【效期起始时间】,【效期结束时间】不能为空");
	   		return false;
	   	}
   }
   
   return true;
 }
  
  /**
   * For licenseType it reapplies the type's rules to the dependent fields and resets both dates;
   * for validenddate it fills effectivedate with the days left. Every change, including these two,
   * is then passed to the base handler.
   */
  public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("licenseType")) {
			LicenseType licenseType = (LicenseType)value;
			Long licensetypeid = licenseType.getLicensetypeid();
			LicenseType qlicenseType = findLicenseType(licensetypeid);
			Long validflag = qlicenseType.getValidflag();
			// A missing validflag counts as 0, so the dates become optional and locked.
			if(validflag == null) {
				validflag = 0L;
			}
			if(!validflag.equals(1L)) {
				setFieldUnNecessary("validenddate");
				setFieldUnNecessary("validondate");
				canEditable("validenddate", false);
				canEditable("validondate", false);
			} else {
				canEditable("validenddate", true);
				canEditable("validondate", true);
				setFieldNecessary("validenddate");
				setFieldNecessary("validondate");
			}
			// A null licensecodeflag is treated as 0; e.g. flag 1 makes the code required, null
			// leaves it optional, and in both cases it stays editable.
			Long licensecodeflag = qlicenseType.getLicensecodeflag()==null? 0:qlicenseType.getLicensecodeflag();
			if(!licensecodeflag.equals(1L))  {
				setFieldUnNecessary("licensecode");
				canEditable("licensecode", true);
			} else {
				setFieldNecessary("licensecode");
				canEditable("licensecode", true);
			}
			// The base handler runs here before the dates are reset, and again after the if chain,
			// so a type change reaches it twice.
			super.onValueChanged(propertyName, value, oldValue);
			// Both dates are reset after every type change, whatever the new type's flags.
			resetProperty("validenddate");
			resetProperty("validondate");
		} else if(propertyName.equals("validenddate")) {
			// 显示效期
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date smdate ;
			Date bdate;
			Date enddate = (Date)value;
			String effectivedate = null;
			try{
				if(enddate != null) {
					// Formatting and reparsing with a day-only pattern drops the time of day, so
					// both values sit at midnight and their difference is whole days.
					smdate = sdf.parse(sdf.format(new Date()));
					bdate = sdf.parse(sdf.format(enddate));
					Calendar cal = Calendar.getInstance();
					cal.setTime(smdate);
					Long time1 = cal.getTimeInMillis();
					cal.setTime(bdate);
					Long time2 = cal.getTimeInMillis();
					// Milliseconds divided by 86,400,000; e.g. an end date ten days after today
					// gives 10, today gives 0, and yesterday gives -1, which shows the expired
					// text.
					Long between_days = (time2-time1)/(1000*3600*24);
					if(between_days>=0) {
						effectivedate = between_days.toString();
					} else {
						effectivedate = "已过期";
					}
				}
			}catch( Exception e ){
				  e.printStackTrace();
			}
			// If the end date is cleared or parsing throws, effectivedate is written as null.
			setPropertyValueSilent("effectivedate", effectivedate);
		} 
		super.onValueChanged(propertyName, value, oldValue);
	}
  
  /**
   * Refreshes the dialog after every picker fill-back, once the base handling has run.
   */
  protected void afterFillBack(String fieldName, Object selected) {
		super.afterFillBack(fieldName, selected);
		refreshDialog();
	}
	
	/**
	 * Public entry so other classes can trigger refreshDialog.
	 */
	public void callRefreshDialog() {
		refreshDialog();
	}
  
  /**
   * Each branch takes the type id from licensetypeid, falling back to the id on the licenseType
   * object, and returns false when neither gives one. Dates are required only when validflag is 1,
   * licenseflag only when it is not 1, controlcustomid only when customcontrolflag is 1, and
   * licensecode only when licensecodeflag is 1. Other fields use the base rule.
   */
  protected Boolean isFieldNecessary(String field){
		if(field.equals("validenddate") || field.equals("validondate")) {
			Long licensetypeid = (Long)getPropertyValue("licensetypeid");
			LicenseType licenseType = (LicenseType)getPropertyValue("licenseType");
			if(licensetypeid == null && licenseType == null){
				return false;
			}
			if(licensetypeid == null && licenseType != null) {
				licensetypeid = licenseType.getLicensetypeid();
			}
			if(licensetypeid == null) {
				return false;
			}
			LicenseType qlicenseType = findLicenseType(licensetypeid);
			Long validflag = qlicenseType.getValidflag();
			if(!validflag.equals(1L)) {
				return false;
			}
			return true;
		} else if(field.equals("licenseflag")) {
			Long licensetypeid = (Long)getPropertyValue("licensetypeid");
			LicenseType licenseType = (LicenseType)getPropertyValue("licenseType");
			if(licensetypeid == null && licenseType == null){
				return false;
			}
			if(licensetypeid == null && licenseType != null) {
				licensetypeid = licenseType.getLicensetypeid();
			}
			if(licensetypeid == null) {
				return false;
			}
			LicenseType qlicenseType = findLicenseType(licensetypeid);
			Long validflag = qlicenseType.getValidflag();
			if(validflag != null&&validflag.equals(1L)) {
				return false;
			}
			return true;
		} else if(field.equals("controlcustomid")) {
			Long licensetypeid = (Long)getPropertyValue("licensetypeid");
			LicenseType licenseType = (LicenseType)getPropertyValue("licenseType");
			if(licensetypeid == null && licenseType == null){
				return false;
			}
			if(licensetypeid == null && licenseType != null) {
				licensetypeid = licenseType.getLicensetypeid();
			}
			if(licensetypeid == null) {
				return false;
			}
			LicenseType qlicenseType = findLicenseType(licensetypeid);
			Long customcontrolflag = qlicenseType.getCustomcontrolflag();
			if((customcontrolflag != null) && (customcontrolflag.equals(1L))) {
				return true;
			} else {
				return false;
			}
		} else if (field.equals("licensecode")) {
			Long licensetypeid = (Long)getPropertyValue("licensetypeid");
			LicenseType licenseType = (LicenseType)getPropertyValue("licenseType");
			if(licensetypeid == null && licenseType == null){
				return false;
			}
			if(licensetypeid == null && licenseType != null) {
				licensetypeid = licenseType.getLicensetypeid();
			}
			if(licensetypeid == null) {
				return false;
			}
			LicenseType qlicenseType = findLicenseType(licensetypeid);
			Long licensecodeflag = qlicenseType.getLicensecodeflag()==null? 0:qlicenseType.getLicensecodeflag();
			if((licensecodeflag != null) && (licensecodeflag.equals(1L))) {
				return true;
			} else {
				return false;
			}
		}
		return super.isFieldNecessary(field);
	}
  
  /**
   * For a row whose usestatus is not 1 and whose type is not date-controlled, returns a fixed list
   * that also locks the dates and type name; otherwise the base list applies.
   */
  protected String getReadOnlyPropertyNames() {
	    GoodsLicenseDtl goodsLicenseInfo = (GoodsLicenseDtl)getTmpFormObject();
	    Long usestatus = goodsLicenseInfo.getUsestatus();
	    if (!usestatus.equals(1L)) {
	    	Long licensetypeid = goodsLicenseInfo.getLicensetypeid();
	    	LicenseType licenseType = findLicenseType(licensetypeid);
	    	if(licenseType != null) {
	    		Long validflag = licenseType.getValidflag();
	    		if(!validflag.equals(1L)) {
	    			return "inputMan.employeeId,stopreason,inputMan.employeeName,usestatus,licenseType.licensename,validenddate,validondate,credate,entry.entryname,entry.entryid,lastmodifyuid,lastmodifytime,modifymanname";
				}
	    	}
	 return super.getReadOnlyPropertyNames();
	    }
	  
	    return super.getReadOnlyPropertyNames();
	  	}
  
  @Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
			if("licenseType.licensetypeid".equals(fieldName)){
				HighQuery query = new HighQuery();
				String wheres = " nvl({alias}.goodsflag,0)=1 ";

				// The condition is sent as raw SQL text through the sql_wheres property, with the
				// {alias} placeholder passed through as written.
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
		return querylist;
	}
  
  /**
   * Returns the cached type for an id, or sends the id to the server action
   * customerLicenseDtl_findLicenseType. The reply is cached under the returned type's own id; a
   * reply whose type has no id is not cached and yields null.
   */
  private LicenseType findLicenseType(Long licensetypeid) {
	  	LicenseType licenseType = null;
	  	licenseType = licenseTypeMap.get(licensetypeid);
	  	if(licenseType != null) {
	  		return licenseType;
	  	} else {
	  		Courier reqCourier = new Courier();
			reqCourier.addObject("licensetypeid",licensetypeid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "customerLicenseDtl_findLicenseType");
			Map<String, Object> paramMap = respCourier.getParamMap();
			if (paramMap != null) {
				licenseType = (LicenseType)paramMap.get("licenseType");
			}
			Long licensetypeids = licenseType.getLicensetypeid();
			if(licensetypeids != null) {
				licenseTypeMap.put(licensetypeids, licenseType);
				return licenseType;
			}
			return null;
	  	}
		
  }
  
 /**
  * With no licensetypeid, every field is shown without consulting the base rule. Otherwise
  * controlcustomid and controlcustom are hidden unless the type's customcontrolflag is 1, and all
  * other fields follow the base rule.
  */
 @Override
  public Boolean isHideField(String field) {
	 Long licensetypeid = (Long)getPropertyValue("licensetypeid");
	 if(licensetypeid == null) {
		 return false;
	 }
	 if(field.equals("licenseflag")) {
		 LicenseType findLicenseType = findLicenseType(licensetypeid);
		 Long validflag = findLicenseType.getValidflag();
	 }
	 LicenseType findLicenseType = findLicenseType(licensetypeid);
	 Long customcontrol = findLicenseType.getCustomcontrolflag();
	   if((!ObjectHelper.isNULL(customcontrol))&&customcontrol.equals(1L)) {
		   return super.isHideField(field);
	   } else {
		   if(field.equals("controlcustomid") || field.equals("controlcustom")) {
			   return true;
		   }
		   return super.isHideField(field);
	   }
  }
  
  /**
   * True unless the flag is exactly 1; null counts as not date-controlled.
   */
  private boolean isVali(Long validflag) {
	  if(validflag != null && validflag.equals(1L)) {
		  return false;
	  }
	  return true;
  }
  
  /**
   * Routes controlcustomid to the custom picker handled in callCustomPickerOperation.
   */
  @Override
	protected Boolean isCustomPicker(String property) {
		if ("controlcustomid".equals(property))
			return true;
		else
			return super.isCustomPicker(property);
	}
  
	 /**
	  * Opens the customer control dialog for the goods selected in the parent form, passing the
	  * goods id, name, opcode, this row's licenseid and the enabled state.
	  */
	 public void callCustomPickerOperation(String pickerName,boolean enabled)
	 {
		 if("controlcustomid".equals(pickerName)){
			 Long licenseid = (Long)getPropertyValue("licenseid");
			 GoodsLicense goodsLicense = (GoodsLicense) getTableForm().getParentForm().getSelectData();
			 ModifyEtcustomDialog dlg= new ModifyEtcustomDialog(); 
			 dlg.setPlayerid(goodsLicense.getGoodsid());
			 dlg.setPlayername(goodsLicense.getGoodsname());
			 dlg.setPlayeropcode(goodsLicense.getOpcode());
			 dlg.setDefaultEnabled(enabled);
			 dlg.setLicenseid(licenseid);
			 dlg.showDialog();
			 EtCustomTableForm tableForm = dlg.tableForm;
			 // Only when the dialog's flag is set is the control data reread by licenseid. The
			 // current employee and server time are also recorded as the last modifier.
			 if(dlg.flag){
						// 查询客户证件管控信息
						String hql = "from GoodsLicenseInfo as model where model.licenseid=:licenseid";
						Map param = new HashMap();
						param.put("licenseid", licenseid);
						List<GoodsLicenseInfo> etcustomList = this.doQueryOnClient(
								EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, GoodsLicenseInfo.class);
		    			// Only the first row returned for this licenseid is used.
		    			setPropertyValue("controlcustomid", etcustomList.get(0).getControlcustomid());
						setPropertyValue("controlcustom", etcustomList.get(0).getControlcustom());
						setPropertyValue("modifymanname", ErpClientUserManager.getEmployee().getEmployeeName());
						setPropertyValue("lastmodifytime", EOTServerHelper.getServerSysDate());
						setPropertyValue("lastmodifyuid", ErpClientUserManager.getEmployee().getEmployeeId());
				 }
		 }
		 // Base handling runs for every picker, including controlcustomid, whether or not the
		 // dialog succeeded.
		 super.callCustomPickerOperation(pickerName);
	 }
  
  private Logger logger = LoggerFactory.getLogger(GoodsLicenseDtlForm.class);
}
