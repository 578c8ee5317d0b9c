/*
 * Sets up the edit form for one EntryGoods record, with two sections named baseinfo and otherinfo.
 * Field editing and visibility depend on the role parameters that EntryGoodsTableForm registers.
 * Any field not handled here is passed on to EOTForm.
 */
package com.meldavan.scm.pub.base.entrygoods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryGoodsForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public EntryGoodsForm(EntryGoods defaultFormObject, String modelId) {
        super(defaultFormObject, modelId);
        setId(modelId);
    }

    public String[] getFormSeparators() {
        String[] separators = new String[] { "baseinfo", "otherinfo" };
        return separators;
    }

    private Logger logger = LoggerFactory.getLogger(EntryGoodsForm.class);

	@Override
    protected Boolean isFieldEnable(String field) {
    	// The fileno field can be edited only when the filenoEditable role parameter is exactly
    	// "1". A missing value or any other value locks it, and the parent's rule is never
    	// checked.
    	if("fileno".equals(field)){
    		String filenoEditable = this.getRoleOpParams("filenoEditable");
    		EntryGoods ec = (EntryGoods) this.getTmpFormObject();
    		if(filenoEditable != null && "1".equals(filenoEditable)){
				return true;
    		}else{
    			return false;
    		}
    	}
    	return super.isFieldEnable(field);
    }
    
	@Override
	public Boolean isHideField(String field) {
		// A missing zxsupplyer parameter counts as "0". By default the supplyerMan employee fields
		// show and zx_supplyerid is hidden; "1" reverses this.
		String zxsupplyer = this.getRoleOpParams("zxsupplyer") == null ? "0" : this.getRoleOpParams("zxsupplyer");
		if("1".equals(zxsupplyer)){
			if("supplyerMan.employeeId".equals(field) || "supplyerMan.employeeName".equals(field)){
				return true;
			}
		}else{
			if("zx_supplyerid".equals(field)){
				return true;
			} 
		}
		return super.isHideField(field);
	}
}
