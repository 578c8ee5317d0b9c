/*
 * Edit form for a place point detail, with baseinfo and otherinfo sections. onCheck shows a prompt
 * and blocks the save when businesstime falls outside 0 to 24, when miniaturetaxpayerflag is 1 and
 * either tax rate is empty, or when otcrestrict is 1 and defaultdocter or defaulthospital is
 * empty. The base check runs only after all three checks pass. getPickerOtherWheres adds raw SQL
 * filters to two pickers.
 */
package com.meldavan.scm.retail.base.placepoint.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlacepointDtlForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public PlacepointDtlForm(PlacepointDtl placepointDtl, String modelid) {
    super(placepointDtl, modelid);
    setId(modelid);
  }

  public String[] getFormSeparators() {
    return new String[] { "baseinfo", "otherinfo"};
  }
  
  @Override
  public boolean onCheck() {
	  // Both bounds are inclusive: 0 and 24 pass, while 24.5 or -1 fail. An empty value skips the
	  // check.
	  BigDecimal businesstime = (BigDecimal) this.getPropertyValue("businesstime");
	  if(businesstime!=null&&(businesstime.compareTo(BigDecimal.ZERO)<0
	  				||businesstime.compareTo(new BigDecimal("24"))>0)){
	  				this.showMessage("提示", "请正确输入营业时长！");
	  				return false;
	  }
	  // Only the value 1 requires both incometaxrate and outputtaxrate; a value of 0 or null
	  // leaves them optional.
	  Long miniaturetaxpayerflag = (Long) this.getPropertyValue("miniaturetaxpayerflag");
	  if(miniaturetaxpayerflag != null&&miniaturetaxpayerflag.equals(1L)){
		  BigDecimal incometaxrate = (BigDecimal) this.getPropertyValue("incometaxrate");
		  BigDecimal outputtaxrate = (BigDecimal) this.getPropertyValue("outputtaxrate");
		  if(incometaxrate==null||outputtaxrate==null){
			  this.showMessage("提示", "门店为小规模纳税人，必须设置项税与销项税！~");
			  return false;
		  }
	  }
	  Long otcrestrict = (Long) this.getPropertyValue("otcrestrict");
	  if(otcrestrict != null&&otcrestrict.equals(1L)){
		  String doctor = (String) this.getPropertyValue("defaultdocter");
		  String hospital = (String) this.getPropertyValue("defaulthospital");
		  // Null and the empty string both count as missing, but a value made only of spaces
		  // passes.
		  if("".equals(doctor)||doctor==null||"".equals(hospital)||hospital==null){
			  this.showMessage("提示信息", "严格控制处方药时，处方医生和处方医院必须维护！");
			  return false;
		  }
	  }
	  return super.onCheck();
  }

  @Override
  public List<HighQuery> getPickerOtherWheres(String fieldName) {
	// Each picker filter is a HighQuery on the property sql_wheres whose value is a SQL fragment
	// that names the picker table as {alias}.
	List<HighQuery> querylist = new ArrayList<HighQuery>();
  	// The place point picker offers only companies with selfflag 1 whose id is not already a
  	// placepointid in GPCS_PLACEPOINT, so one company cannot back two place points.
  	if(fieldName.equals("placepointopcode")){
  		String wheres = "{alias}.selfflag =1 and {alias}.companyid not in (select placepointid from GPCS_PLACEPOINT)";
  		HighQuery query = new HighQuery();
  		query.setProperties("sql_wheres");
  		query.setValue1(wheres);
  		query.setType("=");
  		query.setClassType(java.lang.Object.class);
  		query.setSelect(true);
  		querylist.add(query);
  		return querylist;
  	}
  	else if(fieldName.equals("examprice.opcode")){
  		String wheres = "{alias}.wholeresaleflag not in (7,8) and {alias}.workflag in (4,5) ";
  		HighQuery query = new HighQuery();
  		query.setProperties("sql_wheres");
  		query.setValue1(wheres);
  		query.setType("=");
  		query.setClassType(java.lang.Object.class);
  		query.setSelect(true);
  		querylist.add(query);
  		return querylist;
  	}
  	// Any other field falls back to the base picker filters.
  	return super.getPickerOtherWheres(fieldName);
  }
  
  private Logger logger = LoggerFactory.getLogger(PlacepointDtlForm.class);
}
