/*
 * Table form for goods feature records whose beforeNew builds each new record. If a "goodsid"
 * table-form parameter is present, the matching Goods is loaded by an HQL query on the client and
 * attached. Then both pick rates are zeroed and the record is marked new with the initial use
 * status. The parameter is used up by that one call, so it must be set again before each new row
 * that should get a goods. getPropertyForm returns a GoodsFeatureForm under model id
 * "goodsFeature".
 */
package com.meldavan.scm.tr.base.goodsfeature.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.tr.base.goodsfeature.domain.GoodsFeature;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *商品货位处理表格
 */
public class GoodsFeatureTableForm extends EOTTableForm implements ApplicationListener 
		{

	/**
	 *构造器
	 *
	 *@param parentFormModel 父模型表单
	 *@param property 属性
	 *@param formId 表单 id
	 */
	public GoodsFeatureTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel,property,formId);
	}

	/**
	 *构造器
	 *
	 *@param dataStore 数据存储
	 *@param formId 表单 id
	 */
	public GoodsFeatureTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 *获得过滤列 
     *
     *@return 过滤列
     */
	public String[] getFilterCols()
	{
		// Filter columns are exactly the table's column property names, so any added column is
		// filterable too.
		return getColumnPropertyNames();
	}
	/**
	 *创建子表单 
     *
     *@param parentFormModel 父模型表单 
     *@param valueHolder 值模型
     *@param masterList 主列表 
     *@return 表格表单
     */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore childDs=new EOTDataStore();
		
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		
		// No extra commands; the inherited list is returned as is.
		return super.registerLocalCommands();
	}
	
    /**
     *新建前 
     *
     *@return 数据实体 
     */
	@SuppressWarnings("rawtypes")
	public EOTEntity beforeNew() {
		
		GoodsFeature goodsFeature=new GoodsFeature();
		//-- 获得商品id
		String goodsid=(String) getTableformParams("goodsid");
		// Cleared right after reading, so a later new row without a fresh goodsid does not reuse
		// the previous goods.
		addTableformParams("goodsid", null);
		// A null or empty id skips the lookup and leaves both goodsid and goods unset on the
		// record.
		if(goodsid!=null&&goodsid.length()>0){
			String hql="from Goods as goods where goods.goodsid=:goodsid";
			Map params=new HashMap();
			// The id string is parsed as a Long, so a non-numeric value such as "12a" throws
			// NumberFormatException here and no record is returned.
			params.put("goodsid", new Long(goodsid));
			List rows=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			// With no match the record stays without goods; with several rows the first one is
			// used.
			if(rows!=null&&rows.size()>0){
				Goods goods=(Goods) rows.get(0);
				goodsFeature.setGoodsid(goods.getGoodsid());
				goodsFeature.setGoods(goods);
			}
		}
		// Both pick rates start at 0 rather than being left unset.
		goodsFeature.setScatterpickrate(0L);
		goodsFeature.setWholepickrate(0L);
		goodsFeature.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsFeature.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsFeature.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsFeature;
	}

	/**
	 *获得属性表单
	 *
	 *@return 表单
	 *@see com.meldavan.platform.gui.baseui.EOTForm 
	 */
	public EOTForm getPropertyForm() {
		return new GoodsFeatureForm(new GoodsFeature(),"goodsFeature");
	}
	private Logger logger = LoggerFactory.getLogger(GoodsFeatureTableForm.class);
	
	/**
	 *是否myBatis查询 
	 *
	 *@return 是否是MyBatis查询
	 */
	public boolean isMybatisQuery(){
		return true;
	}

}
