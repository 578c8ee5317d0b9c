/*
 * Header form for LpSuhighmoney. The value of recbank decides whether the two invnocom tax-number
 * fields are required. When it is 3 they are marked necessary; otherwise they are made optional
 * and non-editable and are cleared. isFieldNecessary applies the same test when the form asks
 * which fields to mark, and the supplier code picker lists only suppliers that have a row in
 * lp_su_high_price.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoney;

import java.util.List;

public class LpSuhighmoneyForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public LpSuhighmoneyForm( LpSuhighmoney lpSuhighmoney, String modelid) {
		 super(lpSuhighmoney, modelid);
		 setId( modelid );
     }
    
    public String[] getFormSeparators(){		
     return new String[]{ "baseinfo", "otherinfo"};
    }
    /**
	 * 属性值改变触发
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue){
  		if(propertyName.equals("recbank")){  //联动
  			 Object recbankobj=  getPropertyValue("recbank");
  			 // A null recbank skips the whole branch, so the fields keep their current state.
  			 if(  !ObjectHelper.isNULL(recbankobj)){
  				   // The value is parsed from its string form. A non-numeric value makes the Long
  				   // constructor throw NumberFormatException.
  				   Long  recbank=new Long(recbankobj.toString());
	     	       // Only 3 makes the fields required, e.g. 3 marks them as required and 1 clears
	     	       // them. The else branch disables the fields, but the 3 branch does not
	     	       // re-enable them.
	     	       if(recbank.equals(3l)){   //联动供方税号
	    	            setFieldNecessary("invnocom.invnocomname");
	    	            setFieldNecessary("invnocom.invnocomopcode");
	    	        } 
	    	       else
	    	       {
		  	          setFieldUnNecessary("invnocom.invnocomname");  
		  	          setFieldUnNecessary("invnocom.invnocomopcode"); 
		  	            
		  	          canEditable("invnocom.invnocomname",false);
					      
					   canEditable("invnocom.invnocomopcode",false);
					      
					   setPropertyValue("invnocom.invnocomopcode", null);
					   setPropertyValue("invnocom.invnocomname", null);
	    	       }
	    	}
    	}
  		
		super.onValueChanged(propertyName, value, oldValue);
	}
		
	/**
	 * 根据条件指定该字段是不是必输项，显示＊
	 */
	protected Boolean isFieldNecessary(String field) {
	    if(field.equals("invnocom.invnocomopcode")||field.equals("invnocom.invnocomname")){
	    	// A null recbank counts as 0, so the fields are optional. Here the value is cast to
	    	// Long directly, whereas onValueChanged parses its string form.
	    	Long  recbank =(Long) getPropertyValue("recbank") ==null?0L:(Long)getPropertyValue("recbank");
	        if(recbank!=null&&recbank.equals(3l)){ 
	    	      return true;
	    	}
	    	
	    	return false;
	    	
	    }
		return super.isFieldNecessary(field);
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) { 
		List<HighQuery> querylist= super.getPickerOtherWheres(fieldName); 
		LpSuhighmoney formObject=(LpSuhighmoney)getTmpFormObject();
        // Only for the supplier code picker: adds a sql_wheres condition that keeps suppliers with
        // at least one lp_su_high_price row. Every other field gets the base list unchanged.
        if(fieldName.equals("supplyer.supplyopcode"))
        {
    	 	HighQuery query = new HighQuery(); 
        	query.setProperties("sql_wheres");
        	String  wheres=" exists (select t.supplyid from lp_su_high_price t where t.supplyid={alias}.supplyid )"; 
            query.setValue1(wheres);  
        	query.setType("=");
        	query.setSelect(true);
        	query.setClassType(String.class);
        	querylist.add(query); 
        	return querylist;
       }
        return querylist;
	 } 
}
