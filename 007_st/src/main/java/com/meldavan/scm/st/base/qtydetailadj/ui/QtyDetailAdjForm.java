/*
 * Edits a single adjustment header in two sections, baseinfo and otherinfo. The picker for
 * storage.opcode is narrowed to the storage ids in the storageids role parameter, which
 * QtyDetailAdjTableForm registers. getInitFlag returns false.
 */
package com.meldavan.scm.st.base.qtydetailadj.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("serial")
public class QtyDetailAdjForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	private static final String storageid = null;

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo",  "otherinfo" };
	}
	
	public QtyDetailAdjForm(QtyDetailAdj qtyDetailAdj,String modelid) {
		super(qtyDetailAdj,modelid);
		this.setId(modelid);
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}
	private Logger logger = LoggerFactory.getLogger(QtyDetailAdjForm.class);

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		QtyDetailAdj reqdoc = (QtyDetailAdj)getTmpFormObject();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		// If storageids is "3,7", the clause becomes "storageid in (3,7)" and is returned on its
		// own, replacing the superclass conditions. A null or empty value falls through to the
		// superclass.
		if(fieldName.equals("storage.opcode")){
			String storageids = this.getRoleOpParams("storageids");//得到其中的赋值参数值
			if(storageids == null || "".equals(storageids)) {
			}else{
				String wheres = "storageid in ("+storageids +")";
				HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
				querylist.add(query);
				return querylist;
				
			}
		}
		return super.getPickerOtherWheres(fieldName);
	}
	
}
