/*
 * Edits one detail line of a manual supply document and offers a goods picker whose choices depend
 * on the parent document. When the goods code picker opens, the distribution center id is read
 * from the parent table form's parent form. That center's storage ids are loaded from
 * GPCS_PLACECENTERTOST, and the picker is limited to goods with positive business quantity in one
 * of those storages. Once goods are chosen, their goods details are loaded by goods id. Exactly
 * one detail is filled in with its id, and several details open a detail picker filtered to that
 * goods.
 */
package com.meldavan.scm.retail.base.manualsupply.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.retail.base.manualsupply.domain.Manualsupply;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplyDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManualsupplyDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public ManualsupplyDtlForm(ManualsupplyDtl formObject,String id) {
        super(formObject,id);
        this.setId(id); 
    }

	public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }

	public boolean getInitFlag() {		
		return false;
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String property) {
		ManualsupplyDtl manualsupplyDtl=(ManualsupplyDtl)this.getFormObject();
		// The parent form's object must be a Manualsupply, or this cast throws ClassCastException.
		Manualsupply manualsupply =(Manualsupply)this.getTableForm().getParentForm().getFormObject();
		Long placecenterid=manualsupply.getPlacecenterid();//调配中心id
		List storagelist= new ArrayList();//保管帐集合
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		// Without a distribution center the storage list stays empty, which sends a goods code
		// lookup to the fallback clause below.
		if (placecenterid!=null ) {//GPCS_PLACECENTERTOST 调配集合与保管帐集合 多对多关系
			String sql="select storageid from  GPCS_PLACECENTERTOST  where  placecenterid ="+placecenterid;
			List list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, null, null);//通过配货中心查保管帐
			if(list!=null && list.size()>0) {
				for(int i = 0; i < list.size(); i++) { 
					Map stoMap=(Map) list.get(i);
					// The SQL result rows are maps whose storage id arrives as a BigDecimal under
					// the key storageid, and each one is narrowed to a Long.
					BigDecimal ids=(BigDecimal)stoMap.get("storageid");//获取保管帐id
					Long storageid=ids.longValue();
					if(storageid!=null) {
						storagelist.add(storageid);//保管帐集合
					}
				}
			}	
		}
		// Only the goods code picker gets the storage filter; every other property falls through
		// to the inherited conditions.
		if (property.equals("goods.opcode")) {
			query.setProperties("sql_wheres");
			if(storagelist!=null && storagelist.size()>0 ) {
				StringBuffer sb = new StringBuffer();
				int cnt = storagelist.size();
		        int c = cnt-1;
		        for(int k = 0; k < cnt;k++) {
		        	Long storageid =(Long) storagelist.get(k);
		        	sb.append(storageid.toString());
		        	// Joins the ids with a comma between each pair and none after the last:
		        	// storages 3, 7 and 9 give "3,7,9", while a single storage 5 gives just "5".
		        	if(1<cnt&&k<c) {
		        		sb.append(",");
		        	}
		        }
		        // {alias} is left for the picker to fill with its goods table alias, so a goods
		        // row passes only when bms_st_qty_lst holds a row for it in one of the listed
		        // storages with busiqty above zero.
		        String wheres=" exists (select t.goodsid from bms_st_qty_lst t where t.storageid in ("+sb.toString()+") and "
		        		+"t.busiqty>0 and t.goodsid={alias}.goodsid )";
		        query.setValue1(wheres);
		        query.setType("=");
		        query.setClassType(String.class);
		        query.setSelect(true);
		        querylist.add(query);
		        return querylist;
			}else {
				// With no linked storages this fixed clause is sent in place of the stock filter,
				// and the inherited conditions are not used.
				String wheres=" exists (1>2)";
		        query.setValue1(wheres);
		        query.setType("=");
		        query.setClassType(String.class);
		        query.setSelect(true);
		        querylist.add(query);
		        return querylist;
			}
		}
		return super.getPickerOtherWheres(property);
	}
	//选择商品后带出规格明细
	@Override
	public void onValueChanged(String property, Object value, Object oldValue) {
		if(property.equals("goods.opcode")) {
			Goods goods =(Goods)this.getPropertyValue("goods");//获取商品对象
			GoodsDetail goodsDetail=null;
			// Missing goods or a negative goods id end the handler before the current detail is
			// cleared.
			if(goods==null||goods.getGoodsid()<0) {
				return;
			}
			// The detail is cleared first, so on every path below a detail chosen for earlier
			// goods does not stay behind.
			resetProperty("goodsDetail");
			//通过商品id查询
			Long goodsid=goods.getGoodsid();//商品id
			String hql="From GoodsDetail as gdtl where gdtl.goodsid=:goodsid";//查询条件
			Map par=new HashMap();
			par.put("goodsid", goodsid);
			List lists = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, par,GoodsDetail.class);
			if (lists==null||lists.size() == 0) {
				this.resetProperty("goodsDetail");
				return;
			} else if (lists.size() == 1) {
				goodsDetail=(GoodsDetail)lists.get(0);
				this.setPropertyValueSilent("goodsDetail", goodsDetail);//如果有一个自动返回值，若有多个，显示选择界面		
				this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
			} else if (lists.size() > 1) {
				// With several details, a GoodsDetailPicker limited to this goods id is shown; a
				// null result list ends the handler with the detail left empty.
				GoodsDetailPicker piker = new GoodsDetailPicker();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query=new HighQuery();
				query.setProperties("goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				piker.appendExtraWheres(querylist);
				piker.showView();
				List result = piker.getReultList();
				if (result == null) {
					return;
				}
				goodsDetail=(GoodsDetail)lists.get(0);
				this.setPropertyValueSilent("goodsDetail", goodsDetail);
				this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
			}			
		}		
	}
	
    private Logger logger = LoggerFactory.getLogger(ManualsupplyDtlForm.class);
}
