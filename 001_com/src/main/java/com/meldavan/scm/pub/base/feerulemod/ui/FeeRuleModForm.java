/*
 * Client form for editing a fee-rule modification, laid out in the baseinfo and otherinfo
 * sections. When newfhvalue, rewardfh or newtcvalue changes, onValueChanged reads the pricing
 * fields, asks the database for a new lrl and recomputes zsml. It then always passes the event on
 * to EOTForm.
 */
package com.meldavan.scm.pub.base.feerulemod.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeeRuleModForm  extends EOTForm{


	private static final long serialVersionUID = 1L;

	public FeeRuleModForm(FeeRuleMod feeRuleMod, String modelid) {
		super(feeRuleMod,modelid);
		setId(modelid);
	}    


	 public String[] getFormSeparators() {
	        return new String[] {"baseinfo","otherinfo"};
	    }
	 
	 public void onValueChanged(String propertyName, Object value, Object oldValue) {
			if(propertyName.equals("newfhvalue") || propertyName.equals("rewardfh") || propertyName.equals("newtcvalue")){
				Object fhobj = getPropertyValue("newfhvalue");
				Object jlfhobj =  getPropertyValue("rewardfh");
				Object tcobj =  getPropertyValue("newtcvalue");
				Object saobj =  getPropertyValue("salesprice");
				Object basepriceobj =  getPropertyValue("baseprice");
				Object taxunitpriceobj =  getPropertyValue("taxunitprice");
				Object privunitpriceobj =  getPropertyValue("privunitprice");
				Object hkfyobj =  getPropertyValue("hkfy");
				
				// Each amount is expected to be a BigDecimal, and a null field counts as zero.
				BigDecimal baseprice =(BigDecimal)basepriceobj ==null?BigDecimal.ZERO:(BigDecimal)basepriceobj;
				BigDecimal taxunitprice=(BigDecimal)taxunitpriceobj ==null?BigDecimal.ZERO:(BigDecimal)taxunitpriceobj;
				BigDecimal privunitprice=(BigDecimal)privunitpriceobj ==null?BigDecimal.ZERO:(BigDecimal)privunitpriceobj;
				
				BigDecimal hkfy =(BigDecimal)hkfyobj ==null? BigDecimal.ZERO:(BigDecimal) hkfyobj;
				
				BigDecimal fh =(BigDecimal) fhobj ==null? BigDecimal.ZERO:(BigDecimal) fhobj;
				BigDecimal jlfh =(BigDecimal) jlfhobj ==null? BigDecimal.ZERO:(BigDecimal) jlfhobj;
				// zfh is newfhvalue plus rewardfh, and it feeds both the lrl query and the zsml
				// result.
				BigDecimal zfh  = fh.add(jlfh);
				
				BigDecimal tc =(BigDecimal) tcobj ==null? BigDecimal.ZERO:(BigDecimal)tcobj;
				
				BigDecimal salesprice =(BigDecimal) saobj ==null? BigDecimal.ZERO:(BigDecimal) saobj;
				


	           // tcje is newtcvalue times salesprice, e.g. 0.05 × 100 = 5.
	           BigDecimal tcje =tc.multiply(salesprice);
	           
	           // An empty newfhvalue or rewardfh only shows a message, and the calculation still
	           // runs with zero.
	           if(ObjectHelper.isNULL(fhobj) || ObjectHelper.isNULL(jlfhobj)){
	        	   showMessage("提示","提成或奖励提成不能为空");
	           }
	           
				Long feeid =  (Long)getPropertyValue("feeid");
				Long entryid =(Long)getPropertyValue("Entryid");
				
				// Entryid chooses the database function for lrl: get_lrl_mod on sa_highid when it
				// is 181, and get_lrl_qxmod on salesdtlid otherwise.
				String sql="SELECT get_lrl_mod(sa_highid,:zfh)lrl FROM bms_fee_rule doc WHERE feeid=:feeid";
				if(!entryid.equals(181L)){
					sql="SELECT get_lrl_qxmod(salesdtlid,:zfh) lrl FROM BMS_FEE_RULE where feeid=:feeid";
				}
				Map params = new HashMap();
				params.put("feeid", feeid);
				params.put("zfh", zfh);
				
				List salist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
				// With no row, lrl keeps its current value; a null lrl is stored as zero.
				if(salist!=null && salist.size() >0){
					
					EOTMap map =(EOTMap)salist.get(0);
					BigDecimal lrl = map.getBigDecimal("lrl")==null? BigDecimal.ZERO :map.getBigDecimal("lrl");
					this.setPropertyValueSilent("lrl", lrl);
				}
				
				
				//调整后的结果是
				BigDecimal clr = salesprice.subtract(baseprice).subtract(taxunitprice).subtract(privunitprice).subtract(zfh).subtract(tcje).subtract(hkfy).setScale(2,BigDecimal.ROUND_HALF_UP);
			
				
				this.setPropertyValueSilent("zsml",clr);

			}
			super.onValueChanged(propertyName, value, oldValue);
		}
}
