/*
 * Edits one CdSadtl line. Choosing goods sets taxrate from the goods' salestaxrate, or to zero
 * when no row is found. Changing goodsqty or unitprice recomputes the line total, untaxed and
 * settlement money and the settlement quantity, then checks the quantity's sign against the parent
 * document's satypeid. onCheck repeats that sign check before the base validation runs.
 */
package com.meldavan.scm.pub.cd.cdsadoc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl;
import com.meldavan.scm.pub.service.CostHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class CdSadtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CdSadtlForm(CdSadtl cdSadtl, String modelid) {
		super(cdSadtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	@Override
	public void onValueChanged(String propertyName,Object value,Object oldValue){		
		if ("goods".equals(propertyName)) {
			Goods goods = (Goods)value;
			if(goods==null){
				return;
			}
			Long goodsid = goods.getGoodsid();
			String sql="select salestaxrate  from pub_goods  where goodsid="+goodsid;
			List<Map> suhighList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);					
			if(suhighList!=null && suhighList.size()>0){
				EOTMap map = (EOTMap) suhighList.get(0);			
				BigDecimal salestaxrate  = map.getBigDecimal("salestaxrate");				
				this.setPropertyValue("taxrate", salestaxrate);
			}else{
				this.setPropertyValue("taxrate", BigDecimal.ZERO);				
			}
		}else 	 if(propertyName.equals("goodsqty") || propertyName.equals("unitprice")){
			Object unitpriceobj = this.getPropertyValue("unitprice");
			Object goodsqtyobj = this.getPropertyValue("goodsqty");
			Object taxrateobj = this.getPropertyValue("taxrate");
			if(!ObjectHelper.isNULL(goodsqtyobj) && !ObjectHelper.isNULL(unitpriceobj)){
				BigDecimal unitprice =  (BigDecimal)unitpriceobj;
				BigDecimal taxrate  = taxrateobj==null ? BigDecimal.ZERO:(BigDecimal)taxrateobj;
				BigDecimal goodsqty = (BigDecimal)goodsqtyobj;
				// Example: unitprice 10 and goodsqty -3 give total_line -30, notaxmoney and
				// settlemoney both equal to CostHelper.getCostmoney(-30, taxrate), and settleqty
				// -3; a missing taxrate counts as zero.
				BigDecimal total_line = unitprice.multiply(goodsqty);
				BigDecimal costingmoney = CostHelper.getCostmoney(total_line, taxrate);
				setPropertyValueSilent("notaxmoney", costingmoney);
				this.setPropertyValueSilent("total_line", total_line);
				this.setPropertyValueSilent("settlemoney", costingmoney);
				this.setPropertyValueSilent("settleqty", goodsqty);
				
				// A zero quantity skips the sign check. Type 2 rejects a positive quantity and
				// other types reject a negative one; a rejection only shows a message and returns,
				// leaving the computed values in place and skipping the base handler.
				if(goodsqty.compareTo( BigDecimal.ZERO)!=0){
					CdSadtl cdSadtl = (CdSadtl) this.getTmpFormObject();
					CdSadoc cdSadoc = cdSadtl.getCdsadoc();
				    Long satypeid = cdSadoc.getSatypeid();
				    if(satypeid==2 && goodsqty.compareTo( BigDecimal.ZERO)>0){
				    	this.showMessage("提示", "退货数量必须为负数");						    	   
						return;
				    }else if(satypeid!=2 && goodsqty.compareTo( BigDecimal.ZERO)<0 ){
				    	this.showMessage("提示", "出库数量必须为正数");						    	   
						return;
				    }			    			
				}		
				
				this.setPropertyValueSilent("total_line",total_line);		
			}
		}		
		super.onValueChanged(propertyName, value, oldValue);		
	}
	
	@Override
	public boolean onCheck(){
		// Example: satypeid 2 with goodsqty 5 fails, satypeid 1 with -5 fails, and 0 passes for
		// either; the base check runs only after these pass.
		BigDecimal goodsqty = (BigDecimal)this.getPropertyValue("goodsqty");
		CdSadtl cdSadtl = (CdSadtl) this.getTmpFormObject();
		CdSadoc cdSadoc = cdSadtl.getCdsadoc();
	    Long satypeid = cdSadoc.getSatypeid();
	    if(satypeid==2 && goodsqty.compareTo( BigDecimal.ZERO)>0){
	    	this.showMessage("提示", "退货数量必须为负数");						    	   
			return false;
	    }else if(satypeid!=2 && goodsqty.compareTo( BigDecimal.ZERO)<0 ){
	    	this.showMessage("提示", "出库数量必须为正数");						    	   
			return false;
	    }			    			
		return super.onCheck();
	}
}
