/*
 * Editing form for one key-conservation record that ties the validity-date fields to the
 * conservation type. Setting the type to 2 fills the start date with the server date and the end
 * date with the date one year later; any other value clears both. getEditablePropertyNames unlocks
 * the dates only for types other than null or 1. onCheck refuses a missing type and, for type 2,
 * missing or reversed dates.
 */
package com.meldavan.scm.gsp.base.keygoodsconser.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.keygoodsconser.domain.KeyGoodsConser;

import java.text.SimpleDateFormat;
import java.util.Date;

public class KeyGoodsConserForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	public KeyGoodsConserForm(KeyGoodsConser keyGoodsConser, String modelid) {
		super(keyGoodsConser, modelid);
		setId(modelid);
		
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}

	@Override
	public boolean onCheck() {
		KeyGoodsConser keyGoodsConser = (KeyGoodsConser) this.getTmpFormObject();
		Long keyconservetype = keyGoodsConser.getKeyconservetype();
		if(keyconservetype==null){
			showMessage("提示","重点养护类型不能为空！");
			return false;
		}else if(keyconservetype.equals(2L)){//效期养护
			// Both dates are compared as yyyyMMdd strings, which sort in day order, so only the
			// calendar day counts: a start later on the same day as the end still passes.
			SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
			Date validondate = keyGoodsConser.getValidondate();
			Date validenddate = keyGoodsConser.getValidenddate();
			if(validondate==null){
				showMessage("提示","效期开始日期不能为空 ");
				return false;
			}
			if(validenddate==null){
				showMessage("提示","效期结束日期不能为空 ");
				return false;
			}
			String str_validondate = sdf.format(validondate);
			String str_validenddate = sdf.format(validenddate);
			if(str_validondate.compareTo(str_validenddate)>0){
				showMessage("提示","效期开始日期不能大于效期结束日期 ");
				return false;
			}
		}
		// Base validation runs only after all of these checks pass.
		return super.onCheck();
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if (propertyName.equals("keyconservetype")) {
			// equals(2L) needs a Long value; an Integer 2 would take the else branch and clear the
			// dates.
			if(value != null && value.equals(2L)){
				setPropertyValue("validondate", EOTServerHelper.getServerSysDate());
				setPropertyValue("validenddate", EOTServerHelper.getServerAddYearSysDate(1));
			}else{
				resetProperty("validondate");
				resetProperty("validenddate");
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	
	
	protected String getEditablePropertyNames() {
		 KeyGoodsConser keyGoodsConser = (KeyGoodsConser) this.getTmpFormObject();
		 Long keyconservetype = keyGoodsConser.getKeyconservetype();
		 // A null type or type 1 keeps only the goods code and type editable; any other type, such
		 // as 2, adds the two validity dates.
		 if(keyconservetype == null || keyconservetype.equals(1L)){
			 //重点养护类型
			 return "goods.opcode,keyconservetype";
		 }else{
			 return "goods.opcode,keyconservetype,validondate,validenddate";
		 }
	}
	
	
	
	private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(KeyGoodsConserForm.class);
}
