/*
 * An edit form for a CostingPriceDef with two sections that also narrows one picker. When the
 * goods.opcode picker opens, it adds a raw SQL condition limiting goods to the entry that
 * ErpClientUserManager reports at that moment.
 */
package com.meldavan.scm.zw.base.costingpricedef.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.zw.base.costingpricedef.domain.CostingPriceDef;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <p>
 * 描述：价格定义表单视图& 编辑界面
 * </p>
 *
 */
public class CostingPriceDefForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CostingPriceDefForm(CostingPriceDef costingPriceDef, String modelid) {
		super(costingPriceDef, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	private Logger logger = LoggerFactory.getLogger(CostingPriceDefForm.class);

	/**
	 * The field-name match ignores case; every other field gets an empty list. A null fieldName
	 * throws NullPointerException.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist =new ArrayList<HighQuery>();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if (fieldName.equalsIgnoreCase("goods.opcode")) {
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				// The goods must have a pub_entry_goods row for the same goodsid and entry id. In
				// that row, gspusestatus, read as GSP_GSPUSESTATUS_WAITAPPROVE when null, must
				// equal GSP_GSPUSESTATUS_QUALIFIED. Also, suuesstatus, read as DISABLE when null,
				// must equal ENABLE. Finally, the row's accflag, read as 0 when null, must not be
				// 5.
				String wheres = new StringBuilder(" exists (select goodsid from pub_entry_goods t ")
						.append("where  nvl(gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(") =")
						.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED).append(" and nvl(suuesstatus," )
						.append(SuUsestatus.DISABLE).append(") =").append(SuUsestatus.ENABLE).append(" and t.goodsid = {alias}.goodsid and t.entryid=")
						.append(entryid).append(") and nvl({alias}.accflag,0)<>5")
						.toString();
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);	
				querylist.add(query);
		}
		return querylist;
	}

}
