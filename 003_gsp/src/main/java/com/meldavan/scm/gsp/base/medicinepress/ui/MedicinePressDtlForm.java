/*
 * Property form for one near-expiry push detail, opened from MedicinePressDtlTableForm, laid out
 * in baseinfo and otherinfo sections and narrowing the goods picker's lookup.
 */
package com.meldavan.scm.gsp.base.medicinepress.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePressDtl;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  近效期催销表细单
 */
public class MedicinePressDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public MedicinePressDtlForm(MedicinePressDtl medicinePressDtl,String modelid) {
		super(medicinePressDtl,modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {

		String[] objs = { "baseinfo", "otherinfo" };

		return objs;
	}
	
	@Override
	public Map getMybatisPickerOtherWheres(String fieldName) {
        // Only the goods.opcode picker gets extra conditions, grouptype and useflag "1", in a map
        // built fresh on each call; every other field uses the inherited conditions.
        if ("goods.opcode".equals(fieldName)){
                Map map = new HashMap();
                map.put("grouptype", "3\t");
                map.put("useflag", "1");
            return map;
    	}
        return super.getMybatisPickerOtherWheres(fieldName);
    }
	
	private Logger logger = LoggerFactory.getLogger(MedicinePressDtlForm.class);
	
}
