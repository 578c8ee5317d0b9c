/*
 * Edit form for a template detail row, with "baseinfo" and "otherinfo" sections. When the user
 * picks a goods item, the form fills in dependent fields silently: the goods' base units, its
 * active detail record and its medicine type. It takes the detail record directly when there is
 * exactly one, and through a picker dialog when there are several. Changes to any other property
 * pass straight to the base form.
 */
package com.meldavan.scm.pub.goodstemplate.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplateDtl;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsTemplateDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public GoodsTemplateDtlForm(GoodsTemplateDtl goodsTemplateDtl, String modelid) {
		super(goodsTemplateDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() { 
		return new String[] { "baseinfo", "otherinfo" };
	}  
	@Override
	public void onValueChanged(String propertyName,Object value,Object oldValue) {
		// While the form is being initialised, every change is ignored, including the base-class
		// handling at the end.
		if (getInitFlag()) {
			return;}
		if("goods".equals(propertyName)){
			Goods goods=(Goods) value;
			// nvl makes a null baseflag count as 0, so only units explicitly flagged 1 are loaded.
			// When any exist, the whole list is attached to the goods and the goods value is set
			// again silently.
			String hql="from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			Map params=new HashMap();
			params.put("goodsid", goods.getGoodsid());
			List<GoodsUnit> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params , GoodsUnit.class);
			if (list != null && list.size() > 0) {
				GoodsUnit unit= list.get(0);
				if(unit!=null){
					goods.setGoodsUnits(list);
					setPropertyValueSilent("goods", goods);
				}

			}

			// Reuses the same goodsid parameter map and keeps only detail rows with usestatus 1.
			// With no such rows, goodsDetail and goodsdtlid keep their previous values.
			hql = " from "+ GoodsDetail.class.getName() + " as o where o.goodsid =:goodsid and usestatus=1";
			List<GoodsDetail> goodsDetailList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			if(!ObjectHelper.isNULL(goodsDetailList)){
				if(goodsDetailList.size()==1){
					GoodsDetail goodsDetail = goodsDetailList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)){
						setPropertyValueSilent("goodsDetail",goodsDetail);
						setPropertyValueSilent("goodsdtlid",goodsDetail.getGoodsdtlid());
					}
				} else if(goodsDetailList.size()>1){
					// several details: let the user pick one
					GoodsDetailPicker goodsDetailPicker=new GoodsDetailPicker();
					List<HighQuery> querylist = new ArrayList();
					HighQuery query = new HighQuery();
					query.setProperties("goods.goodsid");
					query.setValue1(goods.getGoodsid());
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					goodsDetailPicker.appendExtraWheres(querylist);
					goodsDetailPicker.showView();
					// Only the first picked row is used. If nothing was picked, the method returns
					// early, so the medicine type is not copied and the base onValueChanged is
					// skipped.
					List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
					if(ObjectHelper.isNULL(reultList)){
						return;
					}
					GoodsDetail goodsDetail = reultList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)){
						setPropertyValueSilent("goodsDetail",goodsDetail);
						setPropertyValueSilent("goodsdtlid",goodsDetail.getGoodsdtlid());
					}
				}
			}
			setPropertyValueSilent("medicinetype", goods.getMedicinetype());
			setPropertyValueSilent("medicinetypename", goods.getMedicinetypename());
		}
		
		super.onValueChanged(propertyName, value, oldValue);
		
	};
}
