/*
 * Configures a MybatisPicker over Goods that runs the newgoodsQuery request, with getVersion fixed
 * at 1 and a three-column grid of rownum, goodsid and goodsname. createBuilder adds no fields.
 * isSelectAble and autoSelect return true, and the selection and query hooks either accept every
 * row or pass straight through to MybatisPicker, so this class changes no selection data and adds
 * no query conditions.
 */
package com.meldavan.scm.pub.picker;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.util.Map;

public class NewGoodsQueryPicker extends MybatisPicker  {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new Goods();
	}

	@Override()	               
	public String[] showColumns() {
		return new String[]{"rownum","goodsid","goodsname"};                                                        
		                                            
	}

	@Override
	public String title() {
		return "查看货品信息";
	}

	@Override
	public Class entityClass() {
		return Goods.class;
	}

	@Override
	public String queryRequestName() {
		return "newgoodsQuery";
	}
	
	@Override
	public Long getVersion(){
		return 1L;
		
	}
	
	@Override
	public boolean isSelectAble() {
		return true;
	};
	
	@Override
	public com.meldavan.platform.base.EOTEntity changeSelectData(com.meldavan.platform.base.EOTEntity selectData,EventList eventList,EventList selectedList){
		// 选择完后的数据处理
		
		return super.changeSelectData(selectData, eventList, selectedList);
	};
	/**
	 * Accepts every candidate without looking at eventList or selectedList, so a row already in
	 * selectedList is not turned away here, and the selectData passed in is handed back unchanged.
	 */
	@Override
	public SelectCheckResult checkCanSelect(EOTEntity selectData,
			EventList eventList, EventList selectedList) {
		
		return new SelectCheckResult(true, selectData);
	}
	
	@Override
	public boolean autoSelect(){
		return true;	
	}
	
	@Override
	// 添加额外的查询条件
	public Map appendExtraMybatisWheres(){
		return super.appendExtraMybatisWheres();
	};
	
	
	
}
