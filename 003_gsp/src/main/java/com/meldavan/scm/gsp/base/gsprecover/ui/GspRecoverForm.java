/*
 * Header edit form with baseinfo and otherinfo sections that ties the lot number to the chosen
 * goods. The lot picker is filtered by goods id, and changing the goods clears the lot.
 */
package com.meldavan.scm.gsp.base.gsprecover.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecover;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GspRecoverForm extends EOTForm {

	public GspRecoverForm(GspRecover gspRecover,String modelid) {
		super(gspRecover,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators(){
		
		String[] formSeparators = new String[]{"baseinfo","otherinfo"};

		return formSeparators;
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);

		Object goodsid = getItemValue("goods.goodsid");

		// A goods id that is null, an empty string or -1L counts as unset, and no filter is added.
		// Only the "lotNumber.lotno" picker gets the goods condition.
		if(goodsid != null && !"".equals(goodsid) && !goodsid.equals(-1L)){

			if("lotNumber.lotno".equals(fieldName)){
				HighQuery query  = new HighQuery();
				query.setProperties("goods.goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}
			return querylist;
		}
		return querylist;
	}

	@Override
	public void onValueChanged(String propertyName, Object value,Object oldValue) {
		if("goods.goodsid".equals(propertyName)){
			// The lot is cleared before super handles the change, so a lot chosen for the previous
			// goods is not kept.
			resetProperty("lotNumber");
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	private static final long serialVersionUID = 1L;

	private Logger logger = LoggerFactory.getLogger(GspRecoverForm.class);

}
