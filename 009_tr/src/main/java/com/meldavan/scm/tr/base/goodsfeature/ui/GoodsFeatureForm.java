/*
 * Editing form for one GoodsFeature record, split into "baseinfo" and "otherinfo" groups. When the
 * picker opens for the goods.opcode field, it adds a raw SQL condition so that only goods with no
 * row yet in bms_goods_feature are offered.
 */
package com.meldavan.scm.tr.base.goodsfeature.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.tr.base.goodsfeature.domain.GoodsFeature;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *商品货位处理对象UI表单
 */
public class GoodsFeatureForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 *构造器
	 *
	 *@param goodsFeature 商品位置
	 *@param modelid 模型id
	 */
	public GoodsFeatureForm(GoodsFeature goodsFeature, String modelid) {
		super(goodsFeature,modelid);
		setId(modelid);
	}

	/**
	 *获得表单分组
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
	
	/**
	 *获得挑选其他条件
	 *
	 *@param fieldName 字段名
	 *@return 高级查询列表
	 *@see com.meldavan.platform.gui.query.domain.HighQuery
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Starts from the inherited conditions, so the extra filter is appended to them rather
		// than replacing them.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if("goods.opcode".equals(fieldName)){
			// Correlated on {alias}.goodsid: a goods row qualifies only when bms_goods_feature
			// holds no row with that same goodsid.
			String wheres = "not exists ( select 1 from bms_goods_feature b where b.goodsid = {alias}.goodsid )";
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		// Every other field gets the inherited conditions unchanged.
		return super.getPickerOtherWheres(fieldName); 
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsFeatureForm.class);

}
