/*
 * Property form for a MedSalestopRequ header. When a picker opens on a field, getPickerOtherWheres
 * adds filters chosen by the field's name. Lots are limited to those defined for the form's
 * current goodsid, and goods statuses to useflag 0. Goods are limited to those linked to the login
 * entry whose accflag is not 5, with null counted as 0 through nvl. Changing goods.opcode clears
 * lotNumber and lotid before the base handler runs, so a lot picked for the earlier goods is not
 * kept.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequ;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MedSalestopRequForm 自动生成的总单Form类。
 */
public class MedSalestopRequForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public MedSalestopRequForm(final MedSalestopRequ medSalestopRequ,
            final String modelid) {
        super(medSalestopRequ, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo", };

    }

	/*
	 * @see
	 * com.meldavan.platform.gui.baseui.EOTForm#getPickerOtherWheres(java.lang
	 * .String)
	 */
	public List<HighQuery> getPickerOtherWheres(final String fieldname) {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		// The entry id is read on every call, even for fields that never use it, so a logged-in
		// entry must exist.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// 根据不同的字段填写其他的附加条件项
		if (fieldname.endsWith("lotNumber.lotid")) {
			// goodsid comes from the form's current value and is written straight into the
			// fragment; goodsid 42 gives t.goodsid=42.
			Long goodsid = (Long) getPropertyValue("goodsid");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			StringBuilder wheres = new StringBuilder();
			wheres.append(" exists(select t.lotid from  bms_lot_def t")
					.append(" where t.goodsid=" + goodsid + " and t.lotid={alias}.lotid)");
			query.setValue1(wheres.toString());
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
		} else if (fieldname.endsWith("goodsStatus.goodsstatusid")) {
			HighQuery query = new HighQuery();
			query.setProperties("useflag");
			query.setValue1(0L);
			query.setType("=");
			query.setClassType(Long.class);
			query.setSelect(true);
			querylist.add(query);
		} else if (fieldname.equals("goods.opcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			StringBuilder wheres = new StringBuilder();
			wheres.append(
					" exists (select goodsid from pub_entry_goods t where t.goodsid = {alias}.goodsid and t.entryid=")
					.append(entryid).append( ") and nvl({alias}.accflag,0)<>5");
			query.setValue1(wheres.toString());
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
		}

		// A field name that matches no branch yields an empty list, so no extra filter is added.
		return querylist;
	}

	 public void onValueChanged(final String propertyName,
	            final Object value, final Object oldValue) {
	    // The lot fields are reset before the base handler is called.
	    if (propertyName.equals("goods.opcode")) {
	            resetProperty("lotNumber");
	            resetProperty("lotid");
	        }
	    super.onValueChanged(propertyName, value, oldValue);
	 }
    private Logger logger = LoggerFactory.getLogger(MedSalestopRequForm.class);
}
