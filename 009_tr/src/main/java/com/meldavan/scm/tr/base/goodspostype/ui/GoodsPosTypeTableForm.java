/*
 * Table form listing GoodsPosType rows. It reports itself to the base class as a MyBatis query and
 * filters on every column. Its main work is beforeNew, which builds the entity for a new row: it
 * reads goodsdtlid and postypeid passed in as table-form parameters and clears them. It then loads
 * the matching GoodsDetail, its Goods and the PosType through HQL queries, and marks the result
 * initial and new. Rows are edited in a GoodsPosTypeForm.
 */
package com.meldavan.scm.tr.base.goodspostype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.tr.base.goodspostype.domain.GoodsPosType;
import com.meldavan.scm.tr.base.postype.domain.PosType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsPosTypeTableForm extends EOTTableForm implements
		ApplicationListener {

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	public GoodsPosTypeTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsPosTypeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// The filter columns are exactly the column property names, so adding a column also makes
		// it filterable.
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		GoodsPosType goodsPosType = new GoodsPosType();
		// 商品明细ID
		String goodsdtlid = (String) getTableformParams("goodsdtlid");
		// 管理类型ID
		String postypeid = (String) getTableformParams("postypeid");
		// 前面传递参数使用后需要及时清空
		addTableformParams("goodsdtlid", null);
		// Both parameters are cleared right after reading and before any query, so a later new row
		// does not inherit them even if a lookup fails.
		addTableformParams("postypeid", null);
		if (goodsdtlid != null && goodsdtlid.length() > 0) {
			String hql = "from GoodsDetail as goodsDetail where goodsDetail.goodsdtlid=:goodsdtlid";
			Map params = new HashMap();
			// The id arrives as a String, so a non-numeric value makes new Long throw
			// NumberFormatException.
			params.put("goodsdtlid", new Long(goodsdtlid));
			List doQueryOnClient = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			// Only the first match is used. When the detail is found, its goodsid drives a second
			// query that attaches the Goods as well.
			if (doQueryOnClient != null && doQueryOnClient.size() > 0) {
				GoodsDetail goodsDetail = (GoodsDetail) doQueryOnClient.get(0);
				goodsPosType.setGoodsdtlid(goodsDetail.getGoodsdtlid());
				goodsPosType.setGoodsDetail(goodsDetail);
				Long goodsid = goodsDetail.getGoodsid();
				goodsPosType.setGoodsid(goodsid);
				hql = "from Goods as goods where goods.goodsid=:goodsid";
				params = new HashMap();
				params.put("goodsid", goodsid);
				doQueryOnClient = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
				if (doQueryOnClient != null && doQueryOnClient.size() > 0) {
					Goods goods = (Goods) doQueryOnClient.get(0);
					goodsPosType.setGoods(goods);
				}
			}
		}

		// 根据管理类型id查询管理类型
		if (postypeid != null && postypeid.length() > 0) {
			String hql = "from PosType as postype where postype.postypeid=:postypeid";
			Map params = new HashMap();
			// postypeid is stored only when the PosType is found, so an unknown id leaves both
			// fields empty.
			params.put("postypeid", new Long(postypeid));
			List doQueryOnClient = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			if (doQueryOnClient != null && doQueryOnClient.size() > 0) {
				PosType postype = (PosType) doQueryOnClient.get(0);
				goodsPosType.setPostype(postype);
				goodsPosType.setPostypeid(Long.valueOf(postypeid));
			}
		}

		// These status values are set on every new entity, whether or not any lookup succeeded.
		goodsPosType.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsPosType.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsPosType;
	}

	@Override
	public EOTForm getPropertyForm() {
		// The property form uses model id goodsPosType, the same id the view uses.
		return new GoodsPosTypeForm(new GoodsPosType(), "goodsPosType");
	}

	private Logger logger = LoggerFactory.getLogger(GoodsPosTypeTableForm.class);
}
