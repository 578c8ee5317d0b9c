/*
 * Edits one rebate record in two sections, baseinfo and otherinfo, and keeps the two rebate amount
 * fields in line with the chosen rebatetype. A change of rebatetype switches which of singlerebate
 * and percentrebate is editable and required, and clears the other. isFieldNecessary answers the
 * same question from the current value, so the required marks agree after a reload.
 */
package com.meldavan.scm.su.base.surebate.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.surebate.domain.SuRebate;

public class SuRebateForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public SuRebateForm(SuRebate suRebate,String modelid){
		super(suRebate,modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
    	if (propertyName.equals("rebatetype")) {
    		Long rebatetype = (Long)this.getPropertyValue("rebatetype");
    		// Type 1 enables the per-unit amount; any other value, not only 2, takes the else
    		// branch and enables percentrebate.
    		if(rebatetype==1){ //单价减
    			canEditable("singlerebate", true);
    			
    			this.setFieldNecessary("singlerebate");
    			
    			resetProperty("percentrebate");
    			canEditable("percentrebate", false);
    			this.setFieldUnNecessary("percentrebate");
    			
    		}else{ //扣固定扣点
    			
    			canEditable("percentrebate", true);
    			this.setFieldNecessary("percentrebate");
    			
    			resetProperty("singlerebate");
    			this.canEditable("singlerebate", false);
    			this.setFieldUnNecessary("singlerebate");
    			
    		}
    		super.onValueChanged(propertyName, value, oldValue);//最后记得调用回等效事件 否则 UI联动效果会丢失
    	}
    	
	}

	/**
	 * 根据表达式判断Field的是否必须录入
	 * 
	 * @param field
	 *            
	 * @return Boolean
	 */
	@Override
	protected Boolean isFieldNecessary(String field) {
		if (field.equals("singlerebate")){
			// A missing rebatetype is read as 0, so neither amount field is required; singlerebate
			// needs exactly 1 and percentrebate exactly 2.
			Long rebatetype = ((Long)this.getPropertyValue("rebatetype")==null)?0:(Long)this.getPropertyValue("rebatetype");
			if(rebatetype==1){ //单价减
				return true;
			}else{ //扣点
				return false;
			}
		}else if (field.equals("percentrebate")){
			Long rebatetype = ((Long)this.getPropertyValue("rebatetype")==null)?0:(Long)this.getPropertyValue("rebatetype");
			if(rebatetype==2){ //扣点
				return true;
			}else{
				return false;
			}
		}
		return super.isFieldNecessary(field);
	}
	
	
	
}
