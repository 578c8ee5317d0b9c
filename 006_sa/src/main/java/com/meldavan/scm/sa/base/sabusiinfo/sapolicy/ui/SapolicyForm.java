/*
 * Edit form for a sales policy that keeps derived price fields in step as the user types. Choosing
 * goods pulls a bid price from the bid price view, and the discount then turns that bid price into
 * a sales price. The sales and supplier back prices give the back-price ratio, margin amount and
 * margin rate, all written back as form properties. The invoice flag decides whether invscale and
 * invprice are required, both when validating and when the flag changes.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sapolicy.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.richclient.dialog.ConfirmationDialog;

public class SapolicyForm extends EOTForm {

	private static final long serialVersionUID = 1L;


	public SapolicyForm(Sapolicy entity, String modelid) {
		super(entity, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	@Override
	protected Boolean isFieldNecessary(String field) {
		// Invoice ratio and invoice price are required only while isinvflag is 1; onValueChanged
		// applies the same rule when the flag changes.
		if((field.equals("invscale")||(field.equals("invprice")))){
			Long isinvflag = (Long) getPropertyValue("isinvflag");
			if(isinvflag!=null && isinvflag.equals(1L)){
				return true;
			}
			return false;
		}


		return super.isFieldNecessary(field);
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {

		if("goods".equals(propertyName)){
			Goods goods = (Goods)value;
			if(goods==null){return;}
			Long goodsid=goods.getGoodsid();
			String sql="SELECT price FROM ZX_BMS_BID_PRICE_V doc WHERE zt='正式' and doc.goodsid="+goodsid+" and entryid=181";
			List<Map> bidpriceList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);
			// Only the first matching row is used; when no row matches, bidprice keeps its
			// previous value.
			if(bidpriceList!=null&&bidpriceList.size()>0){
				EOTMap map = (EOTMap)bidpriceList.get(0);
				BigDecimal price = map.getBigDecimal("price");
				setPropertyValue("bidprice", price);
			}
		}else if(propertyName.equals("discount")){
			if(!ObjectHelper.isNULL(value)){
				BigDecimal discount = new BigDecimal(value.toString());
				if(discount.compareTo(new BigDecimal(0.1))<0||discount.compareTo(BigDecimal.ONE)>0){
					// The map lets the anonymous dialog report back, because it cannot assign a
					// local variable; no entry means the user declined.
					final Map result = new HashMap();
					ConfirmationDialog dialog = new ConfirmationDialog("提示","扣率不在在0.1~1之间,是否继续？"){
						protected void onConfirm() {
							result.put("resultflag", "1");
						}
					};
					dialog.showDialog();
					String resultflag = (String)result.get("resultflag");
					if(resultflag==null||resultflag.equals("0")){
						// Declining also skips the salesprice update and the super.onValueChanged
						// call at the end.
						return;
					}

				}
				Object discountobj = getPropertyValue("discount");
				Object salespriceobj = getPropertyValue("salesprice");
				Object bidpriceobj = getPropertyValue("bidprice");
				// Example: bidprice 20 and discount 0.85 give salesprice 17.00.
				if(!ObjectHelper.isNULL(bidpriceobj)&&!ObjectHelper.isNULL(discountobj)){
					BigDecimal discount1 = (BigDecimal)discountobj;
					BigDecimal bidprice =  (BigDecimal)bidpriceobj;
					BigDecimal salesprice = bidprice.multiply(discount1);
					setPropertyValueSilent("salesprice", salesprice);
				}
			}
		}else if(propertyName.equals("isinvflag")){
			Long isinvflag = (Long) getPropertyValue("isinvflag");
			if(!ObjectHelper.isNULL(isinvflag)&&isinvflag.longValue()==1L){
				this.setFieldNecessary("invscale");
				this.setFieldNecessary("invprice");
			}else{
				this.setFieldUnNecessary("invscale");
				this.setFieldUnNecessary("invprice");
			}
		}else if(propertyName.equals("sabackprice")){
			Object sabackpriceobj = getPropertyValue("sabackprice");
			Object salespriceobj = getPropertyValue("salesprice");
			Object subackpriceobj = getPropertyValue("subackprice");
			if(!ObjectHelper.isNULL(sabackpriceobj)&&!ObjectHelper.isNULL(salespriceobj)){
				BigDecimal sabackprice =  (BigDecimal)sabackpriceobj;
				BigDecimal salesprice = (BigDecimal)salespriceobj;
				BigDecimal num = new BigDecimal("100");
				// Divides to four places, scales to a percentage, then cuts to two places:
				// sabackprice 3 and salesprice 17 give 0.1765, then 17.6500, then the text 17.65%.
				BigDecimal sabackscale = sabackprice.divide(salesprice, 4, BigDecimal.ROUND_HALF_EVEN).multiply(num);
				String fkbl = sabackscale.setScale(2, BigDecimal.ROUND_DOWN).toString();
				setPropertyValueSilent("sabackscale", fkbl+"%");
			}
			if(!ObjectHelper.isNULL(sabackpriceobj)&&!ObjectHelper.isNULL(subackpriceobj)&&!ObjectHelper.isNULL(salespriceobj)){
				BigDecimal sabackprice =  (BigDecimal)sabackpriceobj;
				BigDecimal subackprice = (BigDecimal)subackpriceobj;
				BigDecimal salesprice = (BigDecimal)salespriceobj;
				// Margin is the supplier back price minus the sales back price: subackprice 5 and
				// sabackprice 3 on salesprice 17 give mlprice 2 and mll 11.76%.
				BigDecimal mlprice = subackprice.subtract(sabackprice);
				BigDecimal num = new BigDecimal("100");
				BigDecimal mll = mlprice.divide(salesprice, 4, BigDecimal.ROUND_HALF_EVEN).multiply(num);
				String smll =mll.setScale(2, BigDecimal.ROUND_DOWN).toString();
				setPropertyValueSilent("mlprice", mlprice);
				setPropertyValueSilent("mll", smll+"%");
			}

		}

		// Reached for every property except when goods is cleared or an out-of-range discount is
		// declined.
		super.onValueChanged(propertyName, value, oldValue);
	}

}
