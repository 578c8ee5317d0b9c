/*
 * Builds the edit form for one saler-to-goods assignment, with two separators. Its picker hook
 * keeps the superclass filters and adds one raw SQL condition, for the goods.opcode field only.
 * That condition uses the entryid of the record being edited to narrow which goods can be picked.
 */
package com.meldavan.scm.pub.base.saler.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.saler.domain.SalerToGoods;

import java.util.List;

/**
 * 业务员商品分配表单
 */
public class SalerToGoodsForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	public SalerToGoodsForm(SalerToGoods salerToGoods,final String modelid) {
		super(salerToGoods, modelid);
		setId(modelid);
	}
	
    public String[] getFormSeparators() {
        return new String[]{"baseinfo"
        	, "otherinfo"
        };
    }
/**
	 * 根据属性值返回对应的过滤条件
	 * 
	 * @param fieldName
	 * @return
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		SalerToGoods salerToGoods= (SalerToGoods)getTmpFormObject();
		// The cast assumes that the temporary form object is a SalerToGoods.
		Long entryid = salerToGoods.getEntryid();
		//商品只能选择本机构质量审核合格且accflag不为5的商品
		if (fieldName.equalsIgnoreCase("goods.opcode")){
			// Keeps goods that have a pub_entry_goods row for this entryid whose gspusestatus
			// equals the qualified value, where a null status counts as the wait-approve value. It
			// also requires that accflag, read as 0 when null, is not 5.
			String wheres = " exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+")"+" ="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED + 
			" and t.goodsid = {alias}.goodsid and t.entryid="+entryid+") and nvl({alias}.accflag,0)<>5";
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
			
			return querylist;
		}
		return querylist;
	}
}
