/*
 * Form for editing one open-new-shop detail line. When the goods code changes, it looks up that
 * goods' GoodsDetail records on the client and fills goodsDetail and goodsdtlid. Before saving,
 * onCheck rejects a request quantity below the goods' minimum request quantity.
 */
package com.meldavan.scm.retail.base.opennewshop.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshopDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenNewshopDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public OpenNewshopDtlForm(OpenNewshopDtl openNewshopDtl, String modelid) {
		super(openNewshopDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {

		// Only a change of goods.opcode does any work; a missing goods or a negative goodsid
		// returns early and leaves the current detail untouched.
		if (propertyName.equals("goods.opcode")) {
			Goods goods = (Goods) this.getPropertyValue("goods");
			if (goods==null ||goods.getGoodsid()<0) return;
			// The previous detail is cleared before the lookup, so a detail belonging to the old
			// goods does not stay attached when no match is found.
			resetProperty("goodsDetail");
			Long goodsid = goods.getGoodsid();
			List lists = null;
			String hql = "From GoodsDetail as gdtl where gdtl.goodsid=:goodsid";
			Map par = new HashMap();
			par.put("goodsid", goodsid);
			lists = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, par,GoodsDetail.class);
			if(lists==null || lists.size()==0){
				resetProperty("goodsDetail");
			}else{
				GoodsDetail goodsDetail=null;
				// With exactly one detail, both the detail and its goodsdtlid are filled without
				// asking the user.
				if (lists.size() == 1) {
					goodsDetail = (GoodsDetail) lists.get(0);
					this.setPropertyValueSilent("goodsDetail", goodsDetail);
					this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
				}else if (lists.size() > 1) {
					// With several details, a GoodsDetailPicker opens, filtered to goodsid equal
					// to the chosen goods; if the picker returns null, the detail fields stay
					// cleared.
					GoodsDetailPicker piker = new GoodsDetailPicker();
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					HighQuery query = new HighQuery();
					query = new HighQuery();
					query.setProperties("goodsid");
					query.setValue1(goodsid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					piker.appendExtraWheres(querylist);
					piker.showView();
					List result = piker.getReultList();
					if (result == null)
						return;
					goodsDetail = (GoodsDetail) lists.get(0);
					this.setPropertyValueSilent("goodsDetail", goodsDetail);
					this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
				}
			}
		}
	}
	
	/**
	 * 有条件的检查
	 */
	@Override
	public boolean onCheck() {
		
		// Missing values default to a quantity of zero and a minimum of one, so an empty quantity
		// always fails because 0 < 1. A quantity of 5 against a minimum of 6 shows the message and
		// returns false.
		BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
		BigDecimal minreqgoodsqty = (BigDecimal) this.getPropertyValue("goods.minreqgoodsqty");
		if(goodsqty == null){
			goodsqty = BigDecimal.ZERO;
		}
		if(minreqgoodsqty == null){
			minreqgoodsqty = BigDecimal.ONE;
		}	
		if (goodsqty.compareTo(minreqgoodsqty)<0) {
			this.showMessage("提示",
					"请货数量不能小于最小请货数量");
			return false;
		}
		return true;
	}

    private Logger logger = LoggerFactory.getLogger(OpenNewshopDtlForm.class);
  
}
