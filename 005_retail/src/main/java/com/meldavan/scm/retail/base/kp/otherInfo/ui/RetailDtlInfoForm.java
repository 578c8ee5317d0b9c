/*
 * Edits one RetailDtl line inside the goods picker. Typing in the search field re-runs the goods
 * query, and Enter moves focus into the result table. Changing the quantity or the unit price
 * recomputes the line amounts, with a pack-size check for whole-package positions. Leaving the
 * quantity field runs fillBack, which calls the picker's onFinish to store the line and load a
 * blank one. The picker must be set before any of these events fire.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyInfo;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import org.springframework.richclient.command.ActionCommand;
import org.springframework.util.StringUtils;

public class RetailDtlInfoForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public RetailDtlInfoForm(RetailDtl retailDtl, final String modelid) {
		super(retailDtl, modelid);
		setId(modelid);
	}

	private GoodsQtyPicker picker;

	public GoodsQtyPicker getPicker() {
		return picker;
	}

	public void setPicker(GoodsQtyPicker picker) {
		this.picker = picker;
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

	@Override
	protected void adaptedValueChanged(String fieldName, Object newValue) {

		// A change to the search field re-queries the goods table instead of going through the
		// superclass handling; every other field goes to the superclass.
		if ("searchfield".equals(fieldName)) {
			picker.getGoodsInfoTableForm().doQueryToCache(
					new ArrayList<>());
		} else
			super.adaptedValueChanged(fieldName, newValue);
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if (ObjectHelper.isNULL(value)) {
			return;
		}
		// Strip thousands separators before parsing numbers
		String str = value + "";
		// For example, "1,200" becomes "1200". The value itself is replaced, so the superclass
		// also receives the stripped string.
		if(str.contains(",")){
			str = str.replaceAll(",", "");
			value = str;
		}
		if ("goodsqty".equals(propertyName)) {
			BigDecimal goodsqty = BigDecimal.ZERO;
			if (!ObjectHelper.isNULL(value)){
				goodsqty = new BigDecimal(value + "");
				Object usepacksizeObj = this.getPropertyValue("usepacksize");
				BigDecimal usepacksize = (BigDecimal) usepacksizeObj;
				if (ObjectHelper.isNULL(usepacksize)){
					usepacksize = BigDecimal.ONE;
				}
				
				// Whole-package positions only ship multiples of the pack size
				StPos stPos = (StPos) getPropertyValue("stPos");
				// Example with a pack size of 10: a quantity of 25 leaves a remainder of 5, so a
				// message is shown, quantity and line total are silently set to zero, and the
				// method returns without notifying the superclass. A quantity of 30 passes. The
				// check runs only when a position with an id is chosen and its goods unit flag is
				// 1.
				if (stPos != null && stPos.getPosid() != null) {
					Long goodsunitflag = stPos.getGoodsunitflag();
					if (goodsunitflag.equals(1L)) {
						BigDecimal packsize = (BigDecimal) getPropertyValue("goodsDetail.packsize");
						if (goodsqty.remainder(packsize).compareTo(
								new BigDecimal("0")) != 0) {
							showMessage("提示", "整件货位的出货数量必须是包装大小的整倍数！");
							setPropertyValueSilent("goodsqty", BigDecimal.ZERO);
							setPropertyValueSilent("total_line", BigDecimal.ZERO);
							return;
						}
					}
				} 
				this.reSetPriceAndCost("goodsqty", goodsqty);
			}
		} else if ("unitprice".equals(propertyName)) {
			BigDecimal unitprice = BigDecimal.ZERO;
			if (!ObjectHelper.isNULL(value)){
				unitprice = new BigDecimal(value + "");
				this.reSetPriceAndCost("unitprice", unitprice);
			}
		} 
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * Recomputes line amounts from the changed value plus the other fields already on the
	 * temporary form object, treating missing fields as zero. A quantity of 4 with price 2.50 and
	 * costing price 1.80 gives total_line 10.00 and costingmoney 7.20. A price change updates
	 * total_line only.
	 */
	private void reSetPriceAndCost(String changeType, Object value) {
		RetailDtl retailDtl = (RetailDtl) getTmpFormObject();
		BigDecimal unitprice = retailDtl.getUnitprice();
		if(ObjectHelper.isNULL(unitprice)){
			unitprice = BigDecimal.ZERO;
		}
		BigDecimal costingprice = retailDtl.getCostingprice();
		if(ObjectHelper.isNULL(costingprice)){
			costingprice = BigDecimal.ZERO;
		}
		BigDecimal goodsqty = retailDtl.getGoodsqty();
		if(ObjectHelper.isNULL(goodsqty)){
			goodsqty = BigDecimal.ZERO;
		}
		BigDecimal taxrate = retailDtl.getTaxrate();
		if(ObjectHelper.isNULL(taxrate)){
			taxrate = BigDecimal.ZERO;
		}
		if (changeType.equals("unitprice")) {
			if (goodsqty != null && value != null) {
				setPropertyValueSilent("total_line", ((BigDecimal)value).multiply(goodsqty));
			}
		} else if (changeType.equals("goodsqty")) {
			if (unitprice != null && value != null){
				setPropertyValueSilent("total_line", unitprice.multiply((BigDecimal)value));
				setPropertyValueSilent("costingmoney",costingprice.multiply((BigDecimal)value));
			}
		} 
	}

	@Override
	public Map getNextFocusFieldMap() {
		Map map = new HashMap<String, String>();
		map.put("unitprice", "searchfield");
		return map;
	}


	/**
	 * Leaving the quantity field runs fillBack, which submits the line through the picker; this is
	 * why the picker's finish button can stay hidden.
	 */
	public Map<String,ActionCommand> registComponentFocusLostActionMap(){
		Map map = new HashMap<String, ActionCommand>();
		map.put("goodsqty", createFillBackCommand());
		return map;
	}
	
	protected void registKeyListener(String fieldName, final JComponent component) {
		if(fieldName.equals("searchfield")){
			// Enter runs the goods query and moves focus to the result table
	    	component.addKeyListener(new KeyListener(){
				@Override
				public void keyTyped(KeyEvent event) {
				}
				@Override
				public void keyReleased(KeyEvent event) {
				}
				@Override
				public void keyPressed(KeyEvent event) {
					// When the query returns rows, the first row is selected and querying is
					// cleared; focus moves to the table either way. Consuming the event keeps
					// Enter from any further handling.
					if(event.getKeyChar()=='\n'){
						picker.getGoodsInfoTableForm().doQueryToCache(new ArrayList<>());
						if(picker.getGoodsInfoTableForm().getFinalEventList().size()>0){
							picker.getGoodsInfoTableForm().setQuerying(false);
							picker.getGoodsInfoTableForm().setSelectedIndex(0);
						}
						picker.getGoodsInfoTableForm().setFirstFocus(true);
						picker.getGoodsInfoTableForm().getTable().requestFocus();
						picker.getGoodsInfoTableForm().getTable().requestFocusInWindow();
						event.consume();
					}
				}
	    	});
	    } 
		super.registKeyListener(fieldName, component);
	}

	
	protected ActionCommand createFillBackCommand() {
		String commandId = "fillBack";
		
        if(!StringUtils.hasText(commandId)){
        	return null;
        }
		ActionCommand propertyCommand = new ActionCommand(commandId){
			protected void doExecuteCommand() {
				picker.onFinish();
			}
		};
		
		String scid = this.constructSecurityControllerId(commandId);
		propertyCommand.setSecurityControllerId(scid);
		return (ActionCommand) this.getCommandConfigurer().configure(propertyCommand);
	}
	
	/**
	 * Given a GoodsQtyInfo, resets the tax rate and loads the base unit. It then sets realmoney to
	 * price times quantity when both are present, for example 2.50 × 4 = 10.00.
	 */
	public void fillOtherData(GoodsQtyInfo goodsQtyInfo){
		this.resetProperty("taxrate");
		Goods goods = goodsQtyInfo.getGoods();
		this.getGoodsUseUnit(goods);
		BigDecimal unitprice = (BigDecimal) this.getPropertyValue("unitprice");
		BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
		if(unitprice!=null && goodsqty!=null){
			this.setPropertyValueSilent("realmoney",unitprice.multiply(goodsqty));
		}
		
	}
	
	/**
	 * Loads the goods' base unit (baseflag 1, with null counted as 0) and copies its unit name,
	 * base-unit quantity and unit onto the line. The pack size set here is the one the
	 * whole-package check divides by. With no goods id or no matching unit, nothing changes.
	 */
	private void getGoodsUseUnit(Goods goods) {
		if(goods!=null && goods.getGoodsid()!=null){
			Long goodsid = goods.getGoodsid();
			String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, params, GoodsUnit.class);
			
			if(list!=null && list.size()>0 && list.get(0)!=null){
				GoodsUnit goodsunit = (GoodsUnit)list.get(0);
				this.setPropertyValueSilent("goodsDetail.packname", goodsunit.getGoodsunit());
				this.setPropertyValueSilent("goodsDetail.packsize",  goodsunit.getBaseunitqty());
				this.setPropertyValueSilent("goodsunit", goodsunit.getGoodsunit());
			}
		}
	}
}
