/*
 * Edit form for one fee-rule lot, using the model id as its form id. When the user changes
 * feevalue, it adds the reward of the FeeRule selected in the parent table to the new value. It
 * then asks the database for the resulting lrl through one of two SQL functions and writes that
 * back silently. Every change then goes on to the base class handling.
 */
package com.meldavan.scm.pub.base.feerulelot.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLot;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeeRuleLotForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	
	public FeeRuleLotForm(FeeRuleLot feeRuleLot, String modelid) {
		super(feeRuleLot, modelid);
		this.setId(modelid);
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("feevalue")) {
			EOTTableForm parentForm = this.getTableForm().getParentForm();				
			EOTEntity selectData = parentForm.getSelectData();
			FeeRule feerule = (FeeRule) selectData;
			Object fhobj = this.getPropertyValue("feevalue");
			// A null reward, tc or feevalue counts as zero, so with feevalue 2.5 and rewardfh 1.0
			// the query gets zfh 3.5.
			BigDecimal jlfh = feerule.getRewardfh()==null?BigDecimal.ZERO :feerule.getRewardfh();
			BigDecimal tc = feerule.getTc()==null?BigDecimal.ZERO :feerule.getTc();
			BigDecimal fh = fhobj==null?BigDecimal.ZERO :(BigDecimal)fhobj;	
			BigDecimal zfh = fh.add(jlfh);
			
			// The empty-value warning is only shown; the query still runs, with zfh equal to the
			// reward alone.
			if (ObjectHelper.isNULL(fhobj)) {
				this.showMessage("提示", "新分红不能为空");
			}
				
			Long feeid = feerule.getFeeid();	
			Long entryid = feerule.getEntryid();
			String sql="SELECT get_lrl_mod(sa_highid,:zfh)lrl FROM bms_fee_rule doc WHERE feeid=:feeid";	
			// Entry 181 uses get_lrl_mod on sa_highid; every other entryid uses get_lrl_qxmod on
			// salesdtlid.
			if (!entryid.equals(181L)) {
				sql="SELECT get_lrl_qxmod(salesdtlid,:zfh) lrl "
						   + "FROM BMS_FEE_RULE where feeid=:feeid";
			}
			Map params = new HashMap();
			params.put("feeid", feeid);
			params.put("zfh", zfh);			
			List salist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			if(salist!=null && salist.size()>0){
				EOTMap map = (EOTMap)salist.get(0);
				// An empty result leaves lrl unchanged, and a null lrl from the query is stored as
				// zero.
				BigDecimal lrl = map.getBigDecimal("lrl")==null?BigDecimal.ZERO:map.getBigDecimal("lrl");
				this.setPropertyValueSilent("lrl", lrl);
			}
	
		}	    
			
		super.onValueChanged(propertyName, value, oldValue);
		
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}


}
