/*
 * Builds and validates a one-column invoice entry form with four required fields: invoice code,
 * date, and the start and end invoice numbers. Edits to the number fields are filtered as they
 * arrive. onCheck enforces the date and range rules, then records the chosen date in
 * conf/fapiaoriqi.json, which InvoInfoDialog reads back to prefill the next entry.
 */
package com.meldavan.scm.su.base.suprosetment.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.su.base.suprosetment.domain.InvoInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

public class InvoInfoForm  extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public InvoInfoForm(InvoInfo invoInfo, String modelid) {
		super(invoInfo, modelid);
		setId(modelid);
	}

	protected JComponent createControl() {
		ValidatingFormModel formModel = this.getFormModel();
		if(formModel instanceof DefaultFormModel) {
			((DefaultFormModel)formModel).setId(getId());
		}
		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(this.getBindingFactory(), this, 1);
		formBuilder.add("invcodeStr", true);
		formBuilder.add("dateStr", true);
		formBuilder.add("startinvnoStr", true);
		formBuilder.add("endinvnoStr", true);
		return formBuilder.getForm();
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
	 
		if(propertyName.endsWith("startinvnoStr")) {
			String startinvnoStr = (String)value;
			boolean flag = isNumber(startinvnoStr);
			if(!flag){
				return;
			}
			// Mirroring a numeric start number into the end field means a single-invoice range
			// needs only one entry; the user may still change the end afterwards.
			setPropertyValueSilent("endinvnoStr", startinvnoStr);
		}else if(propertyName.endsWith("endinvnoStr")) {
			String endinvnoStr = (String)value;
			boolean flag = isNumber(endinvnoStr);
			if(!flag){
				return;
			}
		}
		
		// Non-numeric number edits return above, so only accepted values reach the parent's change
		// handling.
		super.onValueChanged(propertyName, value,oldValue);
	}
	
	@Override
	public boolean onCheck() {
		String startinvnoStr = (String)getPropertyValue("startinvnoStr");
		String endinvnoStr = (String)getPropertyValue("endinvnoStr");
		Date datestr = (Date)getPropertyValue("dateStr");
		
		Date date = this.getServerSysdate();
		
		if(datestr != null && !datestr.equals("") ){
			// Rejects a date later than the server's current date; an equal date passes.
			if( date.compareTo( datestr)< 0){
				showMessage("提示","日期不能大于当前日期");
				return false;
			}
		}
	
		if(startinvnoStr != null && !startinvnoStr.equals("") && endinvnoStr != null && !endinvnoStr.equals("") ){
			
			// Both numbers must have the same digit count, so start 0099 with end 100 is refused
			// here even though 99 <= 100.
			if(startinvnoStr.length() != endinvnoStr.length()){
				showMessage("提示","起始发票号和结束发票长度不相同,请检查！");
				return false;
			}
			Long startinvno;
			Long endinvno;
			try{
				
				startinvno = Long.parseLong(startinvnoStr);
				endinvno = Long.parseLong(endinvnoStr);
			}catch(Exception e){
				showMessage("提示","起始和结束发票号必须为数字");
				return false;
			}
			// The numbers are compared by value: start 000120 with end 000119 fails here, while
			// 000120 with 000125 passes.
			if(startinvno > endinvno){
				showMessage("提示","结束发票号必须大于或等于起始发票号");
				return false;
			}
			boolean flag = isNumber(startinvnoStr);
			if(!flag){
				showMessage("提示","请输入正确的起始发票号");
				return false;
			}
			boolean flags = isNumber(endinvnoStr);
			if(!flags){
				showMessage("提示","请输入正确的结束发票号");
				return false;
			}
			
		}
		
		// When no end number is given, the start number alone must still pass isNumber.
		if(endinvnoStr != null && !endinvnoStr.equals("") ){
			boolean flag = isNumber(endinvnoStr);
			if(!flag){
				showMessage("提示","请输入正确的结束发票号");
				return false;
			}
		}else{
			boolean flag = isNumber(startinvnoStr);
			if(!flag){
				showMessage("提示","请输入正确的起始发票号");
				return false;
			}
		}
		// remember the chosen invoice date for the next entry
		File dir = new File("conf");
		File file = new File(dir,"fapiaoriqi.json");
		if (!file.exists()) {
			try {
	
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		FileWriter fileWritter = null;
		BufferedWriter bufferWritter = null;
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式 
			String value = df.format(datestr);
			
			
			fileWritter = new FileWriter(file);
			bufferWritter = new BufferedWriter(fileWritter);
			bufferWritter.write(value.toString());
			bufferWritter.close();
			
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		// Runs after the date file has been written, so a rejection by the parent's checks still
		// leaves the new date saved.
		return super.onCheck();
	}
	
	public static boolean isNumber(String number) {
		// Accepts one or more digits or underscores, so 12_3 passes here but fails Long.parseLong
		// in onCheck.
		if(number.matches("^[0-9_]+$")) {
			return true;
		}
		return false;
	}
	private Logger logger = LoggerFactory.getLogger(InvoInfoForm.class);

}
