/*
 * Edits a SuBusiacc record that pairs a business account with a goods item and one of its goods
 * details. The pickers are narrowed to rows tied to the current user's entry from
 * ErpClientUserManager. Choosing a goods opcode looks up that goods' EntryGoods row for the entry
 * and then refills the goods-detail fields. onCheck refuses to save until both the account and the
 * goods fields are filled.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({ "unchecked" })
public class GoodsSuBusiaccForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	// The form id is set to the same modelid that is passed to the base form, so the id and the
	// model id always match.
	public GoodsSuBusiaccForm(SuBusiacc suBusiacc, String modelid) {
		super(suBusiacc, modelid);
		this.setId(modelid);
	}

	// Section keys for the form layout, in display order: base information first, then other
	// information.
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	@Override
	public boolean getInitFlag(){
		return false;
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		if("busiacc.opcode".equals(fieldName)){
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			// The account picker shows only rows whose entryid equals the current entry's id.
			query.setProperties("entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());//获取连锁店ID
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}else if("goods.opcode".equals(fieldName)){
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			// This is a raw SQL fragment passed through the sql_wheres property, with {alias} left
			// as a placeholder for the picker. A goods row passes only if its accflag (null read
			// as 0) is not 5, and only if a pub_entry_goods row for the same goods and current
			// entry has gspusestatus equal to QUALIFIED and suuesstatus equal to ENABLE. Nulls are
			// replaced by WAITAPPROVE and DISABLE, so a null status never matches.
			String wheres = " nvl({alias}.accflag,0) <> 5  and exists (select 1 from pub_entry_goods t "
							 +"              where t.goodsid={alias}.goodsid "
							 +"                and t.entryid=" + ErpClientUserManager.getEntry().getEntryid() 
							 +" and nvl(gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+") ="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED+" and nvl(suuesstatus,"+
							 PubConstant.suUsestatus.DISABLE +") =" + PubConstant.suUsestatus.ENABLE +")";
							 query.setProperties("sql_wheres");
							 query.setValue1(wheres);
							 query.setType("=");
							 query.setSelect(true);
							 query.setClassType(Long.class);
							 querylist.add(query);
							 return querylist;
		}else if("goodsDetail.goodsdtlid".equals(fieldName) || "goodsdtlid".equals(fieldName)){
			// The detail picker is limited to details of the goods already on the form. For
			// example, goodsid 1001 yields goodsid = 1001. An empty goodsid, or -1, keeps the base
			// conditions instead.
			Object goodsidObj = this.getPropertyValue("goodsid");
			if(!ObjectHelper.isNULL(goodsidObj)){
				if(Long.valueOf(goodsidObj.toString()).equals(-1L)){
					return super.getPickerOtherWheres(fieldName);
				}
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				Long goodsid = Long.valueOf(goodsidObj.toString());
				query.setProperties("goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}
		}
		return super.getPickerOtherWheres(fieldName);
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		SuBusiacc suBusiacc = (SuBusiacc)this.getFormModel().getFormObject();//业务帐套管理实体类
		if("goods.opcode".equals(propertyName)){
			// The goods id is read from the goods object that came with the chosen opcode. If it
			// is empty, the EntryGoods lookup is skipped, but the detail reset below still runs.
			Object goodsidObj = this.getPropertyValue("goods.goodsid");
			if(!ObjectHelper.isNULL(goodsidObj)){
				Long goodsid = Long.valueOf(goodsidObj.toString());
				Entry entry = ErpClientUserManager.getEntry();
				Long entryid = entry.getEntryid();//本连锁店ID
				//根据商品ID和本连锁店获取  来自供应商的信息
				String hql = " from " + EntryGoods.class.getName() 
							+ " as o where o.goodsid=:goodsid and o.entryid=:entryid ";
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				params.put("entryid", entryid);
				List<EntryGoods> entryGoodsList = (List<EntryGoods>)doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
				if(!ObjectHelper.isNULL(entryGoodsList)){
					EntryGoods entryGoods = entryGoodsList.get(0);
					Employee supplyerMan = entryGoods.getSupplyerMan();//商品负责人
					if(!ObjectHelper.isNULL(supplyerMan)){
					}
				}
			}
			// This runs on every goods.opcode change, so the detail fields always follow the newly
			// chosen goods.
			reSetGoodsDetailInfos();
		}
		
		// The base handler runs last, after the goods-related fields have already been refilled.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	// Fills the detail fields from the GoodsDetail rows of the current goods. No rows clears
	// goodsDetail.goodsdtlid, packname and packsize. One row or several rows both take the first
	// row and copy its id into goodsdtlid and goodsDetail.goodsdtlid, plus its packname and
	// packsize. Nothing happens when the form has no goods id.
	private void reSetGoodsDetailInfos(){
		Object goodsidObj = this.getPropertyValue("goods.goodsid");
		if(!ObjectHelper.isNULL(goodsidObj)){
			Long goodsid = Long.valueOf(goodsidObj.toString());
			String hql = " from " + GoodsDetail.class.getName() + " as o where o.goodsid =:goodsid ";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List<GoodsDetail> goodsDetailList = (List<GoodsDetail>)this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsDetail.class);
			if(ObjectHelper.isNULL(goodsDetailList)){
				this.setPropertyValueSilent("goodsDetail.goodsdtlid", null);
				this.setPropertyValueSilent("goodsDetail.packname", null);
				this.setPropertyValueSilent("goodsDetail.packsize", null);
			}else if(goodsDetailList.size() == 1){
				GoodsDetail goodsDetail = goodsDetailList.get(0);
				if(!ObjectHelper.isNULL(goodsDetail)){
					this.setPropertyValueSilent("goodsDetail.goodsdtlid", goodsDetail.getGoodsdtlid());
					this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
					this.setPropertyValueSilent("goodsDetail.packname", goodsDetail.getPackname());
					this.setPropertyValueSilent("goodsDetail.packsize", goodsDetail.getPacksize());
				}
			}else if(goodsDetailList.size() > 1){
				GoodsDetail goodsDetail = goodsDetailList.get(0);
				if(!ObjectHelper.isNULL(goodsDetail)){
					this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
					this.setPropertyValueSilent("goodsDetail.goodsdtlid", goodsDetail.getGoodsdtlid());
					this.setPropertyValueSilent("goodsDetail.packname", goodsDetail.getPackname());
					this.setPropertyValueSilent("goodsDetail.packsize", goodsDetail.getPacksize());
				}
			}
		}
	}
	
	@Override
	public boolean onCheck() {//业务库存或货品信息为空时不允许保存
		Object busiopcodeObj = this.getPropertyValue("busiacc.opcode");
		Object businameObj = this.getPropertyValue("busiacc.businame");
		Object busiaccidObj = this.getPropertyValue("busiacc.busiaccid");
		if(ObjectHelper.isNULL(busiopcodeObj) || ObjectHelper.isNULL(businameObj) || ObjectHelper.isNULL(busiaccidObj)){
			this.showMessage("提示", "业务库存信息不能为空！");
			return false;
		}
		Object goodsopcodeObj = this.getPropertyValue("goods.opcode");
		Object goodsnameObj = this.getPropertyValue("goods.goodsname");
		Object goodsidObj = this.getPropertyValue("goods.goodsid");
		if(ObjectHelper.isNULL(goodsopcodeObj) || ObjectHelper.isNULL(goodsnameObj) || ObjectHelper.isNULL(goodsidObj)){
			this.showMessage("提示", "货品信息不能为空！");
			return false;
		}
		return super.onCheck();
	}
	
	private Logger logger = LoggerFactory
			.getLogger(GoodsSuBusiaccForm.class);

	
}
