/*
 * Edit form for a high-money document in which the project value drives the invnocom company
 * fields: project 12 makes the company code and name required, while any other project makes them
 * optional, locks them and clears them. isFieldNecessary applies the same test whenever the form
 * asks. getCanModifiedWhenReadOnlyFields leaves project and company code editable on a read-only
 * form until usestatus is 1.
 */
package com.meldavan.scm.sa.base.highmoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc;

import java.util.Vector;

public class SaHighMoneyDocForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaHighMoneyDocForm(SaHighMoneyDoc saHighMoneyDoc,String modelid) {
		super(saHighMoneyDoc,modelid);
		setId(modelid);
	}


    @Override
    public void onValueChanged(String propertyName,Object value,Object oldValue){
		// An empty project leaves the company fields as they are, and the handler still reaches
		// the parent.
		if(propertyName.equals("project")){
	    	Object projectobj = getPropertyValue("project");
			if(ObjectHelper.isNULL(projectobj)){
				
			}else{
				Long project = new Long(projectobj.toString());
				if (project.equals(12L)) {
					//设置为必输
					setFieldNecessary("invnocom.invnocomname");
					setFieldNecessary("invnocom.invnocomopcode");
				}else{
					setFieldUnNecessary("invnocom.invnocomname");
					setFieldUnNecessary("invnocom.invnocomopcode");
					canEditable("invnocom.invnocomname",false);
					canEditable("invnocom.invnocomopcode",false);
					setPropertyValue("invnocom.invnocomopcode",null);
					setPropertyValue("invnocom.invnocomname",null);
				}
			}
 		}
    	
    	super.onValueChanged(propertyName, value, oldValue);
    }

    @Override
    protected Boolean isFieldNecessary(String field) {
    	if(field.equals("invnocom.invnocomopcode") || field.equals("invnocom.invnocomname")){
    		// A missing project counts as 0, so the company fields stay optional until project is
    		// 12.
    		Long recbank = getPropertyValue("project") == null?0:(Long)getPropertyValue("project");
    		if(recbank != null && (recbank.equals(12L))){
    			return true;
    		}else{
    			return false;
    		}
    	}
    	return super.isFieldNecessary(field);
	}
    
    @Override
    protected	Boolean isFieldEnable(String field){
    	// The company code is enabled whatever usestatus holds; other fields defer to the parent.
    	if("invnocom.invnocomopcode".equals(field)) {
    		SaHighMoneyDoc ec = (SaHighMoneyDoc)this.getTmpFormObject();
    		Long usestatus = ec.getUsestatus() == null?0L:ec.getUsestatus();
    		Long project = ec.getProject() == null?12L:ec.getProject();
    		if(usestatus.equals(1L)){
    			return true;
    		}
    		return true;
    	}
    	return super.isFieldEnable(field);
	}
    
	public String[] getFormSeparators() {
		return new String[] {
				"baseinfo",
				"otherinfo"
		};
	}
	
	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields()
	{
		// A null usestatus counts as 0, so a new document also gets the two extra editable fields.
		Long usestatus = ((Long)getPropertyValue("usestatus")) == null?0L:((Long)getPropertyValue("usestatus"));
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		if (!usestatus.equals(1L))
		{
			v.add("project");
			v.add("invnocom.invnocomopcode");
		}
		return v;
	}
}
