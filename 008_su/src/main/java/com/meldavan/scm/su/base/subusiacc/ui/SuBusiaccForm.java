/*
 * Edit form for a SuBusiacc record that links a business stock account to goods.
 * getPickerOtherWheres narrows each picker lookup using the logged-in entry from
 * ErpClientUserManager and the selected goods id. Choosing goods through goods.opcode makes
 * onValueChanged query goods details and silently fill the goodsDetail fields before the inherited
 * handler runs. onCheck requires both the account triple and the goods triple to be filled before
 * it defers to the base check.
 */
package com.meldavan.scm.su.base.subusiacc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuBusiaccForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuBusiaccForm(SuBusiacc suBusiacc,String modelid) {
		super(suBusiacc,modelid);
		setId(modelid);
	}


	@Override
	public String[] getFormSeparators() {
		// The form is split into two sections, baseinfo then otherinfo.
		return new String[]{"baseinfo","otherinfo"};
	}
	
    /**
     * 取消默认初始化
     */
    @Override
    public boolean getInitFlag() {
    	return false;
    }
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The account picker lists only rows whose entryid equals the current user's entry.
		if("busiacc.opcode".equals(fieldName)){
			List<HighQuery> querylist=new ArrayList<HighQuery>();
			HighQuery query=new HighQuery();
			query.setProperties("entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(java.lang.Long.class);
			querylist.add(query);
			return querylist;
		}else if("goods.opcode".equals(fieldName)){
			List<HighQuery> querylist=new ArrayList<HighQuery>();
			HighQuery query=new HighQuery();
			// SQL condition in which {alias} is the outer goods row. It excludes goods whose
			// accflag is 5, with null counted as 0. It keeps only goods linked in pub_entry_goods
			// to the current entry whose gspusestatus is qualified and whose suuesstatus is
			// enabled. A null status counts as waiting-approval or disabled respectively.
			String wheres=new StringBuilder(" nvl({alias}.accflag,0) <> 5 ")
			.append(" and exists (select 1 from pub_entry_goods t ")
			.append("              where t.goodsid={alias}.goodsid ")
			.append("                and t.entryid=").append(ErpClientUserManager.getEntry().getEntryid())
			.append(" and nvl(gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(") =").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
			.append(" and nvl(suuesstatus,").append(SuUsestatus.DISABLE).append(") =").append(SuUsestatus.ENABLE)
			.append(")").toString();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(java.lang.Long.class);
			querylist.add(query);
			return querylist;
		}else if("goodsDetail.goodsdtlid".equals(fieldName) || "goodsdtlid".equals(fieldName)){
			// The detail picker is limited to the current goodsid. When goodsid is null or -1, the
			// inherited conditions apply instead. goodsid is parsed from its string form, so a
			// non-numeric value throws NumberFormatException.
			Object goodsidObj = getPropertyValue("goodsid");
			if(!ObjectHelper.isNULL(goodsidObj)){
				if(Long.valueOf(goodsidObj.toString()).equals(-1L)){
					return super.getPickerOtherWheres(fieldName);
				}
				List<HighQuery> querylist=new ArrayList<HighQuery>();
				HighQuery query=new HighQuery();
				Long goodsid = Long.valueOf(goodsidObj.toString());
				query.setProperties("goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(java.lang.Long.class);
				querylist.add(query);
				return querylist;
				
			}
		}
		return super.getPickerOtherWheres(fieldName);
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		@SuppressWarnings("unused")
		SuBusiacc suBusiacc =(SuBusiacc) getFormModel().getFormObject();
		if("goods.opcode".equals(propertyName)) {
			// Only a goods.opcode change triggers the lookups below. Every other property goes
			// straight to the inherited handler.
			Object goodsidObj = getPropertyValue("goods.goodsid");
			if(!ObjectHelper.isNULL(goodsidObj)) {
				Long goodsid = Long.valueOf(goodsidObj.toString());
				Entry entry = ErpClientUserManager.getEntry();
				Long entryid = entry.getEntryid();
				// HQL built from the EntryGoods class name, with named parameters goodsid and
				// entryid bound from the map.
				String hql = new StringBuilder(" from ").append(EntryGoods.class.getName()).append(" as o where o.goodsid=:goodsid and o.entryid=:entryid ").toString();
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				params.put("entryid", entryid);
				List<EntryGoods> entryGoodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,null);
				if(!ObjectHelper.isNULL(entryGoodsList)) {
					EntryGoods entryGoods = entryGoodsList.get(0);
					Employee supplyerMan = entryGoods.getSupplyerMan();
					ObjectHelper.isNULL(supplyerMan);
				}
			}
			//匹配商品信息
			reSetGoodsDetailInfos();
		}
		// The inherited handling runs for every property, after any goods lookup.
		super.onValueChanged(propertyName, value, oldValue);
	}
	/**
	 * 商品选择，动态获取商品混杂信息
	 */
	private void reSetGoodsDetailInfos() {
		// Loads every GoodsDetail of the chosen goods. When none is found, the goodsDetail id,
		// packname and packsize are cleared. Otherwise the first row fills goodsdtlid,
		// goodsDetail.goodsdtlid, packname and packsize through silent setters. Nothing happens
		// when goods.goodsid is null.
		Object goodsidObj = getPropertyValue("goods.goodsid");
		if(!ObjectHelper.isNULL(goodsidObj)){
			Long goodsid = Long.valueOf(goodsidObj.toString());
			String hql = new StringBuilder(" from ").append(GoodsDetail.class.getName()).append(" as o where o.goodsid =:goodsid ").toString();
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List<GoodsDetail> goodsDetailList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,GoodsDetail.class);
			if(ObjectHelper.isNULL(goodsDetailList)) {
				setPropertyValueSilent("goodsDetail.goodsdtlid", null);
				setPropertyValueSilent("goodsDetail.packname", null);
				setPropertyValueSilent("goodsDetail.packsize", null);
			}else {
				// The one-row and many-row branches write the same four values. With three
				// details, for example, the first one returned supplies the id and packing.
				if(goodsDetailList.size()==1) {
					GoodsDetail goodsDetail = goodsDetailList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)) {
						setPropertyValueSilent("goodsDetail.goodsdtlid", goodsDetail.getGoodsdtlid());
						setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
						setPropertyValueSilent("goodsDetail.packname", goodsDetail.getPackname());
						setPropertyValueSilent("goodsDetail.packsize", goodsDetail.getPacksize());
					}
				}else if(goodsDetailList.size()>1) {
					//默认获取第一个
					GoodsDetail goodsDetail = goodsDetailList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)) {
						setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
						setPropertyValueSilent("goodsDetail.goodsdtlid", goodsDetail.getGoodsdtlid());
						setPropertyValueSilent("goodsDetail.packname", goodsDetail.getPackname());
						setPropertyValueSilent("goodsDetail.packsize", goodsDetail.getPacksize());
					}
				}
			}
		}
	}


	@Override
	public boolean onCheck() {
		// Account fields are checked first, so when both groups are empty only the account message
		// appears.
		Object busiopcodeObj=getPropertyValue("busiacc.opcode");
		Object businameObj=getPropertyValue("busiacc.businame");
		Object busiaccidObj=getPropertyValue("busiacc.busiaccid");
		if(ObjectHelper.isNULL(busiopcodeObj) || ObjectHelper.isNULL(businameObj) || ObjectHelper.isNULL(busiaccidObj)){
			showMessage("提示","业务库存信息不能为空！");
			return false;
		}
		Object goodsopcodeObj=getPropertyValue("goods.opcode");
		Object goodsnameObj=getPropertyValue("goods.goodsname");
		Object goodsidObj=getPropertyValue("goods.goodsid");
		if(ObjectHelper.isNULL(goodsopcodeObj) || ObjectHelper.isNULL(goodsnameObj) || ObjectHelper.isNULL(goodsidObj)){
			showMessage("提示","货品信息不能为空！");
			return false;
		}
		// The inherited check runs only after both groups pass.
		return super.onCheck();
	}

	
	
	
	private Logger logger =  LoggerFactory.getLogger(SuBusiaccForm.class);
}
