/*
 * Validates one supply-decision detail row before the platform accepts it. onCheck reads the
 * temporary form object and treats each missing quantity as zero. It then works out how much of
 * the request is still open and rejects any delivery quantity outside that range. Only when both
 * checks pass does control reach the base class check.
 */
package com.meldavan.scm.retail.base.supplydecision.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecisionDtl;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyDecisionDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SupplyDecisionDtlForm(SupplyDecisionDtl supplyDecisionDtl, String modelid) {
		super(supplyDecisionDtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {

		return new String[] { "baseinfo", "otherinfo" };
	}
	
	@Override
	public boolean onCheck() {
		SupplyDecisionDtl supplyDecisionDtl = (SupplyDecisionDtl)getTmpFormObject();
		
		BigDecimal placeqty =  supplyDecisionDtl.getPlaceqty() ==null ? BigDecimal.ZERO :  supplyDecisionDtl.getPlaceqty();
		BigDecimal goodsqty =  supplyDecisionDtl.getGoodsqty() ==null ? BigDecimal.ZERO :  supplyDecisionDtl.getGoodsqty();
		
		// Delivered and refused totals both count against the request. For example, goodsqty 100,
		// totalgoodsqty 60 and totalrefuseqty 10 give 70 used and 30 remaining.
		BigDecimal totalgoodsqty = supplyDecisionDtl.getTotalgoodsqty();
		totalgoodsqty = totalgoodsqty == null ? BigDecimal.ZERO : totalgoodsqty;
		
		BigDecimal totalrefuseqty = supplyDecisionDtl.getTotalrefuseqty();
		totalrefuseqty = totalrefuseqty == null ? BigDecimal.ZERO : totalrefuseqty;
		
		// 已经配远总数
		BigDecimal total = DoubleArith.add(totalgoodsqty, totalrefuseqty);
		//剩余请货量
		goodsqty = DoubleArith.sub(goodsqty, total);
		
		
		
		//配送数量只能在(0,]之间
		if (DoubleArith.compareTo(placeqty, BigDecimal.ZERO) <= 0){
			// An empty placeqty was turned into zero above, so it is rejected here as well.
			showMessage("提示","配送数量不能是负数、0或空");
			return false;
		}
		// With 30 remaining, a placeqty of 40 fails this check. The field is reset to 30 without
		// firing change events, and the check still returns false.
		if (DoubleArith.compareTo(placeqty, goodsqty) > 0){
			showMessage("提示","配送数量不能大于剩余请货数量："+goodsqty);
			this.setPropertyValueSilent("placeqty", goodsqty);
			return false;
		}
		return super.onCheck();
	}

	private Logger logger = LoggerFactory.getLogger(SupplyDecisionDtlForm.class);
}
