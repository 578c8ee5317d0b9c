/*
 * Edit form for a guide price adjustment record, split into baseinfo and otherinfo sections. When
 * the goods code changes, it reads the current batch's company and both guide prices from
 * bms_batch_def. It copies them into the old-price and company fields, then lets the base form
 * handle the change as usual.
 */
package com.meldavan.scm.pub.base.batch.guidereocrd.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuidePriceAdjForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public GuidePriceAdjForm(GuidePriceAdj guidePriceAdj, String modelid) {
		super(guidePriceAdj, modelid);
		setId(modelid);
	}

	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if (propertyName.equals("goods.opcode")) {//物料编码
			Object batchobj =getPropertyValue("batchid");
			// The batch id is parsed from the form value's string form. A value that ObjectHelper
			// treats as null skips the lookup, so no old prices or company are filled.
			Long batchid = ObjectHelper.isNULL(batchobj) ? null : new Long(batchobj.toString());
			if(!ObjectHelper.isNULL(batchid)){
				// nvl turns a missing guide price into 0, so a found row never sets oldguideprice
				// or oldqt_guideprice to null. When no row is found, the fields keep whatever they
				// held before.
				String sql ="select companyid,nvl(qt_guideprice,0)qt_guideprice,nvl(guideprice,0)guideprice from bms_batch_def where batchid=:batchid ";
				Map params = new HashMap();
				params.put("batchid", batchid);
				List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
				if(list!=null&&list.size()>0){
					EOTMap  temp = (EOTMap) list.get(0);
					 Long companyid = temp.getLong("companyid");
					 BigDecimal qt_guideprice= temp.getBigDecimal("qt_guideprice");
					 BigDecimal guideprice= temp.getBigDecimal("guideprice");
					 setPropertyValue("oldguideprice", guideprice);
					 setPropertyValue("oldqt_guideprice", qt_guideprice);
					 setPropertyValue("companyid", companyid);
				}
			}
		}
		// Runs for every property and after the lookup, so the base change handling always
		// happens.
		super.onValueChanged(propertyName, value, oldValue);

	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
