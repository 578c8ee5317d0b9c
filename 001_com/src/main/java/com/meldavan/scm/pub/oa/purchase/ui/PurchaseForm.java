/*
 * Edit form for one Purchase. It recomputes the payable amount acamountpay whenever the item or
 * the quantity changes, and it limits the item picker to offices marked purchasable that still
 * have stock.
 */
package com.meldavan.scm.pub.oa.purchase.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.office.domain.Office;
import com.meldavan.scm.pub.oa.purchase.domain.Purchase;

import java.math.BigDecimal;
import java.util.List;

public class PurchaseForm extends EOTForm
{
  private static final long serialVersionUID = 1L;

  public PurchaseForm(Purchase purchase, String modelid)
  {
    super(purchase, modelid);
    setId(modelid);
  }
 
  /**
   * 获取表单项分割线
   */
  public String[] getFormSeparators() {
      return new String[] { "baseinfo","otherinfo" };
  }
  
  @Override
  public void onValueChanged(String propertyName, Object value, Object oldValue)
  {
	  Purchase pur = new Purchase();
	
		// Only changes to officeid or quantity trigger the recalculation; every other property
		// goes straight to the base handler.
		if(propertyName.equals("officeid") || propertyName.equals("quantity") ){
			
			pur.setOfficeid((Long)this.getPropertyValue("officeid"));
			pur.setQuantity((BigDecimal)this.getPropertyValue("quantity"));
			
			pur.setOffice((Office)this.getPropertyValue("office"));
			
			BigDecimal quantity = pur.getQuantity();//数量
		
			Office office =(Office) this.getPropertyValue("office");
			Long officeid =(Long)this.getPropertyValue("officeid");
			
			BigDecimal acamountpay;
			// If either the quantity or the officeid is still empty, the method returns here, so
			// no amount is computed and super.onValueChanged is not reached for this change.
			if(quantity == null  || officeid == null){
				return ;
			}else if(quantity != null  && officeid != null )
			{
				BigDecimal officeprice = office.getOfficeprice();
				// Example: quantity 3 and officeprice 12.50 give acamountpay 37.50; amountpay is
				// left as it was.
				acamountpay = quantity.multiply(officeprice);
				
				this.setPropertyValue("acamountpay", acamountpay);
			}
				
			
		}
	  super.onValueChanged(propertyName, value, oldValue);
  }
  //可选值的过滤
  @Override
	public List<HighQuery> getPickerOtherWheres(String propertyEntityName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(propertyEntityName);
		// For the office picker, two conditions are added to the base ones: canbuy equals 2, and
		// quantity is greater than 0.
		if("office.officeopcode".equals(propertyEntityName))
		{
			HighQuery query = new HighQuery();
			query.setProperties("canbuy");
			query.setValue1(Long.valueOf(2));
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			
			querylist.add(query);
			
			//查询产品的数量是否大于0，如果为0则不显示
			HighQuery quiquery = new HighQuery();
			quiquery.setProperties("quantity");
			quiquery.setValue1(Integer.valueOf(0));
			quiquery.setType(">");
			quiquery.setSelect(true);
			quiquery.setClassType(Long.class);
			
			querylist.add(quiquery);
			
		    
			}
		return querylist;
		
	}
  

}
