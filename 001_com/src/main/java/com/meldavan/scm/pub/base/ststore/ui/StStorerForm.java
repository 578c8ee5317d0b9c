/*
 * Edit form for a single storer record, laid out in two sections. Whenever the storer number
 * changes, it fills in the opcode field with the pinyin initials of the new value. For the
 * department picker, it adds an SQL filter that limits choices to companies in the current entry's
 * company tree.
 */
package com.meldavan.scm.pub.base.ststore.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.pinyin.EOTPinyinHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.value.ValueModel;

public class StStorerForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public StStorerForm(Storer stStorer, String modelid) {
		super(stStorer, modelid);
		setId(modelid);
	}

	/**
	 * Section keys the inherited layout uses to split fields into two groups.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// setValueSilently writes the derived opcode without notifying this form, so the change
		// does not re-enter onValueChanged; super is still called afterwards so normal handling of
		// the storerno change goes ahead.
		if(propertyName.equals("storerno")){
			String opcode = EOTPinyinHelper.getPinYinHeadChar((String)value);
			ValueModel opcodeValueModel = getFormModel().getValueModel("storeropcode");
			opcodeValueModel.setValueSilently(opcode, this);
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 部门选择器只显示当前账套公司及其下属公司
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List list = new ArrayList();
		// The entry id is read from the logged-in client's entry, so an entry must be set before
		// the picker opens; every other field gets an empty list and no extra filter.
		if(fieldName.equals("storeDept.opcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// The hierarchical query walks down from the entry's company through parentcompanyid
			// links, keeps rows with selfflag = 1, and the exists test keeps a department only if
			// its companyid is among them.
			query.setValue1("exists (select * from (select m.companyid\n" +
					"  from pub_company m\n" + 
					" where m.selfflag = 1\n" + 
					"connect by parentcompanyid = prior companyid\n" + 
					" start with companyid =\n" + 
					"            (select n.entrycompanyid from pub_entry n where n.entryid = "+ErpClientUserManager.getEntry().getEntryid()+"))"+
					" w where w.companyid={alias}.companyid)");
			query.setType(">=");
			query.setSelect(true);
			query.setClassType(Long.class);
			list.add(query);
		}
		return list;
	}
	
	private Logger logger = LoggerFactory.getLogger(StStorerForm.class);

}
